// Stand-in for the bundled Play services internal u (Objects): a = null-safe equality.
package com.google.android.gms.internal;

public final class u {

    private u() {
    }

    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
