/*
 * Horizontal pager that gives every child the container's size, lays children side by side one
 * page width apart, and snaps scrolling to whole pages. onLayout sets the page width and scroll
 * range. On the first layout it jumps to selectedPage. onScrollSettled picks the page to snap to.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabContainer extends ScrollableViewGroup
{
    private int firstVisiblePage = -1;
    private int lastVisiblePage = -1;
    private int pageWidth;
    private int selectedPage;

    public TabContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setHorizontal();
    }

    public void onMeasure(int widthSpec, int heightSpec)
    {
        widthSpec = View.MeasureSpec.getSize(widthSpec);
        heightSpec = View.MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(widthSpec, heightSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so each child is forced to the container's full width
        // and height.
        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, 1073741824);
        heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec, 1073741824);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthSpec, heightSpec);
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // A zero page width marks the first layout, and only then is selectedPage applied by
        // jumping straight to its offset.
        boolean firstLayout = this.pageWidth == 0;
        this.pageWidth = (right - left);
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childLeft = this.pageWidth * i;
            child.layout(childLeft, 0, this.pageWidth + childLeft, height);
        }
        setScrollMax(this.pageWidth * (getChildCount() - 1));
        if (firstLayout) {
            scrollToOffset(this.selectedPage * this.pageWidth);
        }
    }

    public void onScrollChanged(int x, int y, int oldX, int oldY)
    {
        // With page width 400, x 600 gives pages 1 and 2, while x 800 gives 2 and 2 because it
        // lies exactly on a page edge.
        int first = x / this.pageWidth;
        int last = (x % this.pageWidth == 0 ? 0 : 1) + first;
        if (first != this.firstVisiblePage || last != this.lastVisiblePage)
        {
            this.firstVisiblePage = first;
            this.lastVisiblePage = last;
            for (int i = 0; i < getChildCount(); i++) {
            }
        }
    }

    protected final void onScrollSettled(int direction)
    {
        if (this.pageWidth == 0) {
            return;
        }
        int scrollX = getScrollX();
        // A negative direction rounds down to the page at the left edge; any other value rounds up
        // to the next page, capped at the last child. With width 400 and scrollX 500 that gives
        // page 1 or page 2.
        if (direction < 0) {
            this.selectedPage = (scrollX / this.pageWidth);
        } else {
            this.selectedPage = (scrollX / this.pageWidth + 1);
        }
        if (this.selectedPage >= getChildCount()) {
            this.selectedPage = (getChildCount() - 1);
        }
        smoothScrollTo(this.selectedPage * this.pageWidth);
    }
}
