/*
 * Receiving end of IPlaylistEventListener: transactions 1, 2 and 3 carry no arguments and map to
 * the abstract j methods bp, br and co.
 */
package com.google.android.youtube.player.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class bc extends Binder implements
        j {
    public bc() {
        // Attaching the descriptor lets queryLocalInterface return this object to same-process
        // callers.
        attachInterface(
                this, "com.google.android.youtube.player.internal.IPlaylistEventListener");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = true;

        switch (code) {
        default:
            // Codes outside 1 to 3 and the interface query go to Binder's default handling.
            result = super.onTransact(code, data, reply, flags);
            break;

        case 1598968902: // IBinder.INTERFACE_TRANSACTION
            reply.writeString("com.google.android.youtube.player.internal.IPlaylistEventListener");
            break;

        case 1:
            // Checks the caller's interface token, throwing SecurityException on mismatch before
            // bp runs.
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaylistEventListener");
            bp();
            // Signals success to the caller's readException.
            reply.writeNoException();
            break;

        case 2:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaylistEventListener");
            br();
            reply.writeNoException();
            break;

        case 3:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaylistEventListener");
            co();
            reply.writeNoException();
            break;
        }
        return result;
    }
}
