package com.google.android.apps.babel.content;

import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;

/**
 * Told when an ImageRequest's picture is there: bitmap is null when it could not be loaded;
 * fromCache is true when it came from memory at once; loaded is false when the load failed.
 * Keeping the bitmap past the call takes an acquire().
 */
public interface ImageLoadCallback {
    void onImageLoaded(CachedBitmap bitmap, GifDecoder gifDecoder, boolean fromCache, ImageRequest request, boolean loaded);
}
