package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Locale;

/**
 * Location picker of the compose bar: answers with the device's last known position in the
 * latitude, longitude and geo_uri extras, or canceled when no position is known.
 */
public class RevivalMapActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("geo_uri", String.format(Locale.US, "geo:%f,%f", best.getLatitude(), best.getLongitude()));
            result.putExtra("latitude", best.getLatitude());
            result.putExtra("longitude", best.getLongitude());
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
