/*
 * Lets the user pick a location on a map and returns it to the caller. The map opens at the camera
 * position that onDestroy saved in the "map" preferences, or else at the device's last known
 * location at zoom 16. A LocationClient connected in onResume and disconnected in onPause supplies
 * fixes, which move the camera only until the user drags the map. The appMovedCamera and
 * userMovedCamera flags let onCameraChange tell app moves from user moves. Picking through the
 * location button or a menu item returns marker options and the camera position, and static
 * settings refreshed from Gservices gate the feature and size static maps.
 */
package com.google.android.apps.babel.phone;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DeviceInfo;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ShareLocationActivity extends EsFragmentActivity implements View.OnClickListener, GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnMyLocationButtonClickListener {
    /**
     * Defaults stay in force until refreshGservices reads Gservices; the fields are volatile so a
     * write there is visible to later reads on other threads.
     */
    private static volatile int fastestIntervalMs = 16;
    private static volatile int intervalMs = 5000;
    private static volatile int staticMapSize = 400;
    /**
     * Sharing needs an OpenGL ES version of at least 2.0; refreshGservices can also switch it off
     * through a Gservices flag.
     */
    private static volatile boolean locationSharingEnabled = DeviceInfo.getGlEsVersion() >= 2.0f;
    /**
     * Built once when the class loads, using the interval values current at that moment;
     * setNumUpdates(1) asks for a single fix per requestLocationUpdates call.
     */
    private static final LocationRequest locationRequest = LocationRequest.create().setInterval(intervalMs).setFastestInterval(fastestIntervalMs).setPriority(100).setNumUpdates(1);
    /**
     * Set just before the app moves the camera, so that the next onCameraChange is attributed to
     * the app and clears the flag.
     */
    private boolean appMovedCamera;
    /**
     * Becomes true after the first moveCamera; from then on moveCamera does nothing and
     * updateCamera animates instead.
     */
    private boolean cameraInitialized = false;
    private GoogleMap map;
    private ImageButton myLocationButton;
    /**
     * Once a user drag sets this flag, nothing resets it, so location updates stop moving the
     * camera for the rest of this instance.
     */
    private boolean userMovedCamera = false;
    private LocationClient locationClient;

    // Opens the system location settings screen.
    static void openLocationSettings(ShareLocationActivity activity) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public static void refreshGservices() {
        ContentResolver resolver = EsApplication.getContext().getContentResolver();
        // The low mark feeds the fastest interval and the high mark the normal interval; with no
        // Gservices values, 16 ms and 5000 ms are kept.
        fastestIntervalMs = GservicesSettings.getInt(resolver, "babel_location_update_lowmark", 16);
        intervalMs = GservicesSettings.getInt(resolver, "babel_location_update_highmark", 5000);
        // Sharing is on only when the Gservices flag (default true) is set and the OpenGL ES
        // version is at least 2.0.
        if (!GservicesSettings.getBoolean(resolver, "babel_location_sharing_enabled", true) || DeviceInfo.getGlEsVersion() < 2.0f) {
            locationSharingEnabled = false;
        } else {
            locationSharingEnabled = true;
        }
        staticMapSize = GservicesSettings.getInt(resolver, "babel_location_static_map_size", 400);
    }

    public static boolean isLocationSharingEnabled() {
        return locationSharingEnabled;
    }

    public static int getStaticMapSize() {
        return staticMapSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968733);
        final View overlay = findViewById(2131296416);
        // The reminder overlay appears only when neither GPS nor network location is enabled and
        // it has not been shown before. The "location_reminded" flag is written straight away, so
        // later launches skip the overlay.
        if (!isLocationServiceEnabled() && !EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE).getBoolean("location_reminded", false)) {
            overlay.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE).edit();
            editor.putBoolean("location_reminded", true);
            editor.apply();
        } else {
            overlay.setVisibility(View.GONE);
        }
        ((Button) overlay.findViewById(2131296417)).setOnClickListener(new HideViewClickListener(this, overlay));
        ((Button) overlay.findViewById(2131296418)).setOnClickListener(new HideViewClickListener2(this, overlay));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.share_location_activity_title);
        this.myLocationButton = (ImageButton) findViewById(2131296709);
        this.myLocationButton.setOnClickListener(this);
        // The button stays invisible until the first moveCamera makes it visible.
        this.myLocationButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The client is created once and reused; onResume connects it each time because onPause
        // disconnects it.
        if (this.locationClient == null) {
            this.locationClient = new LocationClient(getApplicationContext(), this, this);
        }
        this.locationClient.connect();
        // Map setup repeats until getMap returns non-null; if the map is null, setup is tried
        // again on the next resume.
        if (this.map == null) {
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(2131296708);
            this.map = fragment.getMap();
            if (this.map != null) {
                CameraPosition position = null;
                SharedPreferences sharedPrefs = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE);
                String gotoLat = sharedPrefs.getString("latitude", null);
                String gotoLng = sharedPrefs.getString("longitude", null);
                String gotoZoom = sharedPrefs.getString("zoom", null);
                // All three saved strings must be non-empty to restore the view. For example,
                // "10.5", "20.25" and "12.0" restore that point at zoom 12; otherwise the camera
                // waits for a location fix.
                if (!TextUtils.isEmpty(gotoLat) && !TextUtils.isEmpty(gotoLng) && !TextUtils.isEmpty(gotoZoom)) {
                    double lat = Double.parseDouble(gotoLat);
                    double lng = Double.parseDouble(gotoLng);
                    float zoom = Float.parseFloat(gotoZoom);
                    position = CameraPosition.fromLatLngZoom(new LatLng(lat, lng), zoom);
                }
                if (position != null) {
                    // Restoring here marks the camera as initialized, so onConnected will not jump
                    // it again. A later location update still animates to the device position
                    // unless the user has dragged the map.
                    moveCamera(position);
                }
                this.map.setMyLocationEnabled(true);
                this.map.setOnMyLocationButtonClickListener(this);
                this.map.setOnCameraChangeListener(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.locationClient != null) {
            // onResume connects the same client again.
            this.locationClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Target and zoom are stored as strings under "map" so that the next onResume can restore
        // the view.
        if (this.map != null) {
            CameraPosition cameraPosition = this.map.getCameraPosition();
            SharedPreferences.Editor editor = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE).edit();
            editor.putString("latitude", String.valueOf(cameraPosition.target.latitude));
            editor.putString("longitude", String.valueOf(cameraPosition.target.longitude));
            editor.putString("zoom", String.valueOf(cameraPosition.zoom));
            editor.apply();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(2131886099, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates move the camera only while the map exists and the user has not dragged it.
        if (this.map != null && location != null && !this.userMovedCamera) {
            updateCamera(location);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Every app move sets appMovedCamera first, so any change seen while the flag is false
        // counts as a user move.
        if (!this.appMovedCamera) {
            BabelLog.verbose("Babel", "Camera moved by user");
            this.userMovedCamera = true;
            return;
        }
        BabelLog.verbose("Babel", "Camera moved by app");
        // Cleared so that the next camera change without a preceding app move counts as the
        // user's.
        this.appMovedCamera = false;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returns false when the client was never created, leaving the map to handle the click
        // itself.
        if (this.locationClient == null) {
            return false;
        }
        // With location services off, the reminder overlay is shown again and the click is
        // consumed.
        if (!isLocationServiceEnabled()) {
            findViewById(2131296416).setVisibility(View.VISIBLE);
            return true;
        }
        // Uses the client's last known fix; when there is none, the click is still consumed and
        // the camera stays where it is.
        Location lastLocation = this.locationClient.getLastLocation();
        if (lastLocation != null) {
            updateCamera(lastLocation);
            return true;
        }
        return true;
    }

    private void updateCamera(Location location) {
        // The first fix jumps straight to zoom 16; later fixes animate to the new point and keep
        // the current zoom.
        if (!this.cameraInitialized) {
            moveCamera(toCameraPosition(location));
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Flagged before animating so that onCameraChange does not take this move for the user's.
        this.appMovedCamera = true;
        this.map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Jumps to the last known location only when neither a saved position nor an earlier fix
        // has placed the camera.
        if (!this.cameraInitialized) {
            Location lastLocation = this.locationClient.getLastLocation();
            if (lastLocation != null) {
                CameraPosition cameraPosition = toCameraPosition(lastLocation);
                moveCamera(cameraPosition);
            }
        }
        // Requests updates with the shared single-update request; onLocationChanged receives the
        // result.
        this.locationClient.requestLocationUpdates(locationRequest, this);
    }

    private static CameraPosition toCameraPosition(Location location) {
        // Zoom is fixed at 16; for example, a fix at 10.5, 20.25 gives that point at zoom 16.
        return CameraPosition.fromLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0f);
    }

    private void moveCamera(CameraPosition position) {
        // Only the first call moves the map and shows the button; later calls are ignored, which
        // is why updateCamera animates after initialization.
        if (!this.cameraInitialized) {
            this.appMovedCamera = true;
            this.map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            this.myLocationButton.setVisibility(View.VISIBLE);
            this.cameraInitialized = true;
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onClick(View v) {
        // Only the location button returns the pick; any other view passed here does nothing.
        if (v == this.myLocationButton) {
            returnPickedLocation();
        }
    }

    private void returnPickedLocation() {
        // Without a map, nothing is returned and the activity stays open.
        if (this.map != null) {
            CameraPosition cameraPosition = this.map.getCameraPosition();
            Intent intent = new Intent();
            LatLng latLng = cameraPosition.target;
            // The caller receives a marker at the camera centre together with the full camera
            // position, both as Parcelable extras.
            intent.putExtra("marker_options", new MarkerOptions().position(latLng));
            intent.putExtra("camera_position", cameraPosition);
            // The activity sets result code -1 with this intent and then closes.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One item id goes back, and another returns the pick the same way the location button
        // does; any other item returns false.
        switch (item.getItemId()) {
            case 16908332:
                onBackPressed();
                return true;
            case 2131296778:
                returnPickedLocation();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final BabelAccount getActiveAccount() {
        // Always null; this screen reads no account.
        return null;
    }

    private static boolean isLocationServiceEnabled() {
        LocationManager lm = (LocationManager) EsApplication.getContext().getSystemService("location");
        // Location service counts as on if either the GPS or the network provider is enabled.
        return lm.isProviderEnabled("gps") || lm.isProviderEnabled("network");
    }
}
