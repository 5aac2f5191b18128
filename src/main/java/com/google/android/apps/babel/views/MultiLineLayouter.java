/*
 * Completes the layout pass of a multi-line layout by placing each child at the rectangle computed
 * by the shared helper.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class MultiLineLayouter extends MultiLineLayoutHelper {
    private MultiLineLayout layout;

    MultiLineLayouter(MultiLineLayout multiLineLayout) {
        super(multiLineLayout);
        this.layout = multiLineLayout;
    }

    @Override
    protected final void placeChild(View child, int x, int y, int width, int height) {
        child.layout(x, y, x + width, y + height);
    }
}
