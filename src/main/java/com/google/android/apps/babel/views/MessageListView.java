/*
 * List view that defers scroll requests until its next layout. scheduleScrollTo keeps a single
 * pending request, and onLayout applies it with setSelectionFromTop before laying out children,
 * then drops it.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageListView extends ListView {
    private MessageListScrollState pendingScroll;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void scheduleScrollTo(int position, int top) {
        if (this.pendingScroll == null) {
            this.pendingScroll = new MessageListScrollState(this);
        }
        // A request for a position at or after the stored one replaces it, so among several
        // requests before a layout the highest position wins.
        if (position >= this.pendingScroll.firstVisibleIndex) {
            this.pendingScroll.firstVisibleIndex = position;
            this.pendingScroll.scrollOffset = top;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.pendingScroll != null) {
            setSelectionFromTop(this.pendingScroll.firstVisibleIndex, this.pendingScroll.scrollOffset);
            this.pendingScroll = null;
        }
        super.onLayout(changed, l, t, r, b);
    }
}
