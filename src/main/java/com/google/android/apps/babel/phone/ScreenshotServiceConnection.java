/*
 * Once bound to a service, captures the activity's root view as a bitmap and shrinks it so neither
 * side exceeds 1200 pixels. It writes the bitmap into a Parcel, sends that with transaction code
 * 1, and then unbinds. The drawing cache is switched on for the capture only if it was off, and is
 * switched back off afterwards. A failed capture, even from running out of memory, still sends the
 * parcel, just with no bitmap. The unbind in the outer finally runs whether or not the transaction
 * succeeds.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.apps.babel.util.BabelLog;

import java.math.RoundingMode;

import unnamed.MathUtil;

final class ScreenshotServiceConnection implements ServiceConnection {
    /**
     * Upper limit in pixels for the longer side of the sent bitmap.
     */
    private static final int MAX_SIZE = 1200;
    private Activity activity;

    ScreenshotServiceConnection(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        try {
            try {
                Parcel parcel = Parcel.obtain();
                View root = null;
                // Starts true so the finally block leaves the cache alone if capture fails before
                // its state is read.
                boolean cacheEnabled = true;
                // True only when this method turned the cache on itself.
                boolean wasDrawingCacheEnabled = false;
                Bitmap bitmapCache = null;
                try {
                    root = activity.getWindow().getDecorView().getRootView();
                    cacheEnabled = root.isDrawingCacheEnabled();
                    if (!cacheEnabled) {
                        root.setDrawingCacheEnabled(true);
                        wasDrawingCacheEnabled = true;
                    }
                    bitmapCache = root.getDrawingCache();
                    if ((bitmapCache != null)) {
                        int width = bitmapCache.getWidth();
                        int height = bitmapCache.getHeight();
                        Bitmap mScreenCache;

                        if (width > MAX_SIZE || height > MAX_SIZE) {
                            int newWidth;
                            int newHeight;
                            // Landscape 1600x900 becomes 1200x675 (1200 / 1600 * 900); portrait
                            // 900x1600 becomes 675x1200; a square 1500x1500 takes the else branch
                            // and becomes 1200x1200.
                            if (width > height) {
                                newWidth = MAX_SIZE;
                                newHeight = MathUtil.roundToInt(
                                    (double) MAX_SIZE / width * height, RoundingMode.HALF_UP);
                            } else {
                                newWidth = MathUtil.roundToInt(
                                    (double) MAX_SIZE / height * width, RoundingMode.HALF_UP);
                                newHeight = MAX_SIZE;
                            }
                            BabelLog.warn("Babel", String.format("Reducing screenshot size " +
                                "from %dx%d to %dx%d", width, height, newWidth, newHeight));
                            mScreenCache = Bitmap.createScaledBitmap(bitmapCache, newWidth,
                                newHeight, true);
                            // createScaledBitmap can return its source; the source is recycled
                            // only when a separate bitmap was made and the view keeps no cache.
                            if (mScreenCache != bitmapCache && !cacheEnabled) {
                                bitmapCache.recycle();
                            }
                        } else {
                            // Bitmaps within the limit are sent at their own size.
                            mScreenCache = bitmapCache;
                            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                                BabelLog.debug("Babel", String.format("Using screenshot of " +
                                    "size %dx%d", width, height));
                            }
                        }
                        bitmapCache = mScreenCache;
                    }
                    // With no drawing cache, nothing is written and the parcel goes out empty.
                    if (bitmapCache != null) {
                        bitmapCache.writeToParcel(parcel, 0);
                    }
                } catch (OutOfMemoryError mOutOfMemoryError) {
                    // Send the parcel without a screenshot.
                } catch (Exception e) {
                    // Send the parcel without a screenshot.
                } finally {
                    if (wasDrawingCacheEnabled &&
                        !cacheEnabled && root != null) {
                        root.setDrawingCacheEnabled(false);
                    }
                }
                // Transact across service.
                try {
                    service.transact(1, parcel, null, 0);
                } finally {
                    // The parcel is recycled whether or not transact throws.
                    parcel.recycle();
                }
            } catch (RemoteException e) {
                // A RemoteException is only printed; the unbind below still runs.
                e.printStackTrace();
            }
        } finally {
            activity.unbindService(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
    }
}
