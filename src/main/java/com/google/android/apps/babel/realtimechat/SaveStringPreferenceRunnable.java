/*
 * Writes one string preference when run, using a synchronous commit on the running thread. Nothing
 * is notified afterward.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.SharedPreferences;

final class SaveStringPreferenceRunnable implements Runnable {
    private RealTimeChatService service;
    private SharedPreferences preferences;
    private String key;
    private String value;

    SaveStringPreferenceRunnable(RealTimeChatService realtimechatservice, SharedPreferences sharedpreferences, String s, String s1) {
        service = realtimechatservice;
        preferences = sharedpreferences;
        key = s;
        value = s1;
    }

    @Override
    public final void run() {
        preferences.edit().putString(key, value).commit();
    }
}
