/*
 * Loads a photo bitmap in the background from a content URI and keeps the last delivered bitmap in
 * currentBitmap. Any bitmap that is replaced, cancelled or delivered after reset is recycled. On
 * start, a cached bitmap is redelivered at once, and a new load is forced only if the content
 * changed or nothing is cached. Stopping cancels a load in progress, and resetting also recycles
 * the cached bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;
import android.util.DisplayMetrics;

import com.android.ex.photo.fragments.PhotoViewFragment;
import com.android.ex.photo.util.ImageUtils;

public final class PhotoBitmapLoader extends AsyncTaskLoader<LoadResult> implements ResourceLoader {
    private String photoUri;
    /**
     * Owned by this loader: it is recycled when a different bitmap replaces it or when the loader
     * is reset.
     */
    private Bitmap currentBitmap;

    public PhotoBitmapLoader(Context context, String imageUri) {
        super(context);
        this.photoUri = imageUri;
    }

    @Override
    public final void reportError(String url) {
        // Replaces the URI that the next loadImage call reads.
        photoUri = url;
    }

    @Override
    public final LoadResult loadInBackground() {
        return loadImage();
    }

    @Override
    public final void deliverResult(LoadResult loadResult) {
        applyResult(loadResult);
    }

    @Override
    public final void onCanceled(LoadResult data) {
        super.onCanceled(data);
        // The bitmap of a cancelled load was never delivered, so it is recycled here.
        if (data != null) {
            recycleBitmap(data.bitmap);
        }
    }

    private LoadResult loadImage() {
        LoadResult result = new LoadResult();
        Context context = this.getContext();
        // If there is no context or no URI, the result is returned empty, with status 0 and no
        // bitmap.
        if (context != null && this.photoUri != null) {
            try {
                result = ImageUtils.a(context.getContentResolver(), Uri.parse(this.photoUri),
                        PhotoViewFragment.aXm);

                if (result.bitmap != null) {
                    result.bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                }
            } catch (UnsupportedOperationException e) {
                // Instead of being thrown, an UnsupportedOperationException is reported as status
                // 1 on the result.
                result.status = 1;
            }
        }
        return result;
    }

    private void applyResult(LoadResult result) {
        Bitmap bitmap = result != null ? result.bitmap : null;
        // After a reset nothing will receive the bitmap, so it is recycled at once.
        if (isReset()) {
            if (bitmap != null) {
                recycleBitmap(bitmap);
            }
        } else {
            // The stale bitmap is recycled only after delivery and only if it is a different
            // object, so redelivering the cached bitmap from onStartLoading does not recycle what
            // was just handed out.
            Bitmap stale = currentBitmap;
            currentBitmap = bitmap;
            if (isStarted()) {
                super.deliverResult(result);
            }
            if (stale != null && stale != bitmap && !stale.isRecycled()) {
                recycleBitmap(stale);
            }
        }
    }

    @Override
    protected final void onStartLoading() {
        if (currentBitmap != null) {
            LoadResult result = new LoadResult();
            result.status = 0;
            result.bitmap = currentBitmap;
            applyResult(result);
        }

        // A forced load runs if the content changed or if no bitmap is cached yet.
        if (takeContentChanged() || currentBitmap == null) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected final void onReset() {
        super.onReset();

        cancelLoad();

        if (currentBitmap != null) {
            recycleBitmap(currentBitmap);
            currentBitmap = null;
        }
    }

    /**
     * Utility function for recycling a {@link Bitmap}
     */
    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
