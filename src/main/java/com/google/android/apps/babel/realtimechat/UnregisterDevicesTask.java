package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.util.DeviceInfo;

import java.util.ArrayList;

/**
 * Queues one unregistration request per push token, each carrying this device's Android id.
 */
public final class UnregisterDevicesTask extends BaseChatTask {
    /**
     * List of push-tokens for each device to unregister.
     */
    private final ArrayList<String> mPushTokens;

    /**
     * Creates unregister-devices task to unregister the given devices (as identified by the given
     * push tokens) on behalf of the given account.
     *
     * @param account the account for which the devices should be unregistered
     * @param pushTokens a list of push-tokens which identifies those devices the task should
     *     unregister
     */
    public UnregisterDevicesTask(final BabelAccount account, final ArrayList<String> pushTokens) {
        super(account);
        // The list is kept as passed, not copied, so caller changes before execute() change which
        // tokens are used.
        this.mPushTokens = pushTokens;
    }

    @Override
    public final void execute() {
        // Read once; every request below carries the same device id.
        final long currentDeviceId = DeviceInfo.getAndroidId();

        // Create de-registration request for each requested push-token
        for (final String pushToken : this.mPushTokens) {
            // The account comes from AccountRegistry, not from the account passed to the
            // constructor. An empty token list queues nothing.
            final ServerRequest$RegisterDeviceRequest unregistrationRequest =
                    ServerRequest$RegisterDeviceRequest.createDeviceUnregistrationOnBehalfRequest(
                            AccountRegistry.getInstance().getAccount(), currentDeviceId,
                            EsApplication.getContext().getPackageName(), pushToken);
            this.requestQueue.addRequest(unregistrationRequest);
        }
    }
}
