/*
 * Wraps one numbered setting and its on/off value into an ItemGroup body. The static buildSettings
 * helper here is shared with the in-call and rich presence requests, which post the same body
 * shape to other paths.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ItemGroup;
import com.google.chat.frontend.proto.NotificationSetting;
import com.google.protobuf.nano.MessageNano;

/** Turns one of the account's server-side settings (a numbered bit) on or off. */
public class ServerRequest$SetConfigurationBitRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final int bit;
    public final boolean value;

    public ServerRequest$SetConfigurationBitRequest(int bit, boolean value) {
        this.bit = bit;
        this.value = value;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        // A single setting, so both arrays have length one.
        return buildSettings(this, account, timeoutMs, new int[] {bit}, new boolean[] {value});
    }

    /** A header and one (type, enabled) setting per entry. */
    static ItemGroup buildSettings(ServerRequest$GoogleServerRequest request, String account, int timeoutMs,
            int[] types, boolean[] values) {
        ItemGroup proto = new ItemGroup();
        proto.header = request.buildHeader(account, timeoutMs);
        // types.length sets the item count. values must be at least as long or indexing throws
        // ArrayIndexOutOfBoundsException, and any extra values are ignored. Empty arrays give a
        // header with no items.
        proto.items = new NotificationSetting[types.length];
        for (int i = 0; i < types.length; i++) {
            proto.items[i] = new NotificationSetting();
            proto.items[i].type = types[i];
            // Type and flag are each marked present, so a false value is still sent.
            proto.items[i].hasType = true;
            proto.items[i].enabled = values[i];
            proto.items[i].hasEnabled = true;
        }
        return proto;
    }

    @Override
    public String getUrlSuffix() {
        return "settings/setconfigurationbit";
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse.SetConfigurationBitResponse.class;
    }
}
