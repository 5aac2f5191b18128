package com.google.android.apps.babel.listui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The conversation list's ListView. The list fragment turns row swiping on and off with
 * enableSwipe; rows are not swiped while it is off.
 */
public class SwipeableListView extends ListView {
    private boolean swipeEnabled;

    public SwipeableListView(Context context) {
        super(context);
    }

    public SwipeableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void enableSwipe(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
