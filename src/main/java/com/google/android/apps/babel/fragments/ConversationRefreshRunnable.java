/*
 * Calls ConversationFragment.refreshMessages for the given fragment, so a message refresh can be
 * posted as a Runnable.
 */
package com.google.android.apps.babel.fragments;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

final class ConversationRefreshRunnable
    implements Runnable
{

    private ConversationFragment fragment;

    ConversationRefreshRunnable(ConversationFragment conversationfragment)
    {
        fragment = conversationfragment;
    }

    @Override
    public final void run()
    {
        ConversationFragment.refreshMessages(fragment);
    }
}
