/*
 * Background task that hands one account's name to AccountDatabase.processAccount off the calling
 * thread.
 */
package com.google.android.apps.babel.content;

import android.os.AsyncTask;

final class AccountNameTask extends AsyncTask<Void, Void, Void> {

    private AccountDatabase syncer;

    private BabelAccount account;

    AccountNameTask(AccountDatabase syncer, BabelAccount account) {
        this.syncer = syncer;
        this.account = account;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        syncer.processAccount(account.getName());
        // Nothing is returned; the work is processAccount's side effects.
        return null;
    }
}
