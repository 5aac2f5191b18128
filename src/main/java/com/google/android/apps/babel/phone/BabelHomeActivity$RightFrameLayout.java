/*
 * A FrameLayout that consumes every touch event it receives, so touches on it are reported handled
 * and never passed up to its parent.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BabelHomeActivity$RightFrameLayout extends FrameLayout {
    public BabelHomeActivity$RightFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BabelHomeActivity$RightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BabelHomeActivity$RightFrameLayout(Context context) {
        super(context);
    }

    /**
     * True even for ACTION_DOWN, so the whole gesture keeps coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
