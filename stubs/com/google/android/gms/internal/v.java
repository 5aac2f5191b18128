// Stand-in for the bundled Play services internal v (Preconditions): b(reference, message)
// checks a reference is not null, b(condition, message) and c(condition) check an argument.
package com.google.android.gms.internal;

public final class v {

    private v() {
    }

    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
