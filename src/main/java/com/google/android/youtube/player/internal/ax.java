/*
 * Receiving side of IOnFullscreenListener: transaction 1 carries one int-encoded boolean and is
 * passed to the abstract a(boolean); aw is the matching sender.
 */
package com.google.android.youtube.player.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ax extends Binder implements
        u {
    public ax() {
        // Attaching the descriptor lets same-process callers get this object from
        // queryLocalInterface instead of a proxy.
        attachInterface(
                this, "com.google.android.youtube.player.internal.IOnFullscreenListener");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = true;

        switch (code) {
        default:
            result = super.onTransact(code, data, reply, flags);
            break;

        case 1598968902: // IBinder.INTERFACE_TRANSACTION
            reply.writeString("com.google.android.youtube.player.internal.IOnFullscreenListener");
            break;

        case 1:
            // Rejects parcels whose interface token is not this descriptor with a
            // SecurityException.
            data.enforceInterface("com.google.android.youtube.player.internal.IOnFullscreenListener");
            a(data.readInt() != 0);
            reply.writeNoException();
            break;
        }
        return result;
    }
}
