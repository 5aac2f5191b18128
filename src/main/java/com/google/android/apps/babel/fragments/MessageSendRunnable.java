/*
 * Sends the draft captured at construction by calling ConversationFragment.sendDraft with the
 * draft's conversation id. The long and int arguments are 0 and the other argument is null.
 */
package com.google.android.apps.babel.fragments;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment, ConversationData

final class MessageSendRunnable
    implements Runnable
{

    private ConversationData draft;
    private ConversationFragment fragment;

    MessageSendRunnable(ConversationFragment conversationfragment, ConversationData conversationdata)
    {
        fragment = conversationfragment;
        draft = conversationdata;
    }

    @Override
    public final void run()
    {
        ConversationFragment.sendDraft(fragment, draft.conversationId, 0L, null, 0, draft);
    }
}
