// Stand-in for Play services' LocationClient (fused location): answers from the platform
// LocationManager, the device's own location providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.StandInClient;

public class LocationClient extends StandInClient {

    private final LocationManager mLocationManager;

    public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, callbacks, failedListener);
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the enabled providers, or null. */
    public Location getLastLocation() {
        Location best = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Forwards the enabled providers' fixes to listener until request's number of updates is reached. */
    public void requestLocationUpdates(final LocationRequest request, final LocationListener listener) {
        android.location.LocationListener forward = new android.location.LocationListener() {
            private int mCount;

            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
                if (++mCount >= request.mNumUpdates) {
                    mLocationManager.removeUpdates(this);
                }
            }
        };
        for (String provider : mLocationManager.getProviders(true)) {
            mLocationManager.requestLocationUpdates(provider, request.mFastestInterval, 0, forward, Looper.getMainLooper());
        }
    }
}
