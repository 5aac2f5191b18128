// Stand-in for the bundled Play services internal au, a version helper: aB tells whether the
// device runs the given API level or a later one.
package com.google.android.gms.internal;

import android.os.Build;

public final class au {
    private au() {
    }

    public static boolean aB(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
