/*
 * Callback with two entry points: a detailed response with request data, result and account, and a
 * bare AvatarRequest notice.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.content.BabelAccount;

public interface ResponseListener {
    void onRequestResponse(String requestData, String extra, AvatarRequest request,
            String result, BabelAccount account);
    void onResponse(AvatarRequest req);
}
