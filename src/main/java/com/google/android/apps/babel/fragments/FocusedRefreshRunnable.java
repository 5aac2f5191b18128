/*
 * Refreshes the conversation only if the fragment is focused when this runs, so a scheduled
 * refresh is dropped if focus was lost in the meantime.
 */
package com.google.android.apps.babel.fragments;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

final class FocusedRefreshRunnable
    implements Runnable
{

    private ConversationFragment fragment;

    FocusedRefreshRunnable(ConversationFragment conversationfragment)
    {
        fragment = conversationfragment;
    }

    @Override
    public final void run()
    {
        if(fragment.isFocused())
            ConversationFragment.refreshConversation(fragment);
    }
}
