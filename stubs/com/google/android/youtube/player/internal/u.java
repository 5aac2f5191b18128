// Stand-in for the YouTube player API's internal listener interface IOnFullscreenListener, under its
// shrunk name u; the bundled proxies and stubs implement it.
package com.google.android.youtube.player.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface u extends IInterface {
    void a(boolean isFullscreen) throws RemoteException;
}
