/*
 * Receives realtime chat operation results for BabelGatewayActivity and acts only on the one whose
 * request id matches the activity's mRequestId. On success it either launches a hangout for the
 * returned conversation or opens the conversation through a focus intent. Any other error code
 * makes the activity finish unresolved.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;

import com.google.android.apps.babel.realtimechat.ConversationResult;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.videochat.util.Preconditions;

final class GatewayConversationListener extends RealtimeChatCallbacks {
    private BabelGatewayActivity activity;

    GatewayConversationListener(BabelGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOperationResultWithData(int requestId, ConversationResult result, RequestResult requestResult) {
        // Results carrying any other request id fall through with no effect.
        if (requestId == this.activity.mRequestId) {
            // Error code 1 is the only value handled as success here; every other code goes to
            // finishUnresolved.
            if (requestResult.getErrorCode() == 1) {
                // Checks that the result's hangout flag matches what the activity asked for before
                // choosing a branch.
                Preconditions.checkExpected(result.mIsHangout, this.activity.mHangoutRequested);
                Intent intent;
                if (result.mIsHangout) {
                    new HangoutLaunchTask(this.activity, this.activity.mAccount, result.mConversationId, false, this.activity.mHangoutOptions, this.activity.mHangoutExtras, false).execute(new Void[0]);
                    // The launch task runs asynchronously through execute, so the activity result
                    // is set while it is still in progress.
                    this.activity.setResult(-1);
                    return;
                }
                intent = Intents.createFocusConversationIntent(this.activity.mAccount, result.mConversationId, result.mConversationType);
                this.activity.launchConversation(intent);
                return;
            }
            BabelGatewayActivity.finishUnresolved(this.activity);
        }
    }
}
