/*
 * Resets notifications for one account when a reset broadcast arrives. The account is looked up
 * from the account_name extra before the action is checked, so an unknown account is logged and
 * skipped for any action.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Resets the notifications of an account when a reset broadcast is received.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BabelAccount account = AccountManager2.getAccountByName(
                intent.getStringExtra("account_name"));
        if (account == null) {
            BabelLog.warn("Babel", "Account is no longer valid, skip reset notifications");
            return;
        }
        // Any action other than the reset action is ignored. getAction() is called without a null
        // check.
        if (intent.getAction().equals("com.google.android.apps.babel.realtimechat.reset")) {
            // The update value defaults to 7 when the extra is absent. A missing conversation id
            // set is passed on as null.
            RealTimeChatService.resetNotifications(account, 
                                  intent.getStringExtra("conversation_id_set"),
                                  intent.getIntExtra("notifications_update", 7));
        }
    }
}
