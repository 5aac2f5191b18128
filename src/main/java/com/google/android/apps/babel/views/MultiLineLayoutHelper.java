/*
 * Flows a MultiLineLayout's visible children left to right in rows. Measuring and placing go
 * through measureChild and placeChild, which are empty here, so layoutChildren has an effect only
 * in a subclass that overrides them.
 */
package com.google.android.apps.babel.views;

import android.view.View;

class MultiLineLayoutHelper {
    private MultiLineLayout layout;

    MultiLineLayoutHelper(MultiLineLayout multiLineLayout) {
        this(multiLineLayout, (byte) 0);
    }

    private MultiLineLayoutHelper(MultiLineLayout multiLineLayout, byte b) {
        layout = multiLineLayout;
    }

    protected void measureChild(View view) {
    }

    protected void placeChild(View view, int x, int y, int width, int height) {
    }

    /**
     * The gaps reuse the padding: the horizontal gap equals the left padding and the vertical gap
     * the top padding. Example: width 300, left and right padding 10, top padding 5, and three
     * children 100 wide with heights 40, 50 and 30. The first two sit at x 10 and 120. The third
     * would end at 330, past 290, so it starts a new row at x 10, y 5+50+5=60.
     */
    public void layoutChildren(int width) {
        int horizontalGap = layout.getPaddingLeft();
        int verticalGap = layout.getPaddingTop();
        int x = layout.getPaddingLeft();
        int y = layout.getPaddingTop();
        int maxWidth = width - layout.getPaddingRight();
        int childCount = layout.getChildCount();
        int rowHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View view = layout.getChildAt(i);
            if (view.getVisibility() != 8) {
                measureChild(view);
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                // A child wraps only if its row already holds something, so a child wider than the
                // row gets a row of its own.
                if (x > layout.getPaddingLeft() && x + childWidth > maxWidth) {
                    x = layout.getPaddingLeft();
                    y = y + rowHeight + verticalGap;
                    rowHeight = 0;
                }
                placeChild(view, x, y, childWidth, childHeight);
                x = x + childWidth + horizontalGap;
                rowHeight = Math.max(rowHeight, childHeight);
            }
        }

    }
}
