/*
 * One-shot callback for creating a conversation with a participant. When a ConversationResult
 * arrives, it builds ConversationParams for the new id and moves the fragment's pending message
 * and conversation into them. It then clears the input text and the stored draft and hands the
 * params to conversationAdder. A null result is only logged, together with the requested
 * participant id.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.ConversationResult;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.BabelLog;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            SpinnerNavListener, ParticipantRecord, ConversationFragment

final class ConversationCreateListener extends RealtimeChatCallbacks
{

    private SpinnerNavListener fragment;
    private ParticipantRecord request;

    ConversationCreateListener(SpinnerNavListener spinnernavlistener, ParticipantRecord participantrecord)
    {
        super();
        fragment = spinnernavlistener;
        request = participantrecord;
    }

    @Override
    public final void onOperationResultWithData(int i, ConversationResult conversationresult, RequestResult requestresult)
    {
        // Unregisters on the first result, including the null path, so later service results no
        // longer reach this listener.
        RealTimeChatService.unregisterListener(this);
        if(conversationresult == null)
        {
            BabelLog.error("Babel", (new StringBuilder("creating conversation with ")).append(request.participantId).append(" resulting in null ConversationResult").toString());
        } else
        {
            ConversationParams conversationparams = new ConversationParams(conversationresult.mConversationId, fragment.fragment.mAccount, 0);
            conversationparams.pending = fragment.fragment.getPendingMessage();
            conversationparams.conversation = fragment.fragment.getConversation();
            fragment.fragment.clearText();
            ConversationFragment.DraftService.clearDraft(EsApplication.getContext(), conversationparams.conversationId, conversationparams.conversation, fragment.fragment.mAccount);
            fragment.fragment.conversationAdder.addConversation(conversationparams);
        }
    }
}
