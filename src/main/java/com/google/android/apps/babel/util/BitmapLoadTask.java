/*
 * Decodes animation frames off the main thread and caches them for a view. doInBackground steps a
 * GifFrameBuffer with advance(); for each step it takes the bitmap cached under currentY, or
 * decodes one through the shared pool from currentX and the owner's decode options, then puts it
 * in the cache. The loop ends when advance() returns false, the task is cancelled or the view is
 * collected; onPostExecute then asks a view that is still present to redraw.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import java.lang.ref.WeakReference;

final class BitmapLoadTask extends AsyncTask<GifFrameBuffer, Void, Object> {
    private final BitmapFactory.Options options;
    private BitmapPoolManager owner;

    BitmapLoadTask(BitmapPoolManager bitmapPoolManager) {
        this.options = BitmapPoolManager.getDecodeOptions();
        this.owner = bitmapPoolManager;
    }

    @Override
    protected final Object doInBackground(GifFrameBuffer... gifFrameBufferArr) {
        GifFrameBuffer gifFrameBuffer = gifFrameBufferArr[0];
        while (!isViewGone(gifFrameBuffer.viewRef) && gifFrameBuffer.advance()) {
            int currentY = gifFrameBuffer.currentY;
            int currentX = gifFrameBuffer.currentX;
            Bitmap bitmap;
            if (isViewGone(gifFrameBuffer.viewRef)) {
                bitmap = null;
            } else {
                bitmap = this.owner.mCache.get(currentY);
            }
            if (bitmap == null && !isViewGone(gifFrameBuffer.viewRef)) {
                bitmap = BitmapPoolManager.sBitmapPool.decodeBitmap(currentX, this.options, this.options.inTargetDensity, this.options.inTargetDensity);
            }
            // A false result from put means the cache did not keep the bitmap, so it goes back to
            // the pool.
            if (bitmap != null && !isViewGone(gifFrameBuffer.viewRef) && !this.owner.mCache.put(currentY, bitmap)) {
                BitmapPoolManager.sBitmapPool.release(bitmap);
            }
        }
        return gifFrameBuffer;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        GifFrameBuffer gifFrameBuffer = (GifFrameBuffer) obj;
        if (!isViewGone(gifFrameBuffer.viewRef)) {
            View view = gifFrameBuffer.viewRef.get();
            if (view != null) {
                view.postInvalidate();
            }
        }
    }

    /**
     * Cancellation counts as gone, so a cancelled task stops decoding even while the view still
     * exists.
     */
    private boolean isViewGone(WeakReference<View> weakReference) {
        return isCancelled() || weakReference.get() == null;
    }
}
