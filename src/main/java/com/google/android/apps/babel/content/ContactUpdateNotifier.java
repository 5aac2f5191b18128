/*
 * Runnable that passes one ContactRecord to each UpdateCallback in the cache's callbacks
 * collection, in iteration order, on whichever thread runs it.
 */
package com.google.android.apps.babel.content;

import android.util.Log;
import com.google.android.apps.babel.util.BabelLog;

final class ContactUpdateNotifier implements Runnable {

    private ContactCache updater;

    private ContactRecord event;

    ContactUpdateNotifier(ContactCache updater, ContactRecord rec) {
        this.updater = updater;
        this.event = rec;
    }

    @Override
    public final void run() {
        for (UpdateCallback callback : updater.callbacks) {
            // The check sits inside the loop, so verbose logging names every callback updated.
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verboseForced("Contact", "updating " + callback);
            }
            callback.onResult(event);
        }
    }
}
