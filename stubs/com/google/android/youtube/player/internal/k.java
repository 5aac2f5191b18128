// Stand-in for the YouTube player API's internal service interface IThumbnailLoaderService, under its
// shrunk name k; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface k extends IInterface {
    void w(String videoId) throws RemoteException;

    void h(String playlistId, int skipTo) throws RemoteException;

    void bp() throws RemoteException;

    void br() throws RemoteException;

    void co() throws RemoteException;

    void cn() throws RemoteException;
}
