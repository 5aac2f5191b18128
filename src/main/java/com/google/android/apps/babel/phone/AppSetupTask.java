package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

final class AppSetupTask extends AsyncTask<Object, Void, Object> {
    AppSetupTask() {
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        // Runs EsApplication.refreshRingtonePreference off the main thread and returns null.
        EsApplication.refreshRingtonePreference();
        return null;
    }
}
