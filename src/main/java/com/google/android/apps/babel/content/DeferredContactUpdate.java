/*
 * Runnable that defers a contact update; when run, it passes its stored cache and record to
 * ContactCache.notifyContactUpdate.
 */
package com.google.android.apps.babel.content;

final class DeferredContactUpdate implements Runnable {
    private ContactCache updater;

    private ContactRecord event;

    DeferredContactUpdate(ContactCache updater, ContactRecord rec) {
        this.updater = updater;
        this.event = rec;
    }

    @Override
    public final void run() {
        ContactCache.notifyContactUpdate(updater, event);
    }
}
