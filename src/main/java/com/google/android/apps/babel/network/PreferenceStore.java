/*
 * Store interface for reading a value or a long, writing and removing values, and fetching an
 * account's token.
 */
package com.google.android.apps.babel.network;

public interface PreferenceStore
{
    Long readLong(String p0);

    String readValue(String p0);

    void removeValue(String p0);

    void writeValue(String p0);

    String fetchToken(String account);
}
