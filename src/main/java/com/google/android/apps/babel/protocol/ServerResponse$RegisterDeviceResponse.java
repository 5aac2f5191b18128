package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.UpgradeResponse;

/**
 * The answer to a device registration: the server's upgrade answer for this client. upgradeType 2
 * means an upgrade is required, 1 that one is offered, 0 neither; it applies to the app versions up
 * to upgradeVersion, and upgradeUrl is the page to upgrade from.
 */
public class ServerResponse$RegisterDeviceResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final int upgradeType;
    public final String upgradeUrl;
    public final String upgradeVersion;

    public ServerResponse$RegisterDeviceResponse(byte[] bytes) {
        this(UpgradeResponse.parseFrom(bytes));
    }

    private ServerResponse$RegisterDeviceResponse(UpgradeResponse proto) {
        super(proto.upgradeTarget, 0L);
        upgradeType = proto.upgradeType;
        upgradeUrl = proto.upgradeExplanationUrl;
        upgradeVersion = proto.fullJid;
    }
}
