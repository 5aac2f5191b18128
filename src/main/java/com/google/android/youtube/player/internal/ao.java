/*
 * Forwards service connection events to the host: a new binder goes to d, and a lost connection
 * clears mY before cC runs.
 */
package com.google.android.youtube.player.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ao implements ServiceConnection {
    private s Rr;

    ao(s host) {
        Rr = host;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Rr.d(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Rr.mY = null;
        Rr.cC();
    }
}
