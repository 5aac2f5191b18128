/*
 * Frame layout that reports its measured height to an IndexCallback after every measure pass,
 * through onIndexSelected. With no listener set, it measures like a plain FrameLayout.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AudienceView$SizeReportingFrameLayout extends FrameLayout {
    private IndexCallback sizeListener;

    public AudienceView$SizeReportingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudienceView$SizeReportingFrameLayout(Context context) {
        super(context);
    }

    public AudienceView$SizeReportingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs after super.onMeasure, so getMeasuredHeight holds the result of this pass.
        if (this.sizeListener != null) {
            this.sizeListener.onIndexSelected(getMeasuredHeight());
        }
    }

    public final void setSizeListener(IndexCallback sizeListener) {
        this.sizeListener = sizeListener;
    }
}
