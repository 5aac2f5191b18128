// Stand-in for the Google services framework's Gservices: the key/value server flags the app
// reads. The flags live in a settings table here (no gservices provider on this machine), which
// the start and tests set with putString. Reads go through a cache that the bundled
// ObserverThread/CacheInvalidationObserver clear when the table at CONTENT_URI changes.
package com.google.android.gsf;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class Gservices {

    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    /** The settings table: flag name to value. */
    private static final Map<String, String> sSettings = new HashMap<String, String>();

    static HashMap<String, String> sCache;
    static Object sVersionToken;
    static String[] sPreloadedPrefixes = new String[0];

    private Gservices() {
    }

    /** Sets a flag (null removes it) and tells the observers of CONTENT_URI. */
    public static void putString(ContentResolver cr, String key, String value) {
        synchronized (Gservices.class) {
            if (value == null) {
                sSettings.remove(key);
            } else {
                sSettings.put(key, value);
            }
            if (sCache != null) {
                sCache.clear();
                sVersionToken = new Object();
            }
        }
        cr.notifyChange(CONTENT_URI, null);
    }

    private static void ensureCacheInitialized(ContentResolver cr) {
        if (sCache == null) {
            sCache = new HashMap<String, String>();
            sVersionToken = new Object();
            new ObserverThread("Gservices", cr).start();
        }
    }

    /** Caches every flag whose name starts with one of prefixes. */
    static void bulkCacheByPrefix(ContentResolver cr, String... prefixes) {
        synchronized (Gservices.class) {
            for (Map.Entry<String, String> setting : sSettings.entrySet()) {
                for (String prefix : prefixes) {
                    if (setting.getKey().startsWith(prefix)) {
                        sCache.put(setting.getKey(), setting.getValue());
                    }
                }
            }
        }
    }

    public static String getString(ContentResolver cr, String key, String defValue) {
        Object version;
        synchronized (Gservices.class) {
            ensureCacheInitialized(cr);
            version = sVersionToken;
            if (sCache.containsKey(key)) {
                String cached = sCache.get(key);
                return cached != null ? cached : defValue;
            }
        }
        String value;
        synchronized (Gservices.class) {
            value = sSettings.get(key);
            if (version == sVersionToken) {
                sCache.put(key, value);
            }
        }
        return value != null ? value : defValue;
    }

    public static String getString(ContentResolver cr, String key) {
        return getString(cr, key, null);
    }

    public static int getInt(ContentResolver cr, String key, int defValue) {
        String value = getString(cr, key);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
            }
        }
        return defValue;
    }

    public static long getLong(ContentResolver cr, String key, long defValue) {
        String value = getString(cr, key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
            }
        }
        return defValue;
    }

    public static boolean getBoolean(ContentResolver cr, String key, boolean defValue) {
        String value = getString(cr, key);
        if (value == null || value.equals("")) {
            return defValue;
        }
        if (TRUE_PATTERN.matcher(value).matches()) {
            return true;
        }
        if (FALSE_PATTERN.matcher(value).matches()) {
            return false;
        }
        return defValue;
    }
}
