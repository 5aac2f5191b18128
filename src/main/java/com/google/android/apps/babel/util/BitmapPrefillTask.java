/*
 * Fills the shared bitmap pool in the background. It decodes the same resource repeatedly with the
 * pool's decode options until the pool reports full for the given size or 64 decodes have been
 * tried.
 */
package com.google.android.apps.babel.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

final class BitmapPrefillTask extends AsyncTask
{
    private BitmapFactory.Options decodeOptions;
    private int maxAttempts;
    private int reqHeight;
    private int reqWidth;
    private Resources resources;
    
    BitmapPrefillTask(final int reqWidth, final int reqHeight, final Resources resources, final BitmapFactory.Options decodeOptions) {
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.maxAttempts = 64;
        this.resources = resources;
        this.decodeOptions = decodeOptions;
    }
    
    @Override
    protected final Object doInBackground(final Object[] array) {
        int i = 0;
        // Failed decodes still count toward the 64 attempts, so the loop ends even if decoding
        // keeps returning null. It reads the static pool, which must already exist.
        while (!BitmapPoolManager.sBitmapPool.isFull(this.reqWidth, this.reqHeight) && i < this.maxAttempts) {
            final Bitmap decodeResource = BitmapFactory.decodeResource(this.resources, 2130837774, this.decodeOptions);
            if (decodeResource != null) {
                BitmapPoolManager.sBitmapPool.put(decodeResource);
            }
            ++i;
        }
        // The result only signals that the task completed.
        return true;
    }
}
