/*
 * Feeds each proximity reading to a ProximityCoverView by storing the first sensor value as its
 * distance and then updating the cover.
 */
package com.google.android.apps.babel.hangout;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ProximityListener implements SensorEventListener {
    private ProximityCoverView coverView;

    ProximityListener(ProximityCoverView coverView) {
        this.coverView = coverView;
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onSensorChanged(SensorEvent event) {
        coverView.distance = event.values[0];
        coverView.updateCover();
    }
}
