// Stand-in for Play services' LocationListener: told each location fix a LocationClient gets.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
