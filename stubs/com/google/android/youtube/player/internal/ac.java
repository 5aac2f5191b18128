// Stand-in for the YouTube player API's internal ac: h gives the calling app's version name,
// which the client reports to the service.
package com.google.android.youtube.player.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ac {

    private ac() {
    }

    public static String h(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
