package com.google.android.apps.babel.views;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * An intermediate data structure used by EmojiSpanner to batch several emoji bitmaps before actually decoding them.
 */
final class SpanBitmapBatch {
    // The view the spans belong to.
    final WeakReference<View> viewRef;

    // The emoji indexes need to be saved so that the correct bitmap can be assigned to any given span.
    final ArrayList<Integer> codePoints;

    // The targets where the bitmaps are to be loaded.
    final ArrayList<BitmapImageSpan> spanTargets;

    public SpanBitmapBatch(View view) {
        // Held weakly so that a pending batch does not keep the view alive.
        this.viewRef = new WeakReference<View>(view);
        this.codePoints = new ArrayList<Integer>();
        this.spanTargets = new ArrayList<BitmapImageSpan>();
    }

    /**
     * Both lists always grow together. Entry i of codePoints is the bitmap index for span i, so
     * they must never be added to separately.
     */
    public final void addSpanTarget(int codePoint, BitmapImageSpan span) {
        this.codePoints.add(Integer.valueOf(codePoint));
        this.spanTargets.add(span);
    }
}
