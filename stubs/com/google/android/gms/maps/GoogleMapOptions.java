// Stand-in for Play services' GoogleMapOptions: options a MapView is created with.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
