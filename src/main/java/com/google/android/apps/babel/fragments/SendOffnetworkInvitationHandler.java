/*
 * Sends an off-network invitation to one target agent id and phone number as a blocking server
 * request. performRequest starts the send through RealTimeChatService and returns its int result.
 * The request and response classes tell the base handler which messages belong to this call.
 * onFinished shows an "invite sent" toast, and showResultToast shows an "invite failed" toast.
 * BlockingServerRequestHandler decides when each of these is called.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.DefaultRingtone;

final class SendOffnetworkInvitationHandler extends
        BlockingServerRequestHandler<ServerRequest.SendOffnetworkInvitationRequest,
        ServerResponse.SendOffnetworkInvitationResponse> {

    private final BabelAccount mAccount;
    private final Context mContext;
    private final String mPhoneNumber;
    private final String targetId;

    public SendOffnetworkInvitationHandler(Context context, BabelAccount account,
            String targetAgentId, String phoneNumber) {
        mContext = context;
        mAccount = account;
        targetId = targetAgentId;
        mPhoneNumber = phoneNumber;
    }

    @Override
    public final int performRequest() {
        // The int from the service is returned unchanged, and the base handler decides what it
        // means.
        return RealTimeChatService.sendOffnetworkInvitation(mAccount, targetId, mPhoneNumber);
    }

    @Override
    public final void showResultToast() {
        DefaultRingtone.showToast(mContext, R.string.offnetwork_invite_failed);
    }

    @Override
    public final Class<ServerRequest.SendOffnetworkInvitationRequest> getRequestClass() {
        return ServerRequest.SendOffnetworkInvitationRequest.class;
    }

    @Override
    public final Class<ServerResponse.SendOffnetworkInvitationResponse> getResponseClass() {
        return ServerResponse.SendOffnetworkInvitationResponse.class;
    }

    @Override
    public final void onFinished() {
        DefaultRingtone.showToast(mContext, R.string.offnetwork_invite_sent);
    }

    @Override
    public final String getQuery() {
        // No query string goes with this request.
        return null;
    }
}
