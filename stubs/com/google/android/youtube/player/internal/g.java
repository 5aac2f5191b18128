// Stand-in for the YouTube player API's internal service interface IYouTubeService, under its
// shrunk name g; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface g extends IInterface {
    IBinder m() throws RemoteException;

    k a(l thumbnailLoaderCallback) throws RemoteException;

    void a(boolean check) throws RemoteException;
}
