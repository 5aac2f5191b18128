package com.google.android.apps.babel.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bytes of the latest downloads by cache key, so a picture asked for again in other sizes or
 * by other views is not fetched twice. The least recently used entries go first.
 */
public final class DownloadCache {
    private static final int MAX_ENTRIES = 32;
    private static final Map<String, byte[]> sEntries = new LinkedHashMap<String, byte[]>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    private DownloadCache() {
    }

    public static synchronized byte[] get(String key) {
        return sEntries.get(key);
    }

    public static synchronized void put(String key, byte[] data) {
        sEntries.put(key, data);
    }

    public static synchronized void remove(String key) {
        sEntries.remove(key);
    }
}
