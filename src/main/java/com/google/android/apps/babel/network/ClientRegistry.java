/*
 * Lazily creates and caches one PreferenceStore for each string key.
 */
package com.google.android.apps.babel.network;

import com.google.api.client.util.ArrayMap;

import java.util.Map;

public final class ClientRegistry
{
    private static final Map<String, PreferenceStore> clientCache;

    public static PreferenceStore getClient(final String s) {
        // Locking the map makes the lookup and the insert one step, so concurrent callers asking
        // for the same key get the same instance.
        synchronized (ClientRegistry.clientCache) {
            PreferenceStore client;
            if ((client = ClientRegistry.clientCache.get(s)) == null) {
                // The stored implementation is a CallNotificationEntry built from the key.
                client = new CallNotificationEntry(s);
                ClientRegistry.clientCache.put(s, client);
            }
            return client;
        }
    }

    static {
        clientCache = new ArrayMap<String, PreferenceStore>();
    }
}
