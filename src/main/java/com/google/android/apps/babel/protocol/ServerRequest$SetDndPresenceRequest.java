/*
 * Builds a presence update that carries a do-not-disturb toggle and the time left until it ends,
 * posted to presence/setpresence.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.EventBundle;
import com.google.chat.frontend.proto.ToggleWithDuration;
import com.google.protobuf.nano.MessageNano;

/** Do not disturb until dndUntil (microseconds since the epoch); 0 or less ends it. */
public class ServerRequest$SetDndPresenceRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final long dndUntil;

    public ServerRequest$SetDndPresenceRequest(long dndUntil) {
        this.dndUntil = dndUntil;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        EventBundle proto = new EventBundle();
        proto.source = buildHeader(account, timeoutMs);
        proto.content = new ToggleWithDuration();
        // Any positive dndUntil turns it on, even a time already past.
        proto.content.enabled = dndUntil > 0;
        proto.content.hasEnabled = true;
        // Converts microseconds to milliseconds and subtracts the current time: a dndUntil
        // 60,000,000 µs after now gives 60,000 ms, and a time already past clamps to 0. The
        // remaining time is measured when the body is built.
        proto.content.durationMillis = Math.max(0, dndUntil / 1000 - System.currentTimeMillis());
        proto.content.hasDurationMillis = true;
        return proto;
    }

    @Override
    public String getUrlSuffix() {
        return "presence/setpresence";
    }
}
