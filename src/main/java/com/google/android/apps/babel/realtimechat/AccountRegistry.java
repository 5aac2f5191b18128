/*
 * Gives the device one push client id that lasts across restarts, plus the name of the push sender
 * account. The id is made lazily: initialize loads it from private preferences or generates and
 * saves a random UUID, and getClientId calls initialize first. The sender name starts at a
 * built-in default and changes only when refreshGservices reads the server-side setting.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

import java.util.UUID;

/**
 * This device's push registration: the client id the chat server knows the device by, made once
 * and kept, and the push sender on whose behalf old registrations are dropped.
 */
public final class AccountRegistry {
    private static final AccountRegistry sInstance = new AccountRegistry();
    /**
     * Static and volatile, so a refreshGservices call on one thread is seen by getAccount on any
     * other.
     */
    private static volatile String sSenderAccount = "babel-push";
    private volatile String mClientId;

    private AccountRegistry() {
    }

    public static AccountRegistry getInstance() {
        return sInstance;
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        sSenderAccount = GservicesSettings.getStringOrDefault(resolver, "babel_push_sender", "babel-push");
    }

    /**
     * Synchronized on the class, so two first callers cannot each generate and store a different
     * id.
     */
    public static synchronized void initialize() {
        if (sInstance.mClientId == null) {
            SharedPreferences prefs = EsApplication.getContext().getSharedPreferences("push_registration", Context.MODE_PRIVATE);
            String clientId = prefs.getString("client_id", null);
            if (clientId == null) {
                // apply writes in the background, but the id is also kept in memory, so later
                // calls reuse it without reading preferences again.
                clientId = UUID.randomUUID().toString();
                prefs.edit().putString("client_id", clientId).apply();
            }
            sInstance.mClientId = clientId;
        }
    }

    /**
     * It works even if initialize was never called; once the id is set, each call only pays for
     * the synchronized null check.
     */
    public final String getClientId() {
        initialize();
        return mClientId;
    }

    public final String getAccount() {
        return sSenderAccount;
    }
}
