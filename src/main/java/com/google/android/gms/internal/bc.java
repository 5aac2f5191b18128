/*
 * b returns false for a null Integer, and otherwise returns au.aB of its int value.
 */
package com.google.android.gms.internal;

public abstract class bc extends m {
    public static boolean b(Integer value) {
        return value == null ? false : au.aB(value.intValue());
    }
}
