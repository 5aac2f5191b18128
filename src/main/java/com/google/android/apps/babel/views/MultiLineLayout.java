/*
 * View group that hands measuring and layout to helper objects created fresh for each pass. The
 * measurer gets the parent's specs and uses the measureChild and setMeasuredSize methods exposed
 * here; the layouter gets the width from left to right.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MultiLineLayout extends ViewGroup {
    public MultiLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        new MultiLineLayouter(this).layoutChildren(right - left);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize gives Integer.MAX_VALUE for an unspecified width, and the spec's size for
        // exact or at-most specs; for example, AT_MOST 480 gives 480.
        new MultiLineMeasurer(this, widthMeasureSpec, heightMeasureSpec)
                .layoutChildren(resolveSize(Integer.MAX_VALUE, widthMeasureSpec));
    }

    /** Open to the measurer, which measures the children for this layout. */
    @Override
    protected void measureChild(View child, int widthMeasureSpec, int heightMeasureSpec) {
        super.measureChild(child, widthMeasureSpec, heightMeasureSpec);
    }

    /** Stores the size the measurer worked out. */
    final void setMeasuredSize(int width, int height) {
        setMeasuredDimension(width, height);
    }
}
