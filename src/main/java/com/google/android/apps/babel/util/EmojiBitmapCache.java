/*
 * Caches emoji bitmaps for a sliding window of positions. A ring array holds the visible range;
 * position p lives in slot p % ring length. While paused, a full-size overflow array indexed by
 * absolute position also holds every bitmap, so scrolling keeps bitmaps instead of releasing them.
 * setRange moves the window and reuses or releases the slots that leave it. get and put read and
 * write through the ring first. All public entry points except clear lock on one object.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;

final class EmojiBitmapCache {
    /**
     * This is the absolute position of the ring's first entry, or -1 when there is no window.
     */
    private int windowStart;
    private Object lock;
    private BitmapPoolManager recycler;
    /**
     * This is the length of any overflow array and the highest position get will accept from it.
     */
    private int capacity;

    // Ring buffer holding the bitmaps of the current window
    private Bitmap[] primaryBitmaps;
    // Optional full-size array indexed directly by position
    private Bitmap[] overflowBitmaps;

    public final void setPaused(boolean flag) {
        synchronized(lock){
            // When paused, each ring slot is copied to its absolute position so the bitmaps
            // outlive later window moves. Unpausing drops the overflow array without releasing its
            // bitmaps.
            if (flag && overflowBitmaps == null) {
                overflowBitmaps = new Bitmap[capacity];
                if (primaryBitmaps != null && overflowBitmaps != null) {
                    for(int i = 0; i < primaryBitmaps.length; i++) {
                        int j = mapSlot(i, windowStart);
                        if (j < overflowBitmaps.length)
                            overflowBitmaps[j] = primaryBitmaps[i];
                    }

                }
            } else 
            if (!flag && overflowBitmaps != null)
                overflowBitmaps = null;
        
        }
    }

    public final Bitmap get(int i) {
        synchronized(lock){
            Bitmap bitmap = null;
            if (windowStart >= 0 && i >= windowStart && i < windowStart + primaryBitmaps.length)
                bitmap = primaryBitmaps[toPrimaryIndex(i)];
            else
            if (windowStart >= 0 && overflowBitmaps != null && i >= 0 && i < capacity)
                bitmap = overflowBitmaps[i];
            return bitmap;

        }
    }

    public final boolean put(int i, Bitmap bitmap) {
        synchronized(lock){
            boolean flag = false;
            if (primaryBitmaps != null) {
                if (i >= windowStart && i < windowStart + primaryBitmaps.length) {
                    primaryBitmaps[toPrimaryIndex(i)] = bitmap;
                    flag = true;
                }
                // While paused, a bitmap goes into both arrays. The method returns true if either
                // array took it, and false when no ring exists yet.
                if (overflowBitmaps != null)
                    if (i < overflowBitmaps.length) {
                        overflowBitmaps[i] = bitmap;
                        flag = true;
                    } else {
                        BabelLog.warn("Babel", (new StringBuilder("Emoji cache insertion out of range. index=")).append(i).append(" allbitmap length=").append(overflowBitmaps.length).toString());
                    }
            }
            return flag;
        }
    }

    private int toPrimaryIndex(int i) {
        int j;
        if (primaryBitmaps == null)
            j = 0;
        else
            j = i % primaryBitmaps.length;
        return j;
    }

    // Maps a ring buffer slot to its absolute position for a window starting at j
    private int mapSlot(int i, int j) {
        // Slot k holds the window's first position; slots below k have wrapped around. With a ring
        // of 8 and a window starting at 19, k is 3: slot 5 maps to 21 and slot 1 to 8+1-3+19=25.
        int k = toPrimaryIndex(j);
        int l;
        if (i < k)
            l = primaryBitmaps.length + i - k + j;
        else
            l = i - k + j;
        return l;
    }

    private void moveSlot(int i, int j) {
        // Without an overflow array, a slot that leaves the window has its bitmap released to the
        // shared pool.
        if (overflowBitmaps == null) {
            Bitmap bitmap = primaryBitmaps[i];
            if (bitmap != null)
                BitmapPoolManager.sBitmapPool.release(bitmap);
            primaryBitmaps[i] = null;
        } else {
            // The slot's contents are saved under the old window's position, then the slot is
            // loaded with whatever overflow holds for its position in window j.
            int k = mapSlot(i, windowStart);
            if (k < overflowBitmaps.length && primaryBitmaps[i] != overflowBitmaps[k])
                overflowBitmaps[k] = primaryBitmaps[i];
            int l = mapSlot(i, j);
            if (l >= 0 && l < overflowBitmaps.length)
                primaryBitmaps[i] = overflowBitmaps[l];
            else
                primaryBitmaps[i] = null;
        }
    }

    private void shiftWindow(int i) {
        int k;
        int j;
        if (primaryBitmaps == null)
            j = 0;
        else
            j = primaryBitmaps.length;
        // This is used when the old and new windows do not overlap, so every slot changes
        // position.
        for(k = 0; k < j; k++)
            moveSlot(k, i);

    }

    private static void recycleAll(Bitmap abitmap[]) {
        for(int i = 0; i < abitmap.length; i++) {
            Bitmap bitmap = abitmap[i];
            if (bitmap != null) {
                BitmapPoolManager.sBitmapPool.release(bitmap);
                abitmap[i] = null;
            }
        }

    }

    public final void clear() {
        // When an overflow array exists, only its entries are released, then both arrays are
        // dropped.
        if (overflowBitmaps != null) {
            recycleAll(overflowBitmaps);
            overflowBitmaps = null;
            primaryBitmaps = null;
        } else if (primaryBitmaps != null) {
            recycleAll(primaryBitmaps);
            primaryBitmaps = null;
        }
        windowStart = -1;
    }

    public final void setRange(int i, int j) {
        synchronized (lock) {
            int l;
            int k;
            if (primaryBitmaps == null)
                l = 0;
            else
                l = primaryBitmaps.length;
            // A zero length removes the window and leaves windowStart at -1.
            if (j == 0) {
                clear();
                return;
            }
            else if (l != j) {
                // When the length changes while paused, a new ring is filled from overflow at the
                // new positions. Otherwise the cache is emptied and a blank ring is made.
                if (overflowBitmaps != null) {
                    primaryBitmaps = new Bitmap[j];
                    windowStart = i;
                    if(primaryBitmaps != null && overflowBitmaps != null){
                        for(k=0; k<primaryBitmaps.length;k++){
                            int i1 = mapSlot(k, windowStart);
                            if(i1 < overflowBitmaps.length){
                                primaryBitmaps[k] = overflowBitmaps[i1];
                            }
                        }
                        
                    }
                } else {
                    clear();
                    primaryBitmaps = new Bitmap[j];
                    windowStart = i;
                }
            }  else 
            if (i != windowStart) {
                if(i > windowStart){
                    if(i < windowStart + primaryBitmaps.length){
                        // Moving forward within reach frees only the slots of positions that
                        // leave. For a ring of 8 going from 16 to 19, positions 16 to 18 (slots 0
                        // to 2) become 24 to 26.
                        for (int i1 = windowStart; i1 < i; i1++)
                        {
                            moveSlot(toPrimaryIndex(i1), i);
                        }
                    } else {
                        shiftWindow(i);
                    }
                } else 
                if(i > windowStart - primaryBitmaps.length){
                    // Moving back reuses the slots at the old window's end. Going from 19 to 17
                    // turns slots 2 and 1, which held 26 and 25, into 18 and 17.
                    for(int k1 = windowStart-1; k1>=i; k1--){
                        moveSlot(toPrimaryIndex(k1), i);
                    }
                }else{
                    shiftWindow(i);
                }
            }
            // This update comes after the moves, because moveSlot uses the old windowStart to save
            // outgoing slots.
            windowStart = i;
        }
    }

    /**
     * No ring exists until setRange gives it a size. capacity bounds the overflow array.
     */
    public EmojiBitmapCache(BitmapPoolManager bitmappoolmanager, int i) {
        super();
        recycler = bitmappoolmanager;
        // Minus one means there is no window, so get returns null until setRange is called.
        windowStart = -1;
        lock = new Object();
        capacity = i;
    }
}
