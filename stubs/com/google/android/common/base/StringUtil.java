// Stand-in for Google's Android common StringUtil: isNullOrEmpty.
package com.google.android.common.base;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
