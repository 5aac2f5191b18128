/*
 * Holds a request's id, error code and server response for later reading through its getters. The
 * no-argument constructor gives request id 0, error code 1 and a null response. The constructor
 * that takes a byte ignores it and delegates to the three-argument form.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerResponse;

public final class RequestResult {
    private final Exception failure;
    private final int mErrorCode;
    private final ServerResponse response;
    private int requestId;

    RequestResult() {
        this(0, 1, null, (byte) 0);
    }

    RequestResult(int requestId, int errorCode, ServerResponse response, byte b) {
        this(requestId, errorCode, response);
    }

    RequestResult(int requestId, int errorCode, ServerResponse response) {
        this.requestId = requestId;
        this.mErrorCode = errorCode;
        this.response = response;
        this.failure = null;
    }

    public final int getRequestId() {
        return this.requestId;
    }

    public final int getErrorCode() {
        return this.mErrorCode;
    }

    public final ServerResponse getResponse() {
        return this.response;
    }
}
