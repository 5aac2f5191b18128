package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.babel.phone.EsApplication;

import java.util.ArrayList;

/**
 * Keeps released bitmaps for reuse. A decode of the same size draws a free bitmap from the pool
 * and decodes into it; obtain hands one out or creates a new one. At most maxItems free bitmaps
 * are kept; a release beyond that recycles the bitmap.
 */
public final class BitmapPool {
    private final int mMaxItems;
    private final ArrayList<Bitmap> mFree = new ArrayList<Bitmap>();

    private BitmapPool(int maxItems) {
        this.mMaxItems = maxItems;
    }

    public static BitmapPool create(int maxItems, int usage) {
        return new BitmapPool(maxItems);
    }

    /**
     * Mutable ARGB_8888 options decoding from density a to target density b, scaled only when
     * densityScaled is set.
     */
    public static BitmapFactory.Options createDecodeOptions(boolean densityScaled, int a, int b) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = densityScaled;
        options.inDensity = a;
        options.inTargetDensity = b;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return options;
    }

    private Bitmap take(int width, int height) {
        synchronized (mFree) {
            for (int i = mFree.size() - 1; i >= 0; i--) {
                Bitmap bitmap = mFree.get(i);
                if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                    mFree.remove(i);
                    return bitmap;
                }
            }
        }
        return null;
    }

    private int countFree(int width, int height) {
        int count = 0;
        synchronized (mFree) {
            for (Bitmap bitmap : mFree) {
                if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                    count++;
                }
            }
        }
        return count;
    }

    public final Bitmap obtain(int width, int height) {
        Bitmap bitmap = take(width, height);
        if (bitmap != null) {
            bitmap.eraseColor(0);
            return bitmap;
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public final Bitmap decodeBitmap(byte[] data, BitmapFactory.Options options, int width, int height) {
        if (options.inJustDecodeBounds) {
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        options.inBitmap = take(width, height);
        try {
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IllegalArgumentException e) {
            // The pooled bitmap did not fit this image: decode into a new one.
            release(options.inBitmap);
            options.inBitmap = null;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } finally {
            options.inBitmap = null;
        }
    }

    public final Bitmap decodeBitmap(int resId, BitmapFactory.Options options, int width, int height) {
        android.content.res.Resources resources = EsApplication.getContext().getResources();
        options.inBitmap = take(width, height);
        try {
            return BitmapFactory.decodeResource(resources, resId, options);
        } catch (IllegalArgumentException e) {
            release(options.inBitmap);
            options.inBitmap = null;
            return BitmapFactory.decodeResource(resources, resId, options);
        } finally {
            options.inBitmap = null;
        }
    }

    /** True while the pool can still keep a free square bitmap of this side. */
    public final boolean hasCapacity(int size) {
        return !isFull(size, size);
    }

    public final boolean isFull(int width, int height) {
        synchronized (mFree) {
            return mFree.size() >= mMaxItems || countFree(width, height) >= mMaxItems;
        }
    }

    public final void put(Bitmap bitmap) {
        release(bitmap);
    }

    public final void release(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        synchronized (mFree) {
            if (mFree.size() < mMaxItems && bitmap.isMutable() && !mFree.contains(bitmap)) {
                mFree.add(bitmap);
                return;
            }
        }
        bitmap.recycle();
    }
}
