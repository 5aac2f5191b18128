/*
 * Decides whether this device can run hangouts, sets the video size limits, then reports back
 * through a handler. evaluateSupport combines device capabilities (ARMv7, OpenGL ES 2, microphone)
 * with Gservices overrides, picks the four maximum VideoSpecification values, trims the available
 * effects mask, and stores results in HangoutFeatures' static fields before posting a
 * SupportStatusNotifier. The Handler is created in the constructor, so it binds to the
 * constructing thread's Looper, while evaluateSupport can block its calling thread for three
 * seconds.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.os.Handler;

import android.util.Log;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.util.EffectsSetup;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.util.CpuInfo;
import com.google.android.videochat.util.PlatformUtil;

/**
 * Utility class to verify whether the system supports Video Calling.
 */
final class HangoutSupportChecker {
    /**
     * Created on the constructing thread, so the posted result notification runs on that thread's
     * Looper.
     */
    final Handler mHandler;

    /**
     * Evaluates hangout support and the video size limits, then posts the result to the
     * checker's handler.
     */
    static void evaluateSupport(HangoutSupportChecker checker) {
        boolean useOverrides = true;
        boolean useHvga = false;
        // DefaultRingtone.chance(1.0F) gates a 3000 ms sleep before evaluation; an interrupt only
        // ends the wait early.
        if (DefaultRingtone.chance(1.0F)) {
            BabelLog.debug("Babel", "Waiting before evaluating hangout support status...");
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
            }
        }
        DeviceCapabilities capabilities = HangoutFeatures.loadDeviceCapabilities();
        boolean supported;
        // All three capabilities are required; the Gservices flag read next can only turn support
        // off, never on.
        if (capabilities.armv7 && capabilities.glV2 && capabilities.microphone) {
            supported = true;
        } else {
            supported = false;
        }
        Context context = EsApplication.getContext();
        if (supported) {
            supported = GservicesSettings.getBoolean(context.getContentResolver(), "babel_hangout_supported", true);
            if (!supported) {
                BabelLog.debug("Babel", "GServices override - disabling hangouts");
            }
        }
        // Defaults are medium for primary incoming and both outgoing limits and small for
        // secondary incoming; they apply unchanged when support is off.
        VideoSpecification maxIncomingPrimary = HangoutFeatures.mediumVideoSpec;
        VideoSpecification maxIncomingSecondary = HangoutFeatures.smallVideoSpec;
        VideoSpecification maxOutgoingNoEffects = HangoutFeatures.mediumVideoSpec;
        VideoSpecification maxOutgoingWithEffects = HangoutFeatures.mediumVideoSpec;
        if (supported) {
            String hvgaSetting = GservicesSettings.getStringOrDefault(context.getContentResolver(), "babel_hangout_use_hvga",
                    "auto");
            // "true" forces HVGA; "auto" picks it only on a multi-core NEON device and also turns
            // off the per-size overrides; any other value disables HVGA but keeps the overrides.
            if ("true".equals(hvgaSetting)) {
                useHvga = true;
            } else if ("auto".equals(hvgaSetting)) {
                if (capabilities.multiCore && capabilities.neon) {
                    useHvga = true;
                } else {
                    useHvga = false;
                }
                useOverrides = false;
            } else {
                useHvga = false;
            }
            if (useHvga) {
                maxIncomingPrimary = HangoutFeatures.extraLargeVideoSpec;
                maxIncomingSecondary = HangoutFeatures.smallVideoSpec;
                maxOutgoingNoEffects = HangoutFeatures.largeVideoSpec;
                maxOutgoingWithEffects = HangoutFeatures.mediumVideoSpec;
                // With HVGA, four or more CPUs raise the outgoing limit without effects from large
                // to extra large.
                if (CpuInfo.readCpuCount() >= 4) {
                    maxOutgoingNoEffects = HangoutFeatures.extraLargeVideoSpec;
                }
            } else if (useOverrides) {
                // Each override string is parsed only when present; a missing key keeps that
                // limit's default.
                String primary = GservicesSettings.getString(context.getContentResolver(),
                        "babel_hangout_max_in_primary_video");
                if (primary != null) {
                    maxIncomingPrimary = VideoSpecification.getFromString(primary);
                }
                String secondary = GservicesSettings.getString(context.getContentResolver(),
                        "babel_hangout_max_in_secondary_video");
                if (secondary != null) {
                    maxIncomingSecondary = VideoSpecification.getFromString(secondary);
                }
                String outgoingNoEffects = GservicesSettings.getString(context.getContentResolver(),
                        "babel_hangout_max_out_nofx_video");
                if (outgoingNoEffects != null) {
                    maxOutgoingNoEffects = VideoSpecification.getFromString(outgoingNoEffects);
                }
                String outgoingWithEffects = GservicesSettings.getString(context.getContentResolver(),
                        "babel_hangout_max_out_fx_video");
                if (outgoingWithEffects != null) {
                    maxOutgoingWithEffects = VideoSpecification.getFromString(outgoingWithEffects);
                }
            }
            // The mask starts from the device's and is reduced by the server masks only when the
            // platform supports effects.
            HangoutFeatures.effectsMask = capabilities.effectsMask;
            if (PlatformUtil.supportsEffects()) {
                EffectsSetup.init();
                // Keep only the effects enabled by the server mask, then drop the disabled ones.
                HangoutFeatures.effectsMask &= ~(0x7fffffff & ~GservicesSettings.getInt(context.getContentResolver(),
                        "babel_hangout_effects_enabled_mask", 0));
                // The disabled mask applies only if some effect survives the enabled mask.
                // Example: device mask 0b111, enabled 0b011, disabled 0b001 leaves 0b010; with the
                // enabled default of 0, no bit below 31 survives.
                if (HangoutFeatures.effectsMask != 0) {
                    HangoutFeatures.effectsMask &= ~GservicesSettings.getInt(context.getContentResolver(),
                            "babel_hangout_effects_disabled_mask", 0);
                }
            }
        }
        // The limits are set even when hangouts are unsupported, so they always reflect this
        // evaluation.
        VideoSpecification.setMaxIncomingPrimary(maxIncomingPrimary);
        VideoSpecification.setMaxIncomingSecondary(maxIncomingSecondary);
        VideoSpecification.setMaxOutgoingNoEffects(maxOutgoingNoEffects);
        VideoSpecification.setMaxOutgoingWithEffects(maxOutgoingWithEffects);
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "is armv7: " + capabilities.armv7);
            BabelLog.debug("Babel", "has NEON: " + capabilities.neon);
            BabelLog.debug("Babel", "has microphone: " + capabilities.microphone);
            BabelLog.debug("Babel", "has opengl2: " + capabilities.glV2);
            BabelLog.debug("Babel", "avaiable effects mask: " + HangoutFeatures.effectsMask);
            BabelLog.debug("Babel", "hangout support: " + supported);
            BabelLog.debug("Babel", "useHVGA: " + useHvga);
        }
        // The support flag is written last, just before the notifier is posted.
        HangoutFeatures.featuresSupported = supported;
        checker.mHandler.post(new SupportStatusNotifier(checker));
    }

    public HangoutSupportChecker() {
        this.mHandler = new Handler();
    }
}
