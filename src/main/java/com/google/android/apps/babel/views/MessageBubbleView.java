/*
 * Linear layout that can report a narrower width while being revealed. onMeasure records the full
 * width, then substitutes revealWidth when it is positive; setRevealFraction computes that width
 * and requests layout.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MessageBubbleView extends LinearLayout {
    private int measuredFullWidth;
    private int revealWidth;

    public MessageBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 means no reveal is in progress; onMeasure clamps the width only for positive values.
        this.revealWidth = -1;
    }

    public MessageBubbleView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredFullWidth = getMeasuredWidth();
        if (this.revealWidth > 0) {
            setMeasuredDimension(this.revealWidth, getMeasuredHeight());
        } else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    public final void setRevealFraction(float fraction, int baseWidth) {
        if (fraction == 1.0f) {
            this.revealWidth = -1;
        } else {
            // Interpolates from baseWidth to the last full width; for example, full 300, base 100
            // and fraction 0.5 give 200. An earlier measure must have set measuredFullWidth.
            this.revealWidth = ((int) (((float) (this.measuredFullWidth - baseWidth)) * fraction))
                    + baseWidth;
        }
        requestLayout();
    }
}
