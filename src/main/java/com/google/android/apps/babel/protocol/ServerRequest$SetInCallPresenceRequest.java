/*
 * Sends one in-call flag, keyed by call type, to presence/setincallpresence.
 */
package com.google.android.apps.babel.protocol;

import com.google.protobuf.nano.MessageNano;

/** Shows (or hides) that the account is in a call of the given kind. */
public class ServerRequest$SetInCallPresenceRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final boolean inCall;
    public final int callType;

    public ServerRequest$SetInCallPresenceRequest(boolean inCall, int callType) {
        this.inCall = inCall;
        this.callType = callType;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        // Reuses the settings body: callType becomes the setting type and inCall its enabled flag,
        // so the body has exactly one item.
        return ServerRequest$SetConfigurationBitRequest.buildSettings(this, account, timeoutMs, new int[] {callType},
                new boolean[] {inCall});
    }

    @Override
    public String getUrlSuffix() {
        return "presence/setincallpresence";
    }
}
