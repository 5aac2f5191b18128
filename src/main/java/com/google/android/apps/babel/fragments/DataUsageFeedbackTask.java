/*
 * Background task that records a contacts data-usage event, of type short_text, for one contact
 * data row id. It does this with an empty update on the ContactsContract feedback URI.
 */
package com.google.android.apps.babel.fragments;

import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.google.android.apps.babel.phone.EsApplication;

final class DataUsageFeedbackTask extends AsyncTask {
    private ConversationFragment fragment;

    DataUsageFeedbackTask(ConversationFragment conversationFragment) {
        super();
        fragment = conversationFragment;
    }

    @Override
    protected final void onPostExecute(Object obj) {
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // The argument array must be an actual Long[] whose first element is the data id. Any
        // other array type fails this cast.
        long longValue = ((Long[]) objArr)[0];
        Uri uri = ContactsContract.DataUsageFeedback.FEEDBACK_URI.buildUpon()
                .appendPath(Long.toString(longValue))
                .appendQueryParameter("type", "short_text").build();
        // The update carries no values. Only the URI with its id and type conveys the feedback.
        EsApplication.getContext().getContentResolver().update(uri, new ContentValues(), null, null);
        return null;
    }
}
