package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentRequest;

/**
 * Receives the outcome of a content request sent for an account.
 */
public interface ResponseListener {
    void onRequestResponse(String requestData, String extra, ContentRequest request,
            String result, BabelAccount account);
    void onResponse(ContentRequest req);
}
