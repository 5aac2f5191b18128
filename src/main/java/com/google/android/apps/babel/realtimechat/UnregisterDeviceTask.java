/*
 * Builds a device unregistration request from the client id, the Android id and the package name,
 * and adds it to this task's batch. Nothing is sent during execute; the request goes out only when
 * the batch is dispatched.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.util.DeviceInfo;

/**
 * Task to perform device unregistration.
 * <p>
 * This task always enqueues a
 * {@link ServerRequest$RegisterDeviceRequest} on its own batch.
 */
public final class UnregisterDeviceTask extends BaseChatTask {
    public UnregisterDeviceTask(BabelAccount account) {
        super(account);
    }

    @Override
    public void execute() {
        final long androidId = DeviceInfo.getAndroidId();
        // The unregistration request is built by the same RegisterDeviceRequest type as
        // registration, through a separate factory method.
        final ServerRequest$RegisterDeviceRequest unregisterDeviceRequest = ServerRequest$RegisterDeviceRequest
                .createDeviceUnregistrationRequest(AccountRegistry.getInstance().getClientId(),
                        androidId,
                        EsApplication.getContext().getPackageName());
        requestQueue.addRequest(unregisterDeviceRequest);
    }
}
