/*
 * Delivers a profile response for an account to RealTimeChatService's static handler when run. The
 * handling therefore happens on whatever thread or queue executes this Runnable.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

final class GetProfileRunnable implements Runnable {
    private RealTimeChatService service;
    private BabelAccount account;
    private GetProfileOperation$GetProfileResponse response;

    GetProfileRunnable(RealTimeChatService realtimechatservice, BabelAccount babelaccount, GetProfileOperation$GetProfileResponse getprofileresponse) {
        service = realtimechatservice;
        account = babelaccount;
        response = getprofileresponse;
    }

    @Override
    public final void run() {
        RealTimeChatService.onGetProfileResponse(account, response);
    }
}
