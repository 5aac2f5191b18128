/*
 * Completes hangout initialization. On supported devices it initializes VideoChat with the client
 * identity, video specifications, receiver components and flag table, then starts HangoutManager.
 * In every case it then marks features ready and wakes all threads waiting on
 * HangoutFeatures.sLock.
 */
package com.google.android.apps.babel.hangout;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.AppVersion;
import com.google.android.videochat.Registration;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoSpecification;

final class VideoChatInitRunnable implements Runnable {
    private HangoutSupportChecker features;

    VideoChatInitRunnable(HangoutSupportChecker features) {
        this.features = features;
    }

    @Override
    public final void run() {
        // VideoChat is only initialized on supported devices.
        if (HangoutFeatures.featuresSupported) {
            Context context = EsApplication.getContext();
            // The app version code is passed as a decimal string next to the fixed client name.
            VideoChat.initialize(context,
                    new Registration.RegistrationComponents("andr_babel",
                    Integer.toString(AppVersion.getInstance().getVersionCode()),
                    VideoSpecification.getIncomingPrimaryVideoSpec(),
                    VideoSpecification.getOutgoingNoEffectsVideoSpec(),
                    VideoSpecification.getOutgoingWithEffectsVideoSpec(),
                    new ComponentName(context, VideoChatOutputReceiver.class),
                    new ComponentName(context, HangoutUtils.NativeCrashReceiver.class),
                    HangoutFeatures.videoChatFlags));

            HangoutManager.init();
        }

        // Ready is set last, so waiters never see it before setup ends; it is also set on
        // unsupported devices so that waiters are released.
        synchronized (HangoutFeatures.sLock) {
            HangoutFeatures.featuresReady = true;
            HangoutFeatures.sLock.notifyAll();
        }
    }
}
