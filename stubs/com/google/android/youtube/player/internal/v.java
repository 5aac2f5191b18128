// Stand-in for the YouTube player API's internal listener interface IPlaybackEventListener, under its
// shrunk name v; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface v extends IInterface {
    void bp() throws RemoteException;

    void br() throws RemoteException;

    void co() throws RemoteException;

    void a(boolean isBuffering) throws RemoteException;

    void aQ(int positionMillis) throws RemoteException;
}
