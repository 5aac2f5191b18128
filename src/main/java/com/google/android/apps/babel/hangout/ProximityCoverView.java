package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.LocalState;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.util.AndroidCompat;

/**
 * Blocks taps and goes black while audio goes to the earpiece and the proximity sensor reports
 * something near.
 */
public class ProximityCoverView extends View {
    /** Call management API */
    private final HangoutManager callManager = HangoutManager.getInstance();

    /** If true, sending events to this view will not pass through to the underlying activity */
    private boolean coverVisible;

    /** Proximity sensor */
    private final SensorManager sensorManager;
    /**
     * Null when the device has no proximity sensor; onResume and onPause then skip all
     * registration.
     */
    private final Sensor proximitySensor;
    private final ProximityListener proximityListener = new ProximityListener(this);

    /** Call event listener */
    private final ProximityAudioListener coverStateListener = new ProximityAudioListener(this);

    /** Whether audio goes to the earpiece. */
    boolean earpieceOn;

    /** The most recently received proximity reading. */
    float distance = Float.MAX_VALUE;

    public ProximityCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    /**
     * Shows the cover while the earpiece is in use and something is near the sensor.
     */
    final void updateCover() {
        // Both conditions are needed, and only readings below 1.0 count as near. A 0.0 reading
        // with the earpiece off leaves the cover hidden.
        setCoverVisible(earpieceOn && distance < 1.0F);
    }

    /**
     * Called from the activity's onResume method, this activates the proximity cover.
     */
    public final void onResume() {
        // The proximity sensor is not guaranteed to exist on Android devices.
        if (proximitySensor != null) {
            sensorManager.registerListener(proximityListener, proximitySensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
            callManager.addListener(coverStateListener);
            LocalState localMediaState = VideoChat.getInstance().getLocalState();
            // Seeds the earpiece flag from the current local state. With no local state it counts
            // as off.
            earpieceOn = (localMediaState != null &&
                    localMediaState.mAudioDeviceState == AudioDeviceState.EARPIECE_ON);
        }
    }

    /**
     * Called from the activity's onPause method, this deactivates the proximity cover.
     */
    public final void onPause() {
        if (proximitySensor != null) {
            sensorManager.unregisterListener(proximityListener);
            callManager.removeListener(coverStateListener);
        }
        // Always hides the cover on pause, even without a sensor, so it cannot stay up after the
        // listeners are gone.
        setCoverVisible(false);
    }

    /**
     * Updates the visibility of the cover view. When the cover is visible everything goes black.
     * Will eat all touch events while visible. The system UI flags are only set on Honeycomb or
     * later.
     */
    final void setCoverVisible(boolean visible) {
        coverVisible = visible;
        // The system UI flags exist only from Honeycomb on. Older devices get only the visibility
        // change.
        if (AndroidCompat.isHoneycombOrLater()) {
            setSystemUiVisibility(visible
                    ? View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    : View.SYSTEM_UI_FLAG_VISIBLE);
        }
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returning true while visible consumes every touch so nothing underneath gets it. When
     * hidden, touches pass through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Eat all touches while visible.
        return coverVisible;
    }
}
