/*
 * Background task that refreshes Gservices values and then loads the app rating tracker, returning
 * null.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

final class ReinitTask extends AsyncTask<Object, Void, Object> {
    ReinitTask() {
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        EsApplication.refreshGservices();
        AppRatingTracker.loadInstance();
        return null;
    }
}
