package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

/**
 * Runs EsApplication.refreshGservices on a background thread, and the result is always null.
 */
final class AppInitTask extends AsyncTask<Object, Void, Object> {
    private InitTaskOwner owner;

    AppInitTask(InitTaskOwner owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        EsApplication.refreshGservices();
        return null;
    }
}
