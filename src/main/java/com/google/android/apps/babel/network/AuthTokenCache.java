/*
 * Holds two synchronized maps of tokens keyed by a pair of strings, and invalidates tokens through
 * Google Play services auth. The public clearAuthToken does nothing. _orig_clearAuthToken removes
 * the cached token, or asks AccountsUtil for one when none is cached, and then invalidates it.
 */
package com.google.android.apps.babel.network;

import android.util.Pair;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.api.client.util.ArrayMap;

import java.util.Collections;
import java.util.Map;

public final class AuthTokenCache
{
    private final static Map<Pair<String, String>, String> secondaryTokenCache;
    private final static Map<Pair<String, String>, String> tokenCache;

    static {
        tokenCache = newSynchronizedMap();
        secondaryTokenCache = newSynchronizedMap();
    }

    private AuthTokenCache() {
    }

    public static void clearAuthToken(final String s, final String s2) {
    }

    private static <K, V> Map<K, V> newSynchronizedMap() {
        // Wrapping the ArrayMap makes each single call lock the map; a sequence of calls still
        // needs its own locking.
        return Collections.synchronizedMap(new ArrayMap<K, V>());
    }

    public static void _orig_clearAuthToken(final String s, final String s2) {
        final Pair<String, String> key = new Pair<String, String>(s, s2);
        String textToken;
        // On a cache miss, the token is fetched from AccountsUtil so that it can still be
        // invalidated.
        if ((textToken = tokenCache.remove(key)) == null) {
            textToken = AccountsUtil.getAuthToken(s, s2, false);
        }
        GoogleAuthUtil.invalidateToken(EsApplication.getContext(), textToken);
    }
}
