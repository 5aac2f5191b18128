/*
 * Runs the shared multi-line placement during measurement without moving any child. Each placement
 * only records how far right and down the children reach. After the base pass, it adds the right
 * and bottom padding and sets the layout's measured size from these extents.
 */
package com.google.android.apps.babel.views;

import android.view.View;

final class MultiLineMeasurer extends MultiLineLayoutHelper {
    private int heightMeasureSpec;
    private MultiLineLayout layout;
    private int maxHeight = 0;
    private int maxWidth = 0;
    private int widthMeasureSpec;

    MultiLineMeasurer(MultiLineLayout multiLineLayout, int widthMeasureSpec,
            int heightMeasureSpec) {
        super(multiLineLayout);
        this.layout = multiLineLayout;
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    @Override
    protected final void measureChild(View child) {
        this.layout.measureChild(child, this.widthMeasureSpec, this.heightMeasureSpec);
    }

    @Override
    protected final void placeChild(View child, int offsetX, int offsetY, int width, int height) {
        // The extents are the furthest right and bottom edges seen so far, not sums. With children
        // ending at x = 300 and x = 180, the width stays 300.
        this.maxWidth = Math.max(this.maxWidth, offsetX + width);
        this.maxHeight = Math.max(this.maxHeight, offsetY + height);
    }

    @Override
    public final void layoutChildren(int availableWidth) {
        // The base helper computes offsets from availableWidth and calls the overrides above for
        // each child, so the extents are final once it returns.
        super.layoutChildren(availableWidth);
        // Only the right and bottom padding are added here, for example 300 + 8 = 308.
        this.maxWidth += this.layout.getPaddingRight();
        this.maxHeight += this.layout.getPaddingBottom();
        // resolveSize caps the extent by the spec. A 308 px width under an AT_MOST 250 spec
        // becomes 250, while UNSPECIFIED keeps 308.
        this.layout.setMeasuredSize(View.resolveSize(this.maxWidth, this.widthMeasureSpec),
                View.resolveSize(this.maxHeight, this.heightMeasureSpec));
    }
}
