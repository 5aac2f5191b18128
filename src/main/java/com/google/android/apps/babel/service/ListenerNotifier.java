/*
 * Tells every listener registered with the owning registry about one account's progress code,
 * calling each listener in iteration order.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.Iterator;

final class ListenerNotifier implements Runnable {
    private ListenerRegistry mOwner;
    private BabelAccount mAccount;
    private int mResultCode;

    ListenerNotifier(ListenerRegistry owner, BabelAccount account, int whichStatus) {
        this.mOwner = owner;
        this.mAccount = account;
        this.mResultCode = whichStatus;
    }

    @Override
    public final void run() {
        // Holds the collection's lock for the whole loop, so each callback runs under it.
        synchronized (this.mOwner.mListeners) {
            for (Iterator iterator = this.mOwner.mListeners.iterator(); iterator.hasNext();) {
                ProgressListener listener = (ProgressListener) iterator.next();
                listener.onRequestProgress(this.mAccount, this.mResultCode);
            }
        }
    }
}
