// Stand-in for the bundled Play services internal cj (its logger): k logs a message under a tag.
package com.google.android.gms.internal;

import android.util.Log;

public final class cj {

    private cj() {
    }

    public static void k(String tag, String message) {
        Log.d(tag, message);
    }
}
