package com.google.android.apps.babel.util;

import android.graphics.Bitmap;

import com.google.android.apps.babel.service.Releasable;

/**
 * A cached bitmap with a reference count. While referenced it stays in the cache; once free it
 * can be evicted, which hands the bitmap back to a pool.
 */
public final class CachedBitmap implements Releasable {
    private Bitmap mBitmap;
    private final String mKey;
    private int mRefCount;

    public CachedBitmap(Bitmap bitmap, String key) {
        this.mBitmap = bitmap;
        this.mKey = key;
    }

    public final Bitmap getBitmap() {
        return mBitmap;
    }

    public final String getKey() {
        return mKey;
    }

    @Override
    public final synchronized void acquire() {
        mRefCount++;
    }

    @Override
    public final synchronized void release() {
        if (mRefCount > 0) {
            mRefCount--;
        }
    }

    public final synchronized int getRefCount() {
        return mRefCount;
    }

    public final boolean matchesSize(int width, int height) {
        return mBitmap != null && mBitmap.getWidth() == width && mBitmap.getHeight() == height;
    }

    /**
     * Returns the bitmap to the pool when nobody holds it. True when a bitmap was handed back.
     */
    public final synchronized boolean evict(BitmapPool pool) {
        if (mRefCount != 0 || mBitmap == null) {
            return false;
        }
        pool.release(mBitmap);
        mBitmap = null;
        return true;
    }
}
