/*
 * Handles the result of the conversation-creation request whose id the fragment keeps in
 * requestId. On success it starts the invite with the fragment's edit mode and audience and
 * finishes the host; on a null result it logs and cancels the host.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.realtimechat.ConversationResult;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Waits for the conversation the audience screen asked to create and hands it to the host.
 */
final class RealtimeChatListener extends RealtimeChatCallbacks {
    private final UberEditAudienceFragment fragment;

    RealtimeChatListener(UberEditAudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOperationResultWithData(int requestId, ConversationResult result, RequestResult requestResult) {
        // Results for other requests are skipped unless requestId is -1, which accepts any; for
        // example, requestId 7 ignores a result for request 5.
        if (requestId != this.fragment.requestId && this.fragment.requestId != -1) {
            return;
        }
        // Unregistering and clearing requestId make this listener act on one result only.
        RealTimeChatService.unregisterListener(this);
        this.fragment.requestId = -1;
        if (result == null) {
            BabelLog.error("Babel", "creating conversation failed");
            this.fragment.host.onCancel();
            return;
        }
        this.fragment.host.startInvite(result.mConversationId, result.mAccount, this.fragment.editMode,
                result.mConversationType, false, this.fragment.audienceFragment.getAudience());
        this.fragment.host.onFinish();
    }
}
