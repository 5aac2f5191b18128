/*
 * Caches one account's string key/value metadata from the realtimechat_metadata table, with one
 * shared instance per account name. The first read or write loads the whole table into a
 * concurrent map inside a transaction, and later reads come from that map. Saves and clears change
 * the table inside their own transaction and then update the map. Byte arrays are kept as Base64
 * text and longs as decimal text in the same string store.
 */
package com.google.android.apps.babel.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

import android.util.Log;
import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.SqlDatabase;
import com.google.android.apps.babel.util.BabelLog;

import java.util.concurrent.ConcurrentHashMap;

public final class AccountMetadata2 {
    /**
     * Instances are keyed by account name. After remove drops one, the next forAccount call builds
     * a new instance, which reloads from the table.
     */
    private static final ConcurrentHashMap<String, AccountMetadata2> INSTANCES = new ConcurrentHashMap<>();
    private static final String[] METADATA_COLUMNS = new String[]{"key", "value"};
    private final String mAccountName;
    private final SqlDatabase mDatabase;
    private final ConcurrentHashMap<String, String> mMetadata;
    /**
     * Volatile so the unlocked check in loadMetadata sees a true set by another thread.
     */
    private volatile boolean mMetadataLoaded;

    private AccountMetadata2(BabelAccount account) {
        this.mMetadata = new ConcurrentHashMap<>();
        this.mAccountName = account.getName();
        this.mDatabase = AccountDatabase.get(account).getDatabase();
    }

    /**
     * Two threads may both build an instance. putIfAbsent keeps whichever was stored first, and
     * the re-read hands that same one to both callers, so at most one instance per name is
     * returned until remove is called.
     */
    public static AccountMetadata2 forAccount(BabelAccount account) {
        String accountName = account.getName();
        AccountMetadata2 existing = INSTANCES.get(accountName);
        if (existing == null) {
            AccountMetadata2 m = new AccountMetadata2(account);
            INSTANCES.putIfAbsent(accountName, m);
            existing = INSTANCES.get(accountName);
        }
        return existing;
    }

    public static void remove(String account) {
        INSTANCES.remove(account);
    }

    /**
     * Double-checked loading: once loaded, the fast path skips both the transaction and the lock.
     * Callers that race on the first load wait on the map's lock, and only the first of them reads
     * the table.
     */
    public final void loadMetadata() {
        if (!this.mMetadataLoaded) {
            this.mDatabase.beginTransaction();
            try {
                synchronized (this.mMetadata) {
                    // Another thread may have finished loading while this one waited for the lock.
                    if (this.mMetadataLoaded) {
                        this.mDatabase.setTransactionSuccessful();
                    } else {
                        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                            BabelLog.verbose("Babel", "Loading metadata " + this.mAccountName);
                        }
                        Cursor cursor = null;
                        try {
                            cursor = this.mDatabase.query("realtimechat_metadata", METADATA_COLUMNS, null, null, null, null);
                            if (cursor.moveToFirst()) {
                                do {
                                    // Each row becomes one map entry, and a repeated key keeps the
                                    // value of the last row read.
                                    this.mMetadata.put(cursor.getString(0), cursor.getString(1));
                                } while (cursor.moveToNext());
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Set only after every row is in the map, so a thread on the fast path
                        // never reads a partly filled cache.
                        this.mMetadataLoaded = true;
                        this.mDatabase.setTransactionSuccessful();
                    }
                }
            } finally {
                // Runs on every path, including a failed query, so the transaction begun above is
                // always ended.
                this.mDatabase.endTransaction();
            }
        }
    }

    public final String queryMetadata(String key) {
        loadMetadata();
        // An absent key gives null.
        String value = this.mMetadata.get(key);
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "queryMetadata: key=" + key + " value=" + value);
        }
        return value;
    }

    /**
     * An absent or empty value gives null rather than an empty array. Otherwise the text is
     * decoded with DEFAULT flags, matching saveBytes.
     */
    public final byte[] getBytes(String key) {
        String value = queryMetadata(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return Base64.decode(value, 0);
    }

    /**
     * A stored "42" returns 42, and an absent or "" value returns defaultValue. Text that is not
     * numeric makes Long.parseLong throw NumberFormatException.
     */
    public final long getLong(String key, long defaultValue) {
        String value = queryMetadata(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Long.parseLong(value);
    }

    public final void saveMetadata(String key, String value) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "saveMetadata: key " + key + " value=" + value);
        }
        // Loads first so the map already holds every stored row before this entry is added,
        // keeping later map reads in step with the table.
        loadMetadata();
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", value);
        this.mDatabase.beginTransaction();
        try {
            this.mDatabase.insert("realtimechat_metadata", cv);
            this.mDatabase.setTransactionSuccessful();
            // The map changes only after insert returned without throwing.
            this.mMetadata.put(key, value);
        } finally {
            this.mDatabase.endTransaction();
        }
    }

    public final void saveBytes(String key, byte[] value) {
        saveMetadata(key, Base64.encodeToString(value, 0));
    }

    public final void saveLong(String key, long value) {
        saveMetadata(key, Long.toString(value));
    }

    /**
     * An absent key counts as 0, so the first call stores "1". A stored "4" becomes "5".
     */
    public final void incrementMetadata(String key) {
        saveLong(key, getLong(key, 0) + 1);
    }

    public final void clearMetadata(String key) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "clearMetadata: key " + key);
        }
        loadMetadata();
        this.mDatabase.beginTransaction();
        try {
            // Deletes every row with this key, and the cached entry is dropped after that.
            this.mDatabase.delete("realtimechat_metadata", "key=?", new String[]{key});
            this.mDatabase.setTransactionSuccessful();
            this.mMetadata.remove(key);
        } finally {
            this.mDatabase.endTransaction();
        }
    }
}
