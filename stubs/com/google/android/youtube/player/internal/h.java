// Stand-in for the YouTube player API's internal client (shrunk name h): binds the YouTube
// service through s, asks its broker for IYouTubeService (proxy b) for the developer key, and
// gives the embedded player's binder (z.m).
package com.google.android.youtube.player.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class h extends s<g> implements z {

    private static final String BROKER = "com.google.android.youtube.player.internal.IServiceBroker";

    private final String mDeveloperKey;
    private final String mPackageName;
    private final String mAppVersion;

    public h(Context context, String developerKey, String packageName, String appVersion, c listener,
            d initializeListener) {
        super(context, listener, initializeListener);
        mDeveloperKey = ay.l(developerKey, "developerKey cannot be null or empty");
        mPackageName = packageName;
        mAppVersion = appVersion;
    }

    @Override
    protected String cl() {
        return "com.google.android.youtube.api.service.START";
    }

    @Override
    protected String cm() {
        return "com.google.android.youtube.player.internal.IYouTubeService";
    }

    @Override
    protected g c(IBinder binder) {
        IInterface local = binder.queryLocalInterface(cm());
        return local instanceof g ? (g) local : new b(binder);
    }

    @Override
    protected void a(IBinder broker, at callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(BROKER);
            data.writeStrongBinder(callbacks.asBinder());
            data.writeString(mDeveloperKey);
            data.writeString(mPackageName);
            data.writeString(mAppVersion);
            broker.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder m() {
        ay.a(cB());
        try {
            return mY.m();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
