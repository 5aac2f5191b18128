/*
 * Client proxy for the remote IYouTubeService: each method writes the interface token and
 * arguments, calls transact with its own code (1 for m, 2 for the loader, 3 for the boolean),
 * reads any remote exception and then the result, and always recycles both parcels.
 */
package com.google.android.youtube.player.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final class b implements g {
    private IBinder ac;

    b(IBinder binder) {
        this.ac = binder;
    }

    @Override
    public final k a(
            l thumbnailLoaderCallback) throws RemoteException {
        k result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.youtube.player.internal.IYouTubeService");
            data.writeStrongBinder(
                    thumbnailLoaderCallback != null ? thumbnailLoaderCallback.asBinder() : null);
            ac.transact(2, data, reply, 0);
            reply.readException();
            IBinder binder = reply.readStrongBinder();
            // A null binder in the reply yields a null k.
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
                // When the service lives in this process the binder's own k object is returned
                // directly; otherwise it is wrapped in an af proxy.
                if (localInterface != null && localInterface instanceof k) {
                    result = (k) localInterface;
                } else {
                    result = new af(binder);
                }
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final void a(boolean check) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.youtube.player.internal.IYouTubeService");
            // true is sent as 1 and false as 0.
            data.writeInt(!check ? 0 : 1);
            ac.transact(3, data, reply, 0);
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

    @Override
    public final IBinder m() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.youtube.player.internal.IYouTubeService");
            ac.transact(1, data, reply, 0);
            reply.readException();
            // The binder is returned raw and is null if the service wrote none.
            IBinder binder = reply.readStrongBinder();
            return binder;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
