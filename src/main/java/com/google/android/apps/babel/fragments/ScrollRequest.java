/*
 * Holds an index and a position for a scroll; the layout is always conversation_list_item_view and
 * the callback is always null.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.R;

final class ScrollRequest {
    final Runnable callback;
    final int index;
    final int mLayout;
    final int position;

    /**
     * The constructor takes the index before the position.
     */
    public ScrollRequest(int index, int position) {
        this.position = position;
        this.index = index;
        this.mLayout = R.layout.conversation_list_item_view;
        this.callback = null;
    }
}
