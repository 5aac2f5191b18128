/*
 * Server-side dispatcher for IThumbnailLoaderService: each incoming transaction code is matched to
 * one of the abstract k methods, with arguments read from the request parcel in the order callers
 * wrote them.
 */
package com.google.android.youtube.player.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class as extends Binder implements
        k {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = true;

        switch (code) {
        default:
            // Codes not listed go to Binder's default handling.
            result = super.onTransact(code, data, reply, flags);
            break;

        case 1598968902: // IBinder.INTERFACE_TRANSACTION
            reply.writeString("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            break;

        case 1:
            // enforceInterface throws a SecurityException if the caller's interface token differs,
            // so the method is never reached on a mismatched request.
            data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            w(data.readString());
            // Writes the empty-exception header that the caller's readException expects before any
            // result.
            reply.writeNoException();
            break;

        case 2:
            data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            // The string must be read before the int, matching the caller's write order.
            h(data.readString(), data.readInt());
            reply.writeNoException();
            break;

        case 3:
            data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            bp();
            reply.writeNoException();
            break;

        case 4:
            data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            br();
            reply.writeNoException();
            break;

        case 5:
            data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            co();
            reply.writeNoException();
            break;

        case 6:
            data.enforceInterface("com.google.android.youtube.player.internal.IThumbnailLoaderService");
            cn();
            reply.writeNoException();
            break;
        }
        return result;
    }
}
