/*
 * Manages one bitmap pool that every instance shares, plus a cache and a batch of pending decode
 * requests for each instance. refreshGservices publishes server-tuned size limits and wakes
 * getBitmapPool, which builds the pool on first use from the device memory class and those limits.
 * Callers open a batch with beginRequests and then call getBitmap for each item. getBitmap returns
 * cached bitmaps and queues misses. flushPendingRequests then hands the queued misses to the
 * decoder.
 */
package com.google.android.apps.babel.util;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class BitmapPoolManager
{
    /**
     * Created lazily, once, by getBitmapPool. Later calls and later limit changes reuse it
     * unchanged.
     */
    static BitmapPool sBitmapPool;
    private static boolean sDensityScaled;
    private static int sPoolDimensionA;
    private static int sPoolDimensionB;
    /**
     * Guards the one-time computation in getDecodeOptions. It is set only after both dimensions
     * are stored.
     */
    private static boolean sOptionsInitialized = false;
    /**
     * Volatile so that values written by refreshGservices on one thread are seen by the thread
     * that builds the pool. The defaults apply if the settings never load.
     */
    private static volatile int sMaxPoolSize = 128;
    private static volatile int sMaxPoolSizeLarge = 256;
    /**
     * Guarded by sGservicesLock. It becomes true once refreshGservices has stored both limits.
     */
    private static boolean sGservicesLoaded = false;
    private static final Object sGservicesLock = new Object();
    private static final ThreadFactory sThreadFactory = new AsyncTaskThreadFactory();
    /**
     * Fixed pool of two worker threads, named by AsyncTaskThreadFactory.
     */
    static final Executor sExecutor = Executors.newFixedThreadPool(2, BitmapPoolManager.sThreadFactory);
    EmojiBitmapCache mCache;
    private GifFrameBuffer mPendingRequests;
    
    public static void refreshGservices() {
        final ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
        // Both limits are written before the flag is set under the lock, so a waiter woken by
        // notifyAll sees them. They only have an effect if the pool has not been built yet.
        BitmapPoolManager.sMaxPoolSize = GservicesSettings.getInt(contentResolver, "babel_emoji_max_pool_size", 128);
        BitmapPoolManager.sMaxPoolSizeLarge = GservicesSettings.getInt(contentResolver, "babel_emoji_max_pool_size_large", 256);
        synchronized (BitmapPoolManager.sGservicesLock) {
            BitmapPoolManager.sGservicesLoaded = true;
            BitmapPoolManager.sGservicesLock.notifyAll();
        }
    }
    
    public BitmapPoolManager(final int n, final View view) {
        // Makes sure the shared pool exists before the cache and request buffer are built on this
        // manager.
        getBitmapPool();
        this.mCache = new EmojiBitmapCache(this, n);
        this.mPendingRequests = new GifFrameBuffer(this, view);
    }
    
    public static BitmapPool getBitmapPool() {
        if (BitmapPoolManager.sBitmapPool == null) {
            // Wait briefly for refreshGservices() so the pool limits are known.
            synchronized (BitmapPoolManager.sGservicesLock) {
                // Waits once, for at most 500 ms. If the settings are still missing or the wait is
                // interrupted, the default limits of 128 and 256 are used.
                if (!BitmapPoolManager.sGservicesLoaded) {
                    try {
                        BitmapPoolManager.sGservicesLock.wait(500L);
                    }
                    catch (InterruptedException ex) {
                    }
                }
            }
            final BitmapFactory.Options decodeOptions = getDecodeOptions();
            final Resources resources = EsApplication.getContext().getResources();
            final Bitmap decodeResource = BitmapFactory.decodeResource(resources, 2130837774, decodeOptions);
            // The sample bitmap's byte count is the cost of one pool entry and is used to size the
            // pool.
            final int bitmapByteCount = AndroidCompat.getBitmapByteCount(decodeResource);
            final int width = decodeResource.getWidth();
            final int height = decodeResource.getHeight();
            final int bytesPerMemoryClass = AndroidCompat.isJellyBeanOrLater() ? 131072 : 65536;
            // Memory class times 128 KiB (64 KiB before Jelly Bean), clamped to 4–16 MiB. Class 64
            // on Jelly Bean gives 8 MiB. Class 16 before Jelly Bean gives 1 MiB, raised to 4 MiB.
            // Class 256 gives 32 MiB, cut to 16 MiB.
            final int poolMemSize = Math.min(Math.max(((ActivityManager)EsApplication.getContext().getSystemService("activity")).getMemoryClass() * bytesPerMemoryClass, 4194304), 16777216);
            // With 8 MiB and a 64 KiB bitmap this gives 128 entries, before the cap below is
            // applied.
            final int n = poolMemSize / bitmapByteCount;
            int n2;
            // Screens whose size bits are large or above use the larger cap. The pool holds the
            // smaller of the memory-based count and the cap.
            if ((resources.getConfiguration().screenLayout & 0xF) >= 3) {
                n2 = Math.min(n, BitmapPoolManager.sMaxPoolSizeLarge);
            }
            else {
                n2 = Math.min(n, BitmapPoolManager.sMaxPoolSize);
            }
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debugForced("Babel", "[BitmapPoolICS ctor] maxItems=" + n2 + ", poolMemSize=" + poolMemSize + ", memTakenPerBitmap=" + bitmapByteCount);
            }
            BitmapPoolManager.sBitmapPool = BitmapPool.create(n2, 0);
            // Before KitKat, the sample bitmap itself goes into the pool. A background task then
            // decodes more bitmaps of the same size to fill it.
            if (!AndroidCompat.isKitKatOrLater()) {
                BitmapPoolManager.sBitmapPool.put(decodeResource);
                new BitmapPrefillTask(width, height, resources, decodeOptions).execute();
            }
        }
        return BitmapPoolManager.sBitmapPool;
    }
    
    public static BitmapFactory.Options getDecodeOptions() {
        // Computed once. Before Ice Cream Sandwich, the second dimension comes from a dimension
        // resource and decoding is density scaled. From Ice Cream Sandwich on, both dimensions are
        // 128 and decoding is not scaled.
        if (!BitmapPoolManager.sOptionsInitialized) {
            BitmapPoolManager.sPoolDimensionA = 128;
            if (AndroidCompat.isIceCreamSandwichOrLater()) {
                BitmapPoolManager.sDensityScaled = false;
                BitmapPoolManager.sPoolDimensionB = 128;
            }
            else {
                BitmapPoolManager.sDensityScaled = true;
                BitmapPoolManager.sPoolDimensionB = EsApplication.getInstance2().getResources().getDimensionPixelSize(2131492913);
            }
            BitmapPoolManager.sOptionsInitialized = true;
        }
        return BitmapPool.createDecodeOptions(BitmapPoolManager.sDensityScaled, BitmapPoolManager.sPoolDimensionA, BitmapPoolManager.sPoolDimensionB);
    }
    
    public final void setRange(final int n, final int n2) {
        this.mCache.setRange(n, n2);
    }
    
    public final void beginRequests(final int n) {
        final GifFrameBuffer mPendingRequests = this.mPendingRequests;
        // No batch may already be open, and the previous batch must hold no requests.
        Preconditions.assertFalse(mPendingRequests.isSwapPending);
        Preconditions.assertTrue(mPendingRequests.producedCount == 0);
        mPendingRequests.isSwapPending = true;
        // Both arrays are reallocated together only when they are too small. They may therefore be
        // longer than n and keep their old capacity.
        if (mPendingRequests.spareYs == null || mPendingRequests.spareYs.length < n) {
            mPendingRequests.spareXs = new int[n];
            mPendingRequests.spareYs = new int[n];
        }
    }
    
    public final Bitmap getBitmap(final int n, final int n2) {
        // A cache hit needs no open batch. Only a miss requires that beginRequests was called.
        final Bitmap bitmap = this.mCache.get(n);
        if (bitmap != null) {
            return bitmap;
        }
        final GifFrameBuffer mPendingRequests = this.mPendingRequests;
        Preconditions.assertTrue(mPendingRequests.isSwapPending);
        // A miss records n2 in spareXs and n in spareYs. Misses beyond the arrays' capacity are
        // dropped without notice, and every miss returns null.
        if (mPendingRequests.producedCount < mPendingRequests.spareYs.length) {
            mPendingRequests.spareXs[mPendingRequests.producedCount] = n2;
            mPendingRequests.spareYs[mPendingRequests.producedCount] = n;
            ++mPendingRequests.producedCount;
            return null;
        }
        return null;
    }
    
    public final void flushPendingRequests() {
        // Hands the queued misses to the buffer's swapAndDecode.
        this.mPendingRequests.swapAndDecode();
    }
    
    public final void clear() {
        this.mCache.clear();
    }
    
    public final void setPaused(final boolean b) {
        this.mCache.setPaused(b);
    }
}
