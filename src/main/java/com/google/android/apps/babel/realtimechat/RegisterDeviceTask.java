/*
 * Builds a device registration request from device, account and configuration details and adds it
 * to this task's batch. Nothing is sent during execute; the request goes out when the batch is
 * dispatched.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.res.Configuration;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.util.DeviceInfo;
import com.google.android.videochat.util.AndroidCompat;

/**
 * Task used to perform device registration.
 * <p>
 * This task always enqueues a {@link ServerRequest$RegisterDeviceRequest}
 * on its own batch.
 */
public final class RegisterDeviceTask extends BaseChatTask {
    /**
     * mWithRetry is passed unchanged into the registration request as the retry flag given to the
     * constructor.
     */
    private final boolean mWithRetry;

    public RegisterDeviceTask(BabelAccount account, boolean isRetry) {
        super(account);
        mWithRetry = isRetry;
    }

    @Override
    public void execute() {
        final long androidId = DeviceInfo.getAndroidId();
        Configuration configuration = EsApplication.getContext().getResources().getConfiguration();
        // smallestScreenWidthDp is read only on platform versions that pass the
        // isHoneycombMr2OrLater check; on older versions 0 is sent.
        int smallestScreenWidthDp = 0;
        if (AndroidCompat.isHoneycombMr2OrLater()) {
            smallestScreenWidthDp = configuration.smallestScreenWidthDp;
        }
        // The request combines the registry's client id, the Android id, the hangout features, the
        // package name, the SMS flags, and the configuration's mcc and mnc.
        final ServerRequest$RegisterDeviceRequest registerDeviceRequest = ServerRequest$RegisterDeviceRequest
                .createDeviceRegistrationRequest(AccountRegistry.getInstance()
                        .getClientId(), androidId,
                        HangoutFeatures.awaitFeatures(),
                        EsApplication.getContext().getPackageName(),
                        mWithRetry,
                        smallestScreenWidthDp, AccountManager2.isSmsEnabled(), mAccount.isSms(),
                        configuration.mcc,
                        configuration.mnc);
        requestQueue.addRequest(registerDeviceRequest);
    }
}
