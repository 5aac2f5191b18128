/*
 * Splits a list of (kind, enabled) pairs into parallel arrays and sends them through buildSettings
 * to presence/setrichpresenceenabledstate.
 */
package com.google.android.apps.babel.protocol;

import com.google.android.apps.babel.util.SerializablePair;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

/** Switches kinds of rich presence on or off: 1 shows when in a call, 2 the device in use. */
public class ServerRequest$SetRichPresenceEnabledStateRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final ArrayList<SerializablePair<Integer, Boolean>> states;

    public ServerRequest$SetRichPresenceEnabledStateRequest(List<SerializablePair<Integer, Boolean>> states) {
        // Copies the list at construction, so the caller's later edits don't reach the request.
        this.states = new ArrayList<SerializablePair<Integer, Boolean>>(states);
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        int[] types = new int[states.size()];
        boolean[] values = new boolean[states.size()];
        for (int i = 0; i < types.length; i++) {
            // Unboxing a null kind or flag throws NullPointerException. Order is kept: [(1, true),
            // (2, false)] gives an item of type 1 enabled and one of type 2 disabled.
            types[i] = states.get(i).first;
            values[i] = states.get(i).second;
        }
        return ServerRequest$SetConfigurationBitRequest.buildSettings(this, account, timeoutMs, types, values);
    }

    @Override
    public String getUrlSuffix() {
        return "presence/setrichpresenceenabledstate";
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse$SetRichPresenceEnabledStateResponse.class;
    }
}
