// Stand-in for the YouTube player API's internal listener interface IPlaylistEventListener, under its
// shrunk name j; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface j extends IInterface {
    void bp() throws RemoteException;

    void br() throws RemoteException;

    void co() throws RemoteException;
}
