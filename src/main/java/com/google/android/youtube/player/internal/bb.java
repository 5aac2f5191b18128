/*
 * Minimal m implementation that only holds a binder and returns it from asBinder.
 */
package com.google.android.youtube.player.internal;

import android.os.IBinder;

final class bb implements m {
    private IBinder ac;

    bb(IBinder binder) {
        this.ac = binder;
    }

    @Override
    public final IBinder asBinder() {
        return ac;
    }
}
