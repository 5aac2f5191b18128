// Stand-in for Play services' CameraUpdate: a change of camera that a GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    private final CameraPosition mPosition;
    private final boolean mKeepZoom;

    CameraUpdate(CameraPosition position, boolean keepZoom) {
        mPosition = position;
        mKeepZoom = keepZoom;
    }

    CameraPosition apply(CameraPosition current) {
        return mKeepZoom ? new CameraPosition(mPosition.target, current.zoom) : mPosition;
    }
}
