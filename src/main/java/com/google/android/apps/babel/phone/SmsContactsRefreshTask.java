/*
 * Loads the last SMS contacts refresh time for the home activity's account off the main thread. It
 * then stores the time on the activity and triggers its expiry check.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;

final class SmsContactsRefreshTask extends AsyncTask<Void, Void, Long> {
    private BabelHomeActivity activity;
    private BabelAccount account;

    SmsContactsRefreshTask(BabelHomeActivity activity) {
        this.activity = activity;
        // The account is captured at construction, so onPostExecute can detect an account switch.
        this.account = activity.mAccount;
    }

    @Override
    protected final Long doInBackground(Void[] voidArr) {
        // Non-SMS accounts skip the store and return 0.
        Long lastRefreshTimeMsec = 0L;
        // The SMS check reads the activity's current account, while the store below uses the
        // captured one.
        if (this.activity.mAccount.isSms() || this.activity.mAccount.isSmsOnly()) {
            ConversationStore store = new ConversationStore(this.account);
            store.load();
            lastRefreshTimeMsec = store.getLong("last_sms_contacts_refresh_time", 1);
        }
        return lastRefreshTimeMsec;
    }

    @Override
    protected final void onPostExecute(Long obj) {
        // onPostExecute runs on the main thread, so the activity fields are updated there.
        Long lastRefreshTimeMsec = (Long) obj;
        // Ignore the result if the account was switched while loading.
        if (this.account.equals(this.activity.mAccount)) {
            this.activity.lastRefreshTime = lastRefreshTimeMsec;
            // lastRefreshTime is set before refreshIfExpired, which reads it.
            this.activity.refreshIfExpired();
        }
    }
}
