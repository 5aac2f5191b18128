/*
 * Measures as a normal TextView, then multiplies both measured dimensions by mScale and truncates
 * them to whole pixels. For example, a scale of 0.5 turns 101 by 40 into 50 by 20.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.videochat.util.AndroidCompat;

/**
 * A TextView that scales its measured size in both directions.
 */
public class ScalingTextView extends TextView {
    private float mScale = 1.0f;

    public ScalingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScalingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setScale(float scale) {
        mScale = scale;
        // requestLayout makes the new scale apply on the next measure pass.
        requestLayout();
    }

    public final void setAlphaCompat(float alpha) {
        // Alpha needs Honeycomb, so on earlier platforms this is a no-op.
        if (AndroidCompat.isHoneycombOrLater()) {
            super.setAlpha(alpha);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentHeight = getMeasuredHeight();
        setMeasuredDimension((int) (mScale * getMeasuredWidth()),
                (int) (mScale * parentHeight));
    }
}
