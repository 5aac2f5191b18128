/*
 * Handles a tap on the SMS promo's decline button. It marks the promo declined and always opens
 * the main activity. When an active account exists, it then increments a per-account decline
 * counter, choosing the notification or launch counter by how the activity was reached.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.service.AccountMetadata2;

final class DeclineSmsPromoListener implements android.view.View.OnClickListener {
    private SmsOobActivity activity;

    DeclineSmsPromoListener(SmsOobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SmsOobActivity.markPromoDeclined();
        activity.openMainActivity();
        BabelAccount account = AccountManager2.getActiveAccount();
        if (account != null) {
            if (activity.fromNotification) {
                AccountMetadata2.forAccount(account).incrementMetadata("declined_sms_promo_screen_notify_count_since_last_upload");
            } else {
                AccountMetadata2.forAccount(account).incrementMetadata("declined_sms_promo_screen_launch_count_since_last_upload");
            }
        }
    }
}
