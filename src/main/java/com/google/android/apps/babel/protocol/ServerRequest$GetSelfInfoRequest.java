/*
 * Requests the account's own profile with an owner-only body, optionally with retries, and reads
 * the reply as GetSelfInfoResponse.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

/** Fetches the account's own ids, name and photo. */
public class ServerRequest$GetSelfInfoRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    private final boolean mWithRetry;

    public ServerRequest$GetSelfInfoRequest(boolean withRetry) {
        mWithRetry = withRetry;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        return buildOwnerOnly(this, account, timeoutMs);
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/getselfinfo";
    }

    @Override
    public boolean shouldRetry(long totalElapsedTimeMs, int attemptNumber) {
        // With mWithRetry false no attempt is ever retried. With true the decision is left wholly
        // to the inherited policy for the elapsed time and attempt count.
        return mWithRetry && super.shouldRetry(totalElapsedTimeMs, attemptNumber);
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse$GetSelfInfoResponse.class;
    }
}
