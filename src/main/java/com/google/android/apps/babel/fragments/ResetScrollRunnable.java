/*
 * Resets the fragment's scroll attempt counter to zero before updating the scroll position, so
 * that update starts a new count of attempts.
 */
package com.google.android.apps.babel.fragments;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

final class ResetScrollRunnable
    implements Runnable
{

    private ConversationFragment fragment;

    ResetScrollRunnable(ConversationFragment conversationfragment)
    {
        fragment = conversationfragment;
    }

    @Override
    public final void run()
    {
        fragment.scrollAttempts = 0;
        fragment.updateScrollPosition();
    }
}
