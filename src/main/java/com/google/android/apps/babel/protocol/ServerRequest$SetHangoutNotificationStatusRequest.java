/*
 * Reports a status number for one hangout in a HangoutMessage posted to
 * hangouts/setnotificationstatus. No response class is named here.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.HangoutMessage;
import com.google.protobuf.nano.MessageNano;

/** Tells the server how this device handled the ring of a hangout. */
public class ServerRequest$SetHangoutNotificationStatusRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final String hangoutId;
    public final int status;

    public ServerRequest$SetHangoutNotificationStatusRequest(String hangoutId, int status) {
        this.hangoutId = hangoutId;
        this.status = status;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        HangoutMessage proto = new HangoutMessage();
        proto.info = buildHeader(account, timeoutMs);
        proto.hangoutId = hangoutId;
        // The status is passed through unchecked and marked present, so 0 is sent as a value as
        // well.
        proto.status = status;
        proto.hasStatus = true;
        return proto;
    }

    @Override
    public String getUrlSuffix() {
        return "hangouts/setnotificationstatus";
    }
}
