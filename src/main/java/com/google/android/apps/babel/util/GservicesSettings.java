/*
 * Reads typed Gservices settings, with an optional UserInfo override. When override is set, every
 * getter returns a fixed UserInfo field and ignores the key and default; override is private and
 * only ever assigned null here, so each call reaches Gservices.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;

import com.google.android.gsf.Gservices;

public final class GservicesSettings {
    private static UserInfo override;
    static {
        override = null;
    }

    public static String getString(ContentResolver contentResolver, String key) {
        // getString has no default value, unlike getStringOrDefault below.
        return override != null ? override.getNickname() : Gservices.getString(contentResolver, key);
    }

    public static String getStringOrDefault(ContentResolver contentResolver, String key, String defaultValue) {
        return override != null ? override.getPhotoUrl() : Gservices.getString(contentResolver, key, defaultValue);
    }

    public static int getInt(ContentResolver contentResolver, String key, int defaultValue) {
        return override != null ? override.getStatus() : Gservices.getInt(contentResolver, key, defaultValue);
    }

    public static long getLong(ContentResolver contentResolver, String key, long defaultValue) {
        return override != null ? override.getUserId() : Gservices.getLong(contentResolver, key, defaultValue);
    }

    public static boolean getBoolean(ContentResolver contentResolver, String key, boolean defaultValue) {
        return override != null ? override.isOnline() : Gservices.getBoolean(contentResolver, key, defaultValue);
    }
}
