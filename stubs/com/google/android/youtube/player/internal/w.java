// Stand-in for the YouTube player API's internal remote embedding (shrunk name w): the player is
// code of the installed YouTube app, loaded from its package. That app is not part of this
// machine, so embedding fails with w.a (the real one fails the same way without the app).
package com.google.android.youtube.player.internal;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.IBinder;

public final class w {

    private w() {
    }

    public static t a(Activity activity, IBinder playerService) throws w.a {
        try {
            activity.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new w.a("The YouTube app is not installed", e);
        }
        throw new w.a("The installed YouTube app offers no embedded player here", null);
    }

    public static final class a extends Exception {
        a(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
