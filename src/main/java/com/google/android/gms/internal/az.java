/*
 * Reports whether the device's API level, Build.VERSION.SDK_INT, is at least 11, 13 or 17, each
 * through the shared check af.
 */
package com.google.android.gms.internal;

import android.os.Build;

public final class az {
    private static boolean af(int i) {
        return Build.VERSION.SDK_INT >= i;
    }

    public static boolean ak() {
        return af(11);
    }

    public static boolean am() {
        return af(13);
    }

    public static boolean ap() {
        return af(17);
    }
}
