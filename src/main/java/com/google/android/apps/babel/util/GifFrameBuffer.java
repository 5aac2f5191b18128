package com.google.android.apps.babel.util;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Two queues of bitmap requests (resource id in X, position in Y). The draw pass fills the spare
 * queue; swapAndDecode makes it the active one, which a BitmapLoadTask drains through advance().
 * A swap while a task runs replaces what that task still had to do.
 */
final class GifFrameBuffer {
    private final BitmapPoolManager owner;
    final WeakReference<View> viewRef;
    boolean isSwapPending;
    int producedCount;
    int[] spareXs;
    int[] spareYs;
    private int[] activeXs;
    private int[] activeYs;
    private int activeCount;
    private int readIndex;
    private boolean taskRunning;
    int currentX;
    int currentY;

    GifFrameBuffer(BitmapPoolManager owner, View view) {
        this.owner = owner;
        this.viewRef = new WeakReference<View>(view);
    }

    /** Moves to the next active request; false ends the loading task. */
    final synchronized boolean advance() {
        if (readIndex < activeCount) {
            currentX = activeXs[readIndex];
            currentY = activeYs[readIndex];
            readIndex++;
            return true;
        }
        taskRunning = false;
        return false;
    }

    final void swapAndDecode() {
        boolean start;
        synchronized (this) {
            int[] xs = activeXs;
            int[] ys = activeYs;
            activeXs = spareXs;
            activeYs = spareYs;
            spareXs = xs;
            spareYs = ys;
            activeCount = producedCount;
            readIndex = 0;
            producedCount = 0;
            isSwapPending = false;
            start = activeCount > 0 && !taskRunning;
            if (start) {
                taskRunning = true;
            }
        }
        if (start) {
            new BitmapLoadTask(owner).executeOnExecutor(BitmapPoolManager.sExecutor, this);
        }
    }
}
