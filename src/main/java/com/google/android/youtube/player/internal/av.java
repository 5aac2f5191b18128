/*
 * Receiving end of IPlaybackEventListener: incoming transactions are decoded and passed to the
 * abstract v methods, codes 1 to 3 with no arguments, 4 with a boolean and 5 with an int.
 */
package com.google.android.youtube.player.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class av extends Binder implements
        v {
    public av() {
        // Registering the descriptor lets queryLocalInterface return this object for callers in
        // the same process, skipping parceling.
        attachInterface(
                this, "com.google.android.youtube.player.internal.IPlaybackEventListener");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = true;

        switch (code) {
        default:
            // Unlisted codes go to Binder's default handling.
            result = super.onTransact(code, data, reply, flags);
            break;

        case 1598968902: // IBinder.INTERFACE_TRANSACTION
            reply.writeString("com.google.android.youtube.player.internal.IPlaybackEventListener");
            break;

        case 1:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaybackEventListener");
            bp();
            reply.writeNoException();
            break;

        case 2:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaybackEventListener");
            br();
            reply.writeNoException();
            break;

        case 3:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaybackEventListener");
            co();
            reply.writeNoException();
            break;

        case 4:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaybackEventListener");
            // Booleans travel as ints: any nonzero value is true, so 1 and 2 both give true.
            a(data.readInt() != 0);
            reply.writeNoException();
            break;

        case 5:
            data.enforceInterface("com.google.android.youtube.player.internal.IPlaybackEventListener");
            // The int is forwarded as read; no range is checked here.
            aQ(data.readInt());
            reply.writeNoException();
            break;
        }
        return result;
    }
}
