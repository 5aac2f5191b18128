// Stand-in for Play services' GoogleMap: keeps the camera position that camera updates move and
// reports each move to the camera-change listener on the main looper, as a drawn map would.
// Nothing is drawn, so a snapshot is a blank image of the view's size.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 2.0f);
    private boolean mMyLocationEnabled;
    private OnCameraChangeListener mCameraChangeListener;
    private OnMyLocationButtonClickListener mMyLocationButtonClickListener;

    GoogleMap(View view) {
        mView = view;
    }

    public final CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        mCameraPosition = update.apply(mCameraPosition);
        final CameraPosition position = mCameraPosition;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCameraChangeListener != null) {
                    mCameraChangeListener.onCameraChange(position);
                }
            }
        });
    }

    /**
     * Jumps at once through moveCamera, while Play services animates the camera over time.
     */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Only stored here; Play services also shows the my-location layer and button, whose click
     * listener this stub never calls.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        mMyLocationButtonClickListener = listener;
    }

    public final void snapshot(final SnapshotReadyCallback callback) {
        int width = mView == null ? 1 : Math.max(1, mView.getWidth());
        int height = mView == null ? 1 : Math.max(1, mView.getHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
