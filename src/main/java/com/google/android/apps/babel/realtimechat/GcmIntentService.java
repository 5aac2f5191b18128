package com.google.android.apps.babel.realtimechat;

import android.content.ContentResolver;
import android.content.Intent;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Takes the "messages available" push: the named account, or every signed-in account when the
 * push names none, fetches its new events from the chat server.
 */
public final class GcmIntentService {
    private static volatile boolean sPushEnabled = true;

    private GcmIntentService() {
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        sPushEnabled = GservicesSettings.getBoolean(resolver, "babel_push_enabled", true);
    }

    public static boolean isPushEnabled() {
        return sPushEnabled;
    }

    public static void onMessagesAvailable(Intent intent) {
        if (!sPushEnabled) {
            return;
        }
        String accountName = intent.getStringExtra("account_name");
        for (String name : AccountManager2.getSignedInAccountNames(false)) {
            if (accountName == null || accountName.equals(name)) {
                BabelAccount account = AccountManager2.getAccountByName(name);
                if (account != null && AccountManager2.getAccountState(account) == 102) {
                    RealTimeChatService.pollNotifications(account);
                }
            }
        }
    }
}
