/*
 * The background work runs in a fixed order: first the account's conversation store is cleared,
 * then the rows at the uri are deleted through the application's content resolver. No result is
 * produced, so the task returns null.
 */
package com.google.android.apps.babel.fragments;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;

// Clears the account's store and deletes the data behind a uri in the background.
final class DeleteAccountDataTask extends AsyncTask {
    private final Uri mUri;
    private final BabelAccount mAccount;

    public DeleteAccountDataTask(Uri uri, BabelAccount account) {
        mUri = uri;
        mAccount = account;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        new ConversationStore(mAccount).clearData();
        EsApplication.getContext().getContentResolver().delete(mUri, null, null);
        return null;
    }
}
