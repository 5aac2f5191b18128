/*
 * Handles a tap on the SMS promo's accept button. SmsOobActivity.launchSmsPromo runs first, and
 * the main activity then opens only if SMS is enabled by that point. When an active account
 * exists, one per-account counter is incremented: the notification counter if the activity was
 * reached from a notification, the launch counter otherwise. With no active account nothing is
 * counted.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.service.AccountMetadata2;

final class AcceptSmsPromoListener implements android.view.View.OnClickListener {
    private SmsOobActivity activity;

    AcceptSmsPromoListener(SmsOobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SmsOobActivity.launchSmsPromo(activity);
        if (AccountManager2.isSmsEnabled()) {
            activity.openMainActivity();
        }
        BabelAccount account = AccountManager2.getActiveAccount();
        if (account != null) {
            if (activity.fromNotification) {
                AccountMetadata2.forAccount(account).incrementMetadata("accepted_sms_promo_screen_notify_count_since_last_upload");
            } else {
                AccountMetadata2.forAccount(account).incrementMetadata("accepted_sms_promo_screen_launch_count_since_last_upload");
            }
        }
    }
}
