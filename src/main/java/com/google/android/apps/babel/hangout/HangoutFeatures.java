/*
 * Holds the process-wide results of hangout support checking and device capability probing.
 * initFeaturesAsync runs a SetFeaturesRunnable on a new thread. The initialization runnable sets
 * featuresReady under sLock and calls notifyAll. Callers then block in awaitFeatures off the main
 * thread, poll getFeaturesIfReady, or pass runnables to whenFeaturesReady. loadDeviceCapabilities
 * probes the CPU, GL version, microphone and effects, caches them in the "deviceCapabilities"
 * shared preferences, and reuses them until markCapabilitiesDirty forces a new probe.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.hangout.renderer.EffectsBridge;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DeviceInfo;
import com.google.android.videochat.Size;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.CpuInfo;
import com.google.android.videochat.util.Preconditions;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public final class HangoutFeatures {
    /**
     * Read under sLock together with featuresReady; its value only carries meaning once
     * featuresReady is true.
     */
    static boolean featuresSupported;
    /**
     * Guarded by sLock; threads in awaitFeatures wait on sLock until this becomes true.
     */
    static boolean featuresReady;
    /**
     * Serves both as the mutex for the two flags and as the monitor for wait and notifyAll.
     */
    static final Object sLock = new Object();
    /**
     * Bit n-1 set means effect n is available, as tested by hasEffect.
     */
    static int effectsMask;
    /**
     * The four specifications share the second argument 15 and a 1.6 width-to-height ratio, for
     * example 320/200 = 1.6.
     */
    static final VideoSpecification smallVideoSpec =
            new VideoSpecification(new Size(160, 100), 15);
    static final VideoSpecification mediumVideoSpec =
            new VideoSpecification(new Size(320, 200), 15);
    static final VideoSpecification largeVideoSpec =
            new VideoSpecification(new Size(480, 300), 15);
    static final VideoSpecification extraLargeVideoSpec =
            new VideoSpecification(new Size(640, 400), 15);

    /*
     * This array represents the mapping between flag names and
     * VideoChat settings.
     */
    static final String[][] videoChatFlags = {
            { "babel_hangout_allow_nondefault_networks",
                VideoChat.ALLOW_NONDEFAULT_NETWORKS },
            { "babel_hangout_blocked_interface_names",
                VideoChat.BLOCK_INTERFACE_NAMES },
            { "babel_hangout_ec_comfort_noise_generation",
                VideoChat.EC_COMFORT_NOISE_GENERATION },
            { "babel_hangout_agc_mode", VideoChat.AGC_MODE },
            { "babel_hangout_agc_config_target_level",
                VideoChat.AGC_CONFIG_TARGET_LEVEL },
            { "babel_hangout_agc_config_comp_gain",
                VideoChat.AGC_CONFIG_COMP_GAIN },
            { "babel_hangout_agc_config_limiter_enable",
                VideoChat.AGC_CONFIG_LIMITER_ENABLE },
            { "babel_hangout_enable_rx_auto_gain_control",
                VideoChat.ENABLE_RX_AUTO_GAIN_CONTROL },
            { "babel_hangout_rx_agc_config_target_level",
                VideoChat.RX_AGC_CONFIG_TARGET_LEVEL },
            { "babel_hangout_rx_agc_config_comp_gain",
                VideoChat.RX_AGC_CONFIG_COMP_GAIN },
            { "babel_hangout_rx_agc_config_limiter_enable",
                VideoChat.RX_AGC_CONFIG_LIMITER_ENABLE },
            { "babel_hangout_audio_record_sampling_rate",
                VideoChat.AUDIO_RECORDING_SAMPLING_RATE },
            { "babel_hangout_audio_playback_sampling_rate",
                VideoChat.AUDIO_PLAYBACK_SAMPLING_RATE },
            { "babel_hangout_audio_recording_device",
                VideoChat.AUDIO_RECORDING_DEVICE },
            { "babel_hangout_xmpp_hostname", VideoChat.XMPP_HOSTNAME },
            { "babel_hangout_xmpp_port", VideoChat.XMPP_PORT },
            { "babel_hangout_disable_webrtc_conference_mode",
                VideoChat.DISABLE_WEBRTC_CONFERENCE_MODE },
            { "babel_hangout_enter_step_timeout",
                VideoChat.CALL_ENTER_STEP_TIMEOUT_MILLIS }
    };

    /*
     * Triggers asynchronous initialization.
     */
    public static void initFeaturesAsync() {
        // The thread is never joined, so callers learn that it has finished only through
        // featuresReady.
        Thread initThread = new Thread(new SetFeaturesRunnable(new HangoutSupportChecker()));
        initThread.setName("SetFeaturesTask");
        initThread.start();
    }

    /**
     * Blocks the current thread until the features are initialized, and then
     * returns whether hangout should be enabled.
     *
     * @return true if the hangout feature should be enabled on the device
     */
    public static boolean awaitFeatures() {
        // Waiting here would stall the UI, so callers must use a background thread such as
        // InitializationWaitTask's doInBackground.
        Preconditions.assertNotMainThread();
        synchronized (sLock) {
            // Waits until featuresReady is set; the assertion below checks it after wakeup.
            while (!featuresReady) {
                try {
                    // wait releases sLock, which lets the initializer take it to set the flag, and
                    // the loop re-checks after spurious wakeups.
                    sLock.wait();
                } catch (InterruptedException e) {
                    // An interrupt is treated as a failure and reported as unsupported.
                    Preconditions.fail("Unexpected");
                    return false;
                }
            }
            Preconditions.assertTrue(featuresReady);
            return featuresSupported;
        }
    }

    /**
     * Returns the result of feature initialization if finished, or null
     * otherwise.
     *
     * @return true if the hangout feature should be enabled on the device, or
     *         null if initialization has not finished
     */
    public static Boolean getFeaturesIfReady() {
        synchronized (sLock) {
            // Boxing lets null mean "not known yet", separate from a definite false.
            return (featuresReady ? (Boolean)featuresSupported : null);
        }
    }

    /**
     * Runs one of the two runnables depending on whether the current device is
     * supported.
     * @param ifReady Runnable that runs if the hangout features are supported
     *            by this device.
     * @param ifNotReady Runnable that runs if the hangout features are not
     *            supported by this device.
     */
    public static void whenFeaturesReady(final Runnable ifReady,
            final Runnable ifNotReady) {
        // Both flags are copied under the lock and the callbacks run outside it, so caller code
        // never holds sLock while the initializer needs it.
        final boolean ready;
        final boolean supported;
        synchronized (sLock) {
            ready = featuresReady;
            supported = featuresSupported;
        }
        // When ready, supported runs ifReady and unsupported runs ifNotReady; a null runnable for
        // the chosen branch means nothing runs.
        if (ready) {
            if (supported) {
                if (ifReady != null) {
                    ifReady.run();
                }
            } else if (ifNotReady != null) {
                ifNotReady.run();
            }
        } else {
            // While not ready, the choice is deferred to a BooleanCallbackTask instead of blocking
            // the calling thread.
            BooleanCallbackTask callbackTask =
                    new BooleanCallbackTask(ifReady, ifNotReady);
            callbackTask.execute();
        }
    }

    /*
     * Verifies that this device supports hangout.
     */
    public static void assertFeaturesSupported() {
        Preconditions.assertTrue(featuresReady && featuresSupported);
    }

    /**
     * Determines the appropriate label describing the microphone availability
     * state of this device.
     * @return the label text
     */
    public static String getMicrophoneStatusText() {
        // Valid only after initialization has concluded that the device is unsupported. A device
        // with a microphone gets the "denies microphone" text, and one without gets the "no
        // microphone" text.
        Preconditions.assertTrue(featuresReady && !featuresSupported);
        boolean hasMicrophone = loadDeviceCapabilities().microphone;
        int textId = (hasMicrophone ? R.string.hangout_denies_microphone
                : R.string.hangout_has_no_microphone);
        Resources resources = EsApplication.getContext().getResources();
        return resources.getString(textId);
    }

    public static boolean hasEffect(int effect) {
        // Effects are numbered 1 to 32 and map to bits 0 to 31; effect 3, for example, tests 1 <<
        // 2 = 4.
        Preconditions.assertTrue(effect > 0 && effect <= 32);
        return (effectsMask & (1 << (effect - 1))) != 0;
    }
    public static boolean hasAnyEffect() {
        return effectsMask != 0;
    }

    /**
     * Setting dirty makes the next loadDeviceCapabilities call probe again. apply writes
     * asynchronously.
     */
    public static void markCapabilitiesDirty() {
        Context context = EsApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences(
                "deviceCapabilities", Context.MODE_PRIVATE);
        Editor edit = prefs.edit();
        edit.putBoolean("dirty", true);
        edit.apply();
    }

    /**
     * Finds the first "Features" line in /proc/cpuinfo and looks for a "neon" token in its value.
     * A missing file or a read error yields false. Callers must check first that the primary ABI
     * is armeabi-v7a.
     */
    private static boolean hasNeonSupport() {
        Preconditions.assertEquals("armeabi-v7a", Build.CPU_ABI);
        boolean hasNeon = false;
        FileInputStream fis;
        try {
            fis = new FileInputStream("/proc/cpuinfo");
            try {
                DataInputStream in = new DataInputStream(fis);
                BufferedReader   br = new BufferedReader (new InputStreamReader (in));
                String          strLine; /* Read File Line By Line  */
                while ((strLine = br.readLine()) != null) {
                    // The limit of 2 splits only at the first colon and trims the tabs and spaces
                    // around it, so "Features\t: swp half neon" becomes ["Features", "swp half
                    // neon"].
                    String[] pair = strLine.split ("[ \t]*:[ \t]*", 2);
                    if (pair != null && pair.length == 2 && "Features".equals(pair[0])) {
                        for (String cpufeature : pair[1].split("[ \t]")) {
                            if ("neon".equals(cpufeature)) {
                                hasNeon = true;
                                break;
                            }
                        }
                        // Scanning stops after the first Features line, whether or not neon was
                        // found.
                        break;
                    }
                }
            } catch (IOException e1) {
                BabelLog.debugWithThrowable("Babel", "Exception in hasNEON:", e1);
            } finally {
                // Closing fis in finally releases the file even when reading threw.
                try {
                    fis.close();
                } catch (IOException e2) {
                    BabelLog.debugWithThrowable("Babel", "Exception in hasNEON:", e2);
                }
            }
        } catch (FileNotFoundException e1) {
            BabelLog.debugWithThrowable("Babel", "Exception in hasNEON:", e1);
        }

        return hasNeon;
    }

    /**
     * multiCore and armv7 are computed fresh on every call. The other fields come from a probe
     * while the cache is dirty, or from the stored preferences otherwise. The stored armv7 is
     * never read back.
     */
    static DeviceCapabilities loadDeviceCapabilities() {
        DeviceCapabilities result = new DeviceCapabilities();
        Context context = EsApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences(
                "deviceCapabilities", Context.MODE_PRIVATE);

        // Two or more CPUs count as multi-core.
        result.multiCore = CpuInfo.readCpuCount() >= 2;
        // ARMv7 as either the primary or the secondary ABI counts.
        result.armv7 = "armeabi-v7a".equals(Build.CPU_ABI) || "armeabi-v7a".equals(Build.CPU_ABI2);

        // A missing key defaults to true, so the first call on a device always probes.
        if (prefs.getBoolean("dirty", true)) {
            result.neon = false;
            // Devices without ARMv7 skip the NEON and effects probes.
            if (!result.armv7) {
                BabelLog.info("Babel", "Not arm7 " + Build.CPU_ABI);
            } else {
                // NEON is checked only when v7 is the primary ABI, which meets hasNeonSupport's
                // precondition; v7 as the secondary ABI alone leaves neon false.
                if ("armeabi-v7a".equals(Build.CPU_ABI)) {
                    result.neon = hasNeonSupport();
                }

                // Effects need Ice Cream Sandwich or later; older releases get an empty mask.
                if (AndroidCompat.isIceCreamSandwichOrLater()){
                    result.effectsMask = EffectsBridge.buildEffectMask();
                } else {
                    result.effectsMask = 0;
                }
            }

            // Only an OpenGL ES version of 2.0 or higher sets glV2.
            if (DeviceInfo.getGlEsVersion() >= 2.0f) {
                result.glV2 = true;
            }

            result.microphone = context.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_MICROPHONE);
            BabelLog.info("Babel", "Microphone: " + result.microphone);
            // Clearing dirty together with the results makes later calls take the cached branch.
            Editor edit = prefs.edit();
            edit.putBoolean("dirty", false);
            edit.putBoolean("microphone", result.microphone);
            edit.putBoolean("glv2", result.glV2);
            edit.putBoolean("armv7", result.armv7);
            edit.putBoolean("neon", result.neon);
            edit.putInt("effectsMask", result.effectsMask);
            edit.apply();
        } else {
            // A key missing from the cache reads as false or 0.
            result.microphone = prefs.getBoolean("microphone", false);
            result.glV2 = prefs.getBoolean("glv2", false);
            result.effectsMask = prefs.getInt("effectsMask", 0);
            result.neon = prefs.getBoolean("neon", false);
        }
        return result;
    }
}
