/*
 * Holds a set-configuration-bit response for an account. When run, it only calls
 * RealTimeChatService.notifyConfigurationChanged and passes on neither the account nor the
 * response.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerResponse;

final class SetConfigurationBitRunnable implements Runnable {
    private RealTimeChatService service;
    private BabelAccount account;
    private ServerResponse.SetConfigurationBitResponse response;

    SetConfigurationBitRunnable(RealTimeChatService realtimechatservice, BabelAccount babelaccount, ServerResponse.SetConfigurationBitResponse setconfigurationbitresponse) {
        service = realtimechatservice;
        account = babelaccount;
        response = setconfigurationbitresponse;
    }

    @Override
    public final void run() {
        RealTimeChatService.notifyConfigurationChanged();
    }
}
