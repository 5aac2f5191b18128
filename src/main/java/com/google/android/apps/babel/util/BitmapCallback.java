package com.google.android.apps.babel.util;

import android.graphics.Bitmap;

/**
 * Receives each decoded frame; only the width x height region of the bitmap is valid.
 */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap, int width, int height);
}
