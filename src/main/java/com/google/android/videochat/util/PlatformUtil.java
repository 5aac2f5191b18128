package com.google.android.videochat.util;

/**
 * What the platform offers to the video call code.
 */
public final class PlatformUtil {

    private PlatformUtil() {
    }

    /** Video effects render camera frames through a SurfaceTexture, which came with ICS. */
    public static boolean supportsEffects() {
        return AndroidCompat.isIceCreamSandwichOrLater();
    }
}
