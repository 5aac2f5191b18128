package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

/**
 * Told when the home screen starts or stops showing an account: the account shown gets its
 * notifications brought up to date and its conversation list synced.
 */
public final class AccountActivityTracker {
    private AccountActivityTracker() {
    }

    public static void setActive(BabelAccount account, boolean active) {
        if (active) {
            MessageNotifState.updateNotifications(account, false, 7, false);
            RealTimeChatService.requestSync(account, false, false);
        }
    }
}
