/*
 * Fetches an OAuth token for one account name on a background thread, through the client
 * registered for a fixed scope string. The fetch is skipped when
 * PlayServicesNotifier.isAvailable(true) is false. The task always yields null, so callers get no
 * token from its result.
 */
package com.google.android.apps.babel.realtimechat;

import android.os.AsyncTask;

import com.google.android.apps.babel.network.ClientRegistry;
import com.google.android.apps.babel.service.PlayServicesNotifier;

final class FetchAuthTokenTask extends AsyncTask {
    private RealTimeChatService service;

    private String accountName;

    FetchAuthTokenTask(RealTimeChatService realtimechatservice, String s) {
        service = realtimechatservice;
        accountName = s;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        if (PlayServicesNotifier.isAvailable(true)) {
            ClientRegistry.getClient("oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native")
                    .fetchToken(accountName);
        }
        return null;
    }
}
