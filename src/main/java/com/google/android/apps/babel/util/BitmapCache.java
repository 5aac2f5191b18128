/*
 * Keeps decoded bitmaps in an access-ordered map keyed by string id, and obtains new bitmaps from
 * a BitmapPool. A lookup miss prunes unreferenced entries, least recently accessed first, down
 * toward 40 entries. Entries with a nonzero ref count are never evicted. Before a bitmap is
 * created or decoded, one unreferenced entry of the requested size is evicted into the pool. Every
 * map access runs under mLock.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.CacheClearListener;
import com.google.android.videochat.util.Preconditions;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Bitmap cache backed by a {@link BitmapPool}.
 */
public final class BitmapCache implements CacheClearListener {
    private final LinkedHashMap<String, CachedBitmap> mEntries;

    private final BitmapPool mBitmapPool;
    private int mMaxSize;
    private final Object mLock = new Object();

    public BitmapCache(int maxSize, int usage) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.mMaxSize = maxSize;
        // Access order (third argument true) makes iteration start at the least recently read or
        // written entry, so prune and returnOneBitmapToPool both visit the oldest entries first.
        mEntries = new LinkedHashMap<String, CachedBitmap>(0, 0.75f, true);
        Preconditions.checkArgument(usage >= 0);
        // A usage of 0 gives the pool an initial capacity of 5, and any positive usage gives 30.
        int initialCapacity = (usage == 0) ? 5 : 30;
        mBitmapPool = BitmapPool.create(initialCapacity, usage);
    }

    public final CachedBitmap put(String id, CachedBitmap newValue) {
        Preconditions.checkNotNull(newValue);
        synchronized (mLock) {
            // Returns the entry previously stored under id, or null; the replaced entry is not
            // evicted here.
            return mEntries.put(id, newValue);
        }
    }

    public final CachedBitmap getEntry(String id) {
        synchronized (mLock) {
            CachedBitmap value = mEntries.get(id);
            if (value == null) {
                // Only a miss prunes: with 50 entries, prune(true) tries to evict 10 unreferenced
                // ones.
                prune(true);
            }
            return value;
        }
    }

    @Override
    public final void clearCache() {
        // Without the 40-entry allowance, every entry whose ref count is zero is evicted.
        prune(false);
    }

    public final boolean trimToLevel(int level) {
        boolean trimmed = true;
        // Level 0 does nothing but still reports true, level 2 clears caches app-wide, and any
        // other value returns false.
        switch (level) {
            case 0:
                break;
            case 1:
                prune(false);
                break;
            case 2:
                EsApplication.getInstance2().clearAllCaches();
                break;
            default:
                trimmed = false;
                break;
        }
        return trimmed;
    }

    private void prune(boolean more) {
        synchronized (mLock) {
            int count = mEntries.size();
            if (more) {
                // With 35 entries, count becomes -5 and nothing is pruned.
                count -= 40;
            }

            if (count <= 0) {
                return;
            }

            Iterator<Map.Entry<String, CachedBitmap>> i = mEntries.entrySet().iterator();

            // Referenced entries are skipped without lowering count, so the loop can reach the end
            // with count still positive and leave the map above its target.
            while (count > 0 && i.hasNext()) {
                /* Avoid crashes if the iterator runs dry unexpectedly. */
                Map.Entry<String, CachedBitmap> entry = null;
                try {
                    entry = i.next();
                } catch (NoSuchElementException nse) {
                    BabelLog.wtf("Babel", "Pruning went off the tracks");
                    break;
                }
                CachedBitmap value = entry.getValue();
                if (value.getRefCount() == 0) {
                    value.evict(mBitmapPool);
                    // Removing through the iterator keeps the ongoing iteration valid.
                    i.remove();
                    count--;
                }
            }
        }
    }

    private void returnOneBitmapToPool(int width, int height) {
        synchronized (mLock) {
            /* Skip square sizes the pool has no capacity for */
            if (width == height && !mBitmapPool.hasCapacity(width)) {
                return;
            }

            Iterator<Map.Entry<String, CachedBitmap>> i = mEntries.entrySet().iterator();

            boolean done = false;
            while (!done && i.hasNext()) {
                /* Avoid crashes if the iterator runs dry unexpectedly. */
                Map.Entry<String, CachedBitmap> entry = null;
                try {
                    entry = i.next();
                } catch (NoSuchElementException nse) {
                    BabelLog.wtf("Babel", "BitmapCache returnOneBitmapToPool went off the tracks");
                    break;
                }
                CachedBitmap value = entry.getValue();
                if (value.getRefCount() != 0) {
                    /* Can't free referenced bitmap */
                    continue;
                }
                if (value.matchesSize(width, height)) {
                    // The entry is removed even when evict returns false, and the search goes on
                    // until some evict returns true or the map is exhausted.
                    done = value.evict(mBitmapPool);
                    i.remove();
                }
            }
        }
    }

    public final Bitmap createBitmap(int width, int height) {
        // Return another bitmap to the pool if one exists with matching width and height.
        returnOneBitmapToPool(width, height);
        return mBitmapPool.obtain(width, height);
    }

    public final Bitmap decodeBitmap(byte[] imageData, BitmapFactory.Options opts,
            int expectWidth, int expectHeight) {
        // A bounds-only decode yields no pixel bitmap, so no cached entry is evicted for it.
        if (!opts.inJustDecodeBounds) {
            // Return another bitmap to the pool if one exists with matching dimensions.
            returnOneBitmapToPool(expectWidth, expectHeight);
        }
        return mBitmapPool.decodeBitmap(imageData, opts, expectWidth, expectHeight);
    }

    public final void returnBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // A null bitmap is ignored rather than passed to the pool.
            mBitmapPool.release(bitmap);
        }
    }
}
