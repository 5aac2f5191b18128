// Stand-in for the YouTube player API's internal IConnectionCallbacks stub (shrunk name at): the
// service answers a connection with a result name and the service binder.
package com.google.android.youtube.player.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class at extends Binder implements IInterface {

    private static final String DESCRIPTOR = "com.google.android.youtube.player.internal.IConnectionCallbacks";

    protected at() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void a(String resultName, IBinder service) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            a(data.readString(), data.readStrongBinder());
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
