package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ItemGroup;
import com.google.chat.frontend.proto.NotificationSetting;

/**
 * The rich presence switches as the server now holds them: type 2 the device in use, type 1 in a
 * call. A switch the answer does not name reads as null.
 */
public class ServerResponse$SetRichPresenceEnabledStateResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    private Boolean mDeviceEnabled;
    private Boolean mInCallEnabled;

    public ServerResponse$SetRichPresenceEnabledStateResponse(byte[] bytes) {
        this(parse(new ItemGroup(), bytes));
    }

    private ServerResponse$SetRichPresenceEnabledStateResponse(ItemGroup proto) {
        super(ok(), 0L);
        for (NotificationSetting setting : proto.items) {
            if (setting.type == 2) {
                mDeviceEnabled = setting.enabled;
            } else if (setting.type == 1) {
                mInCallEnabled = setting.enabled;
            }
        }
    }

    public final Boolean getDeviceEnabled() {
        return mDeviceEnabled;
    }

    public final Boolean getInCallEnabled() {
        return mInCallEnabled;
    }
}
