/*
 * onCreate builds the whole form in code and reads the device's newest known position once into
 * lastKnown. That one value backs both the label of the optional button and the text it fills in
 * on click. onClick tells the two buttons apart by identity. Share parses and range-checks both
 * fields, and only a valid pair ends the activity with a result; anything else shows a toast and
 * keeps the form open.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.util.RevivalI18n;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

/**
 * Location picker of the compose bar, an offline map: the location is typed as latitude and
 * longitude, or taken from the device's last known position. Sharing answers like
 * ShareLocationActivity, with the marker_options and camera_position extras.
 */
public class RevivalMapActivity extends Activity implements View.OnClickListener {
    private EditText latitudeInput;
    private EditText longitudeInput;
    private Button lastKnownButton;
    private Button shareButton;
    /**
     * Null when no enabled provider has a fix or the location permission is missing;
     * lastKnownButton then stays null.
     */
    private Location lastKnown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(RevivalI18n.t("map_title"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        latitudeInput = coordinateInput(RevivalI18n.t("lat_hint"));
        longitudeInput = coordinateInput(RevivalI18n.t("lng_hint"));
        root.addView(latitudeInput);
        root.addView(longitudeInput);
        TextView mapLabel = new TextView(this);
        mapLabel.setText(RevivalI18n.t("offline_map") + "\n" + RevivalI18n.t("offline_map_desc"));
        root.addView(mapLabel);
        lastKnown = lastKnownLocation();
        // The button exists only when a position was found, so the click branch that reads
        // lastKnown never meets a null value.
        if (lastKnown != null) {
            lastKnownButton = new Button(this);
            // Locale.US keeps the decimal separator a dot, and five decimals round the label, e.g.
            // 48.858844 shows as 48.85884.
            lastKnownButton.setText(String.format(Locale.US, "%.5f, %.5f", lastKnown.getLatitude(), lastKnown.getLongitude()));
            lastKnownButton.setOnClickListener(this);
            root.addView(lastKnownButton);
        }
        shareButton = new Button(this);
        shareButton.setText(RevivalI18n.t("share_loc"));
        shareButton.setOnClickListener(this);
        root.addView(shareButton);
        setContentView(root);
    }

    private EditText coordinateInput(String hint) {
        EditText input = new EditText(this);
        input.setHint(hint);
        // A signed decimal keyboard, so values such as -33.8688 can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return input;
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Only enabled providers are asked, and the newest fix by getTime() wins, e.g. a fix
            // at time 2000 beats one at 1000.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    @Override
    public void onClick(View v) {
        if (v == lastKnownButton) {
            // String.valueOf keeps full precision, so the shared point is the exact fix, not the
            // rounded button label.
            latitudeInput.setText(String.valueOf(lastKnown.getLatitude()));
            longitudeInput.setText(String.valueOf(lastKnown.getLongitude()));
        } else if (v == shareButton) {
            returnPickedLocation();
        }
    }

    private void returnPickedLocation() {
        LatLng latLng;
        try {
            // Text that is empty or not a number makes parseDouble throw NumberFormatException,
            // which the catch below handles.
            double latitude = Double.parseDouble(latitudeInput.getText().toString().trim());
            double longitude = Double.parseDouble(longitudeInput.getText().toString().trim());
            // Out-of-range values raise the same exception so one toast path covers both cases;
            // its message is the pair, e.g. "91.0, 10.0".
            if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
                throw new NumberFormatException(latitude + ", " + longitude);
            }
            latLng = new LatLng(latitude, longitude);
        } catch (NumberFormatException e) {
            // The activity stays open so the fields can be corrected.
            Toast.makeText(this, RevivalI18n.t("loc_err") + e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("marker_options", new MarkerOptions().position(latLng));
        // The camera is centred on the point at zoom 16.
        intent.putExtra("camera_position", CameraPosition.fromLatLngZoom(latLng, 16.0f));
        setResult(RESULT_OK, intent);
        finish();
    }
}
