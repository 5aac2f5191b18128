package com.google.android.apps.babel.content;

import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;

/**
 * Told when an ImageRequest's picture is there: bitmap is null when it could not be loaded;
 * gifDecoder is null for a still picture. pending is false on a delivery, fresh or from the cache:
 * the callbacks drop a call with pending true. notifyUi is true: the picture shows at once.
 * Keeping the bitmap past the call takes an acquire().
 */
public interface ImageLoadCallback {
    void onImageLoaded(CachedBitmap bitmap, GifDecoder gifDecoder, boolean pending, ImageRequest request, boolean notifyUi);
}
