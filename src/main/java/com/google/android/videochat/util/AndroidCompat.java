/*
 * Static helpers that choose between API calls by platform level, read once from
 * Build.VERSION.SDK_INT into cached flags. The remaining helpers branch on those flags to save
 * preference edits, store string sets natively or as one joined string, and measure bitmap memory.
 * getStringSetPref and putStringSetPref must be used as a pair with the same separator, because
 * before level 11 the set lives in one string that one method joins and the other splits.
 */
package com.google.android.videochat.util;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Wrappers to perform Android version (compatible) specific operations.
 */
public final class AndroidCompat {

    // Compute level-specific booleans once
    private static final boolean hasFroyo = Build.VERSION.SDK_INT >= 8;
    private static final boolean hasGingerbread = Build.VERSION.SDK_INT >= 9;
    private static final boolean hasHoneycomb = Build.VERSION.SDK_INT >= 11;
    private static final boolean hasHoneycombMr1 = Build.VERSION.SDK_INT >= 12;
    private static final boolean hasHoneycombMr2 = Build.VERSION.SDK_INT >= 13;
    private static final boolean hasIceCreamSandwich = Build.VERSION.SDK_INT >= 14;
    private static final boolean hasJellyBean = Build.VERSION.SDK_INT >= 16;
    private static final boolean hasJellyBeanMr1 = Build.VERSION.SDK_INT >= 17;
    private static final boolean hasJellyBeanMr2 = Build.VERSION.SDK_INT >= 18;
    private static final boolean hasKitKat = Build.VERSION.SDK_INT >= 19;

    public static boolean isHoneycombOrLater() {
        return hasHoneycomb;
    }

    public static boolean isHoneycombMr1OrLater() {
        return hasHoneycombMr1;
    }

    public static boolean isHoneycombMr2OrLater() {
        return hasHoneycombMr2;
    }

    public static boolean isIceCreamSandwichOrLater() {
        return hasIceCreamSandwich;
    }

    public static boolean isJellyBeanOrLater() {
        return hasJellyBean;
    }

    public static boolean isJellyBeanMr1OrLater() {
        return hasJellyBeanMr1;
    }

    public static boolean isJellyBeanMr2OrLater() {
        return hasJellyBeanMr2;
    }

    public static boolean isKitKatOrLater() {
        return hasKitKat;
    }

    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Applies the edit asynchronously where supported (Gingerbread or later), else commits it.
     */
    public static void commitEdit(SharedPreferences.Editor editor) {
        // apply writes in the background and returns at once, while commit blocks until written;
        // apply exists from level 9.
        if (hasGingerbread) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Wrapper around prefs get with String sets. Separator is used to split the stored string
     * before Honeycomb only.
     */
    public static Set<String> getStringSetPref(SharedPreferences prefs, String key,
            String separator) {
        Set<String> resultSet = null;
        if (hasHoneycomb) {
            // Returns null when the key is absent, matching the older branch's result for a
            // missing value.
            resultSet = prefs.getStringSet(key, null);
        } else {
            String prefString = prefs.getString(key, null);
            // An empty stored string also yields null rather than an empty set, so an empty set
            // saved by putStringSetPref reads back as null on older platforms.
            if (prefString != null && prefString.length() != 0) {
                // split treats separator as a regular expression, so a separator such as "|" or
                // "." must be escaped; with "," the string "a,b" becomes {a, b}.
                String[] setAsArray = prefString.split(separator);
                resultSet = new HashSet<String>(Arrays.asList(setAsArray));
            }
        }
        return resultSet;
    }

    /**
     * Wrapper around prefs put with String sets. Separator is used to join set strings before
     * Honeycomb only.
     */
    public static void putStringSetPref(SharedPreferences.Editor editor, String key,
            Set<String> value, String separator) {
        if (hasHoneycomb) {
            editor.putStringSet(key, value);
        } else {
            editor.putString(key, joinStrings(value, separator));
        }
    }

    public static String joinStrings(Set<String> stringSet, String separator) {
        String joinedString = null;
        // A null set yields null and an empty set yields the empty string.
        if (stringSet != null) {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            // The separator goes before every entry but the first, so {a, b, c} with "," gives
            // "a,b,c", in the set's iteration order.
            for (String entry : stringSet) {
                if (first) {
                    first = false;
                } else {
                    builder.append(separator);
                }
                builder.append(entry);
            }
            joinedString = builder.toString();
        }
        return joinedString;
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        if (hasHoneycombMr1) {
            return bitmap.getByteCount();
        } else {
            // Before level 12 the size is estimated at 4 bytes per pixel, so a 100 by 50 bitmap
            // counts as 20000 bytes whatever its pixel format.
            return bitmap.getWidth() * bitmap.getHeight() * 4;
        }
    }
}
