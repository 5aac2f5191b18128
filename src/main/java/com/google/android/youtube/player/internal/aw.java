/*
 * Client proxy that sends one boolean to a remote IOnFullscreenListener over the stored binder.
 */
package com.google.android.youtube.player.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class aw implements
        u {
    private IBinder ac;

    aw(IBinder binder) {
        this.ac = binder;
    }

    @Override
    public final void a(boolean check) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.youtube.player.internal.IOnFullscreenListener");
            // Encoded as 1 or 0, which the receiving side decodes as nonzero means true.
            data.writeInt(!check ? 0 : 1);
            ac.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return ac;
    }
}
