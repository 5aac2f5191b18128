/*
 * A horizontally paging panel that lays each page's child side by side, one page width apart,
 * under a header showing page titles, an underline indicator, a footer line and two arrows.
 * setPageTitles defines the pages. onLayout places the children, shortens and measures the titles,
 * and sets the scroll range. Each scroll change runs update, which shows only the children of
 * visible pages and positions the current, previous and next titles. dispatchDraw paints the
 * header pinned to the viewport. When a drag ends, onScrollSettled snaps to a page edge and
 * updates currentPage.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class SlidingPanel extends ScrollableViewGroup
{
    /**
     * Static, so every panel shares the same two drawables, and the bounds set in one panel's
     * onLayout apply to all of them.
     */
    private static Drawable leftArrow;
    private static Drawable rightArrow;
    private Rect footerRect;
    private int headerHeight;
    private Paint headerPaint;
    private Rect indicatorRect;
    private Paint indicatorPaint;
    private CharSequence[] titles;
    private int[] titleWidths;
    private int titleSpacing;
    private TextPaint selectedTitlePaint;
    private int titleTextHeight;
    private Paint footerPaint;
    private int arrowMargin;
    private int indicatorHeight;
    private int[] selectedTitleWidths;
    private int pageCount;
    private int[] pageFirstChild;
    private int pageWidth;
    private int bodyHeight;
    private int textBaselineY;
    private TextPaint titlePaint;
    private int[] visibleTitleX;
    private CharSequence[] visibleTitles;
    private int firstVisiblePage;
    private int lastVisiblePage;
    private int currentPage;
    
    public SlidingPanel(final Context context, final AttributeSet set) {
        super(context, set);
        // Slot 0 is the previous page's title, slot 1 the current one and slot 2 the next; a null
        // slot is not drawn.
        this.visibleTitles = new CharSequence[3];
        this.visibleTitleX = new int[3];
        // Starting at -1 makes the first update apply child visibility even for page 0.
        this.firstVisiblePage = -1;
        this.lastVisiblePage = -1;
        this.currentPage = 0;
        this.footerRect = new Rect();
        this.indicatorRect = new Rect();
        this.titles = new String[0];
        this.titleWidths = new int[0];
        this.selectedTitleWidths = new int[0];
        this.pageFirstChild = new int[0];
        this.setHorizontal();
        // With velocity tracking off, no fling is started: every release goes straight to
        // onScrollSettled with the last drag direction.
        this.disableVelocityTracking();
        final Resources resources = context.getResources();
        this.headerHeight = resources.getDimensionPixelSize(2131492983);
        this.titleSpacing = resources.getDimensionPixelSize(2131492984);
        (this.headerPaint = new Paint()).setColor(resources.getColor(2131427373));
        this.arrowMargin = resources.getDimensionPixelSize(2131492985);
        this.indicatorHeight = resources.getDimensionPixelSize(2131492986);
        (this.indicatorPaint = new Paint()).setColor(resources.getColor(2131427394));
        final int color = resources.getColor(2131427374);
        final float dimension = resources.getDimension(2131492987);
        this.titlePaint = createTitlePaint(Typeface.DEFAULT, color, dimension);
        this.selectedTitlePaint = createTitlePaint(Typeface.DEFAULT, color, dimension);
        final Rect rect = new Rect();
        this.selectedTitlePaint.getTextBounds("X", 0, "X".length(), rect);
        // The height of "X" serves as the text's cap height for centring titles vertically in the
        // header.
        this.titleTextHeight = rect.height();
        (this.footerPaint = new Paint()).setColor(resources.getColor(2131427394));
        if (SlidingPanel.leftArrow == null) {
            SlidingPanel.leftArrow = resources.getDrawable(2130838956);
            SlidingPanel.rightArrow = resources.getDrawable(2130838957);
        }
    }

    /**
     * Sets one title per page, which also sets the page count. Page i shows child i, and a page past
     * the last child shows none. Call it once the pages' children are added.
     */
    public final void setPageTitles(final CharSequence... titles) {
        this.pageCount = titles.length;
        this.titles = titles.clone();
        this.titleWidths = new int[this.pageCount];
        this.selectedTitleWidths = new int[this.pageCount];
        this.pageFirstChild = new int[this.pageCount];
        for (int i = 0; i < this.pageCount; ++i) {
            // Example: 3 titles with 2 children gives pageFirstChild {0, 1, -1}.
            this.pageFirstChild[i] = (i < this.getChildCount()) ? i : -1;
        }
        this.requestLayout();
    }
    
    @Override
    public void onLayout(final boolean b, final int n, final int n2, int pageWidth, final int n3) {
        // Until both titles and children exist, nothing is placed and pageWidth stays 0, which
        // makes update and onScrollSettled return early.
        if (this.pageCount != 0 && this.getChildCount() != 0) {
            final int scrollX = this.getScrollX();
            this.pageWidth = pageWidth - n;
            this.bodyHeight = n3 - n2 - this.headerHeight;
            // Example: headerHeight 48 and text height 14 put the baseline at 31, centring the
            // capitals in the header.
            this.textBaselineY = this.headerHeight / 2 + this.titleTextHeight / 2;
            final int headerHeight = this.headerHeight;
            // From here on the parameter holds the children's bottom edge, not the right edge.
            pageWidth = this.headerHeight + this.bodyHeight;
            for (int i = 0; i < this.titles.length; ++i) {
                if (this.pageFirstChild[i] >= 0) {
                    final View child = this.getChildAt(this.pageFirstChild[i]);
                    final int pageWidth2 = this.pageWidth * i;
                    // Example with a page width of 400: page 2's child spans x 800..1200 below the
                    // header.
                    child.layout(pageWidth2, headerHeight, pageWidth2 + this.pageWidth, pageWidth);
                }
                final CharSequence text = this.titles[i];
                int pageWidth3;
                if (this.titles.length == 1) {
                    pageWidth3 = this.pageWidth;
                }
                else {
                    // With several pages, titles are cut to half the page width so neighbouring
                    // titles fit; titles[i] is replaced, so later layouts ellipsize the already
                    // shortened text.
                    pageWidth3 = (int)(this.pageWidth * 0.5f);
                }
                this.titles[i] = TextUtils.ellipsize(text, this.selectedTitlePaint, pageWidth3, TextUtils.TruncateAt.END);
                this.titleWidths[i] = (int)this.titlePaint.measureText(this.titles[i], 0, this.titles[i].length());
                this.selectedTitleWidths[i] = (int)this.selectedTitlePaint.measureText(this.titles[i], 0, this.titles[i].length());
            }
            // Example: 3 pages of 400 px give a scroll range of 0..800.
            this.setScrollMax((this.pageCount - 1) * this.pageWidth);
            // After a size change the offset is re-pinned to the current page, which triggers
            // update through onScrollChanged; if the offset is unchanged there is no scroll event,
            // so update is called directly.
            if (scrollX != this.currentPage * this.pageWidth) {
                this.scrollToOffset(this.currentPage * this.pageWidth);
            }
            else {
                this.update(scrollX);
            }
            // The arrows sit at the left and right ends of the header, above the footer strip
            // whose height is arrowMargin.
            SlidingPanel.leftArrow.setBounds(0, 0, SlidingPanel.leftArrow.getIntrinsicWidth(), this.headerHeight - this.arrowMargin);
            SlidingPanel.rightArrow.setBounds(this.pageWidth - SlidingPanel.rightArrow.getIntrinsicWidth(), 0, this.pageWidth, this.headerHeight - this.arrowMargin);
            this.footerRect.set(0, this.headerHeight - this.arrowMargin, this.pageWidth, this.headerHeight);
        }
    }
    
    @Override
    public void onMeasure(final int n, final int n2) {
        final int size = View.MeasureSpec.getSize(n);
        final int size2 = View.MeasureSpec.getSize(n2);
        this.setMeasuredDimension(size, size2);
        final int n3 = size2;
        // 1073741824 is MeasureSpec.EXACTLY: each child gets exactly the full width and the height
        // below the header, and the panel takes the offered sizes as they are.
        final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, 1073741824);
        final int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(n3 - this.headerHeight, 1073741824);
        for (int i = 0; i < this.getChildCount(); ++i) {
            this.getChildAt(i).measure(makeMeasureSpec, makeMeasureSpec2);
        }
    }
    
    @Override
    public void dispatchDraw(final Canvas canvas) {
        if (this.pageCount == 0 || this.getChildCount() == 0) {
            return;
        }
        final int scrollX = this.getScrollX();
        canvas.save();
        // Translating by scrollX draws the header in viewport coordinates, so it stays fixed while
        // the children scroll. super.dispatchDraw runs after restore, so children are drawn at
        // their scrolled positions.
        canvas.translate(scrollX, 0.0f);
        canvas.drawRect(0.0f, 0.0f, this.pageWidth, this.headerHeight, this.headerPaint);
        for (int i = 0; i < this.visibleTitles.length; ++i) {
            final CharSequence charSequence = this.visibleTitles[i];
            if (charSequence != null) {
                TextPaint textPaint;
                // The middle slot, the current page, uses the selected paint.
                if (i == 1) {
                    textPaint = this.selectedTitlePaint;
                }
                else {
                    textPaint = this.titlePaint;
                }
                canvas.drawText(charSequence, 0, charSequence.length(), this.visibleTitleX[i], this.textBaselineY, textPaint);
            }
        }
        canvas.drawRect(this.footerRect, this.footerPaint);
        canvas.drawRect(this.indicatorRect, this.indicatorPaint);
        SlidingPanel.leftArrow.draw(canvas);
        SlidingPanel.rightArrow.draw(canvas);
        canvas.restore();
        super.dispatchDraw(canvas);
    }
    
    @Override
    public void onScrollChanged(final int n, final int n2, final int n3, final int n4) {
        this.update(n);
    }
    
    @Override
    protected final void onScrollSettled(final int n) {
        if (this.pageWidth == 0) {
            return;
        }
        final int scrollX = this.getScrollX();
        int n2;
        if (n < 0) {
            // Negative directions round down to a page edge, others round up. Example with a 400
            // px page and scrollX 530: -1 gives 400, while 0 or 1 gives 800.
            n2 = scrollX / this.pageWidth * this.pageWidth;
        }
        else {
            n2 = (scrollX + this.pageWidth) / this.pageWidth * this.pageWidth;
        }
        this.smoothScrollTo(n2);
        // currentPage changes as the snap starts, not when it ends. At the last page, rounding up
        // goes one page past the end; smoothScrollTo clamps that target, and the n3 < pageCount
        // check keeps currentPage unchanged.
        final int n3 = n2 / this.pageWidth;
        if (this.currentPage != n3 && n3 < this.pageCount) {
            this.currentPage = n3;
        }
    }
    
    private void update(final int n) {
        if (this.pageWidth == 0) {
            return;
        }
        // First and last pages overlapping the viewport. Example with a 400 px page: offset 530
        // gives pages 1 and 2, while offset 800 gives 2 and 2.
        final int n2 = n / this.pageWidth;
        final int n3 = (n % this.pageWidth == 0) ? 0 : 1;
        final int n4 = n2 + n3;
        if (n2 != this.firstVisiblePage || n4 != this.lastVisiblePage) {
            this.firstVisiblePage = n2;
            this.lastVisiblePage = n4;
            for (int i = 0; i < this.getChildCount(); ++i) {
                final View child = this.getChildAt(i);
                // Children from the first visible page's child through the last visible page's
                // child become VISIBLE (0), and the rest INVISIBLE (4), which hides them but keeps
                // their layout.
                if (i >= this.pageFirstChild[this.firstVisiblePage] && i <= this.pageFirstChild[this.lastVisiblePage]) {
                    setVisibilityIfChanged(child, 0);
                }
                else {
                    setVisibilityIfChanged(child, 4);
                }
            }
        }
        // Titles follow currentPage rather than the scroll offset, so during a drag the same three
        // titles slide under the fixed header until the page changes.
        final int currentPage = this.currentPage;
        if (currentPage == 0) {
            this.visibleTitles[0] = null;
        }
        else {
            this.visibleTitles[0] = this.titles[currentPage - 1];
        }
        this.visibleTitles[1] = this.titles[currentPage];
        if (currentPage + 1 < this.pageCount) {
            this.visibleTitles[2] = this.titles[currentPage + 1];
        }
        else {
            this.visibleTitles[2] = null;
        }
        // With no previous page, slot 0 keeps its old x, but its title is null so it is not drawn.
        if (currentPage > 0) {
            this.visibleTitleX[0] = this.computeTitleX(n, currentPage - 1);
        }
        this.visibleTitleX[1] = this.computeTitleX(n, currentPage);
        if (currentPage + 1 < this.pageCount) {
            this.visibleTitleX[2] = this.computeTitleX(n, currentPage + 1);
        }
        int n5;
        if (this.pageCount == 1) {
            n5 = this.pageWidth;
        }
        else {
            // The indicator spans the current title plus half the spacing on each side. Example:
            // title x 150, width 100 and spacing 20 give a rect from 140 to 260 along the bottom
            // indicatorHeight of the header. A single page underlines the full width.
            n5 = this.selectedTitleWidths[currentPage] + this.titleSpacing;
        }
        final int n6 = this.visibleTitleX[1] - this.titleSpacing / 2;
        this.indicatorRect.set(n6, this.headerHeight - this.indicatorHeight, n5 + n6, this.headerHeight);
    }
    
    // X position of a page title in the header for the given scroll offset
    private int computeTitleX(final int n, final int n2) {
        // Four offset ranges are measured from this page's start: the page is being scrolled, it
        // is one page behind, it is one page ahead, or it is two pages ahead; any other offset
        // gives 0.
        final int n3 = this.pageWidth * n2;
        int n4;
        if (n2 >= 0 && n2 < this.pageCount) {
            n4 = this.titleWidths[n2];
        }
        else {
            n4 = 0;
        }
        if (n3 <= n && n < n3 + this.pageWidth) {
            // At the page's own start the title is centred, and as the page scrolls away it moves
            // toward min. min puts its right end titleSpacing before the next title's centred x,
            // capped at 0. Example: page 400, both titles 100 wide and spacing 20 give a centre of
            // 150 and min 0, so offset 600 of a page starting at 400 yields 75.
            final int interpolate = (this.pageWidth - n4) / 2;
            int min = 0;
            if (n2 < this.pageCount - 1) {
                min = Math.min(0, (this.pageWidth - this.titleWidths[n2 + 1]) / 2 - this.titleSpacing - n4);
            }
            return this.interpolate(interpolate, min, n - n3);
        }
        else if (n3 + this.pageWidth <= n && n < n3 + this.pageWidth * 2) {
            int n5 = 0;
            if (n2 < this.pageCount - 1) {
                n5 = Math.min(0, (this.pageWidth - this.titleWidths[n2 + 1]) / 2 - this.titleSpacing - n4);
            }
            int min2 = -this.pageWidth;
            if (n2 < this.pageCount - 2) {
                min2 = Math.min(-this.pageWidth, (this.pageWidth - this.titleWidths[n2 + 1]) / 2 - this.titleSpacing - n4);
            }
            return this.interpolate(n5, min2, n - n3 - this.pageWidth);
        }
        else if (n3 - this.pageWidth <= n && n < n3) {
            // As the page approaches, the title moves from a right position to the centre. That
            // right position is at least right-aligned, and at least titleSpacing past the
            // previous title's right end when that title is centred.
            final int n6 = (this.pageWidth - n4) / 2;
            int max = this.pageWidth - n4;
            if (n2 > 0) {
                max = Math.max(this.pageWidth - n4, (this.titleWidths[n2 - 1] + this.pageWidth) / 2 + this.titleSpacing);
            }
            return this.interpolate(n6, max, n3 - n);
        }
        else if (n3 - this.pageWidth * 2 <= n && n < n3 - this.pageWidth) {
            final int n7 = this.pageWidth - n4;
            int max2 = n7;
            if (n2 > 0) {
                max2 = Math.max(n7, (this.titleWidths[n2 - 1] + this.pageWidth) / 2 + this.titleSpacing);
            }
            return this.interpolate(max2, this.pageWidth * 2 - n4, n3 - this.pageWidth - n);
        }
        return 0;
    }
    
    private int interpolate(final int n, final int n2, final int n3) {
        // Linear interpolation from n toward n2 by the fraction n3 / pageWidth. Example:
        // interpolate(150, 0, 200) with a 400 px page gives 75.
        return (int)(n + n3 / (float)this.pageWidth * (n2 - n));
    }
    
    private static void setVisibilityIfChanged(final View view, final int visibility) {
        // Only changes visibility when it differs, avoiding extra relayouts and redraws on every
        // scroll step.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
    
    private static TextPaint createTitlePaint(final Typeface typeface, final int color, final float textSize) {
        final TextPaint textPaint = new TextPaint();
        textPaint.setColor(color);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
        return textPaint;
    }
}
