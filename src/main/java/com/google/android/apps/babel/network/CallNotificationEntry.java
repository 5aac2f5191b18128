package com.google.android.apps.babel.network;

import com.google.android.apps.babel.util.AccountsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The auth tokens of one scope, per account name: fetched from AccountsUtil and kept with the
 * time they were fetched until removed.
 */
final class CallNotificationEntry implements PreferenceStore {
    private final String mScope;
    private final Map<String, String> mTokens = new HashMap<String, String>();
    private final Map<String, Long> mFetchTimes = new HashMap<String, Long>();

    CallNotificationEntry(String scope) {
        mScope = scope;
    }

    /** When the account's token was fetched, in milliseconds; null when none is kept. */
    @Override
    public synchronized Long readLong(String account) {
        return mFetchTimes.get(account);
    }

    @Override
    public synchronized String readValue(String account) {
        return mTokens.get(account);
    }

    @Override
    public synchronized void removeValue(String account) {
        mTokens.remove(account);
        mFetchTimes.remove(account);
    }

    /** Fetches the account's token now and keeps it. */
    @Override
    public void writeValue(String account) {
        String token = AccountsUtil.getAuthToken(account, mScope, false);
        synchronized (this) {
            mTokens.put(account, token);
            mFetchTimes.put(account, System.currentTimeMillis());
        }
    }

    /** The kept token, fetching one first when none is kept. */
    @Override
    public String fetchToken(String account) {
        String token = readValue(account);
        if (token == null) {
            writeValue(account);
            token = readValue(account);
        }
        return token;
    }
}
