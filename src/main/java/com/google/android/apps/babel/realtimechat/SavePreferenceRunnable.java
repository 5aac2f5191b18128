/*
 * Stores a boolean preference, then tells every callback registered in
 * RealTimeChatService.sCallbacks about the account, the notification type and the new value.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.SharedPreferences;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.Iterator;

final class SavePreferenceRunnable implements Runnable {
    private RealTimeChatService service;
    private SharedPreferences preferences;
    private String key;
    private boolean value;
    private BabelAccount account;
    private int notificationType;

    SavePreferenceRunnable(RealTimeChatService realtimechatservice, SharedPreferences sharedpreferences, String s, boolean flag, BabelAccount babelaccount, int i) {
        service = realtimechatservice;
        preferences = sharedpreferences;
        key = s;
        value = flag;
        account = babelaccount;
        notificationType = i;
    }

    @Override
    public final void run() {
        // commit writes synchronously, so the callbacks run only after the value is stored.
        preferences.edit().putBoolean(key, value).commit();
        for (Iterator iterator = RealTimeChatService.sCallbacks.iterator(); iterator.hasNext();) {
            ((RealtimeChatCallbacks) iterator.next()).onConfigurationBitSet(account, notificationType, value);
        }
    }
}
