/*
 * Callbacks that swipe handling relies on: find the view under a touch event, decide whether a
 * holder may be swiped, and report swipe start, swipe end and dismissal.
 */
package com.google.android.apps.babel.listui;

import android.view.MotionEvent;
import android.view.View;

public interface ListItemTouchHandler
{
    boolean canSwipe(ListItemHolder p0);

    View findViewAt(MotionEvent p0);

    void onDismiss(ListItemHolder p0);

    void onSwipeEnd(ListItemHolder p0);

    void onSwipeStart(ListItemHolder p0);
}
