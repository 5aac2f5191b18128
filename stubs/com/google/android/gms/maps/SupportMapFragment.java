// Stand-in for Play services' SupportMapFragment: a support-library fragment showing a blank
// placeholder map view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private MapView mMapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new MapView(getActivity());
        return mMapView;
    }

    /** The fragment's map, or null before its view exists. */
    public final GoogleMap getMap() {
        return mMapView == null ? null : mMapView.getMap();
    }
}
