/*
 * Draws adapter items as a grid of bitmaps inside a scroll view, painting only the rows that are
 * currently visible. setAdapter takes the count and creates a bitmap pool sized to it. onMeasure
 * derives the height from the count, and onSizeChanged fixes the column count and the cell width.
 * onDraw asks the pool for bitmaps in the visible range, drawing those that are ready and counting
 * the rest. Touches pass through a gesture detector, and a click reports the selected position to
 * the listener. setScrollView must be called before the first draw, because onDraw reads the
 * scroll view.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import com.android.babel.R;
import com.google.android.apps.babel.util.BitmapPoolManager;
import com.google.android.videochat.util.Preconditions;

public class EmojiGridView
  extends View
{
  private final Paint bitmapPaint;
  private final Paint highlightPaint;
  BaseAdapter adapter;
  /**
   * -1 means no selection; selectedRect holds the cell bounds while a selection exists.
   */
  private int selectedPosition = -1;
  private Rect selectedRect = new Rect();
  private final int spacing;
  private final int imageSize;
  /**
   * -1 means none; the highlight is drawn only while nothing is selected.
   */
  private int highlightPosition = -1;
  /**
   * At least minCellWidth, since the spare width is shared out among the columns.
   */
  int cellWidth;

  /**
   * Bounds of the highlighted cell, computed lazily and set to null whenever the position or the
   * size changes.
   */
  private Rect highlightRect;
  private final GestureDetector mDetector;
  private ScrollViewWithNotifier scrollView;
  private Rect visibleRect = new Rect();
  private Rect cellRect = new Rect();

  /**
   * Distance between the tops of adjacent rows: the image size plus the spacing.
   */
  final int rowStride;
  private SelectionCallback listener;
  private final int minCellWidth;
  private BitmapPoolManager imageCache;
  int count;
  int columns;
  private EmojiGridObserver dataObserver;
  private boolean paused;
  private int leftOffset;

  public EmojiGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmojiGridView, 0, 0);
    try
    {
      // The indices are 0 for minimum cell width, 1 for spacing and 2 for image size, and each
      // defaults to 1 pixel.
      this.minCellWidth = a.getDimensionPixelSize(0, 1);

      this.imageSize = a.getDimensionPixelSize(2, 1);
      this.spacing = a.getDimensionPixelSize(1, 1);
      this.rowStride = (this.imageSize + this.spacing);
    }
    finally
    {
      a.recycle();
    }
    this.mDetector = new GestureDetector(context, new EmojiGridGestureListener(this));
    this.bitmapPaint = new Paint(2);
    this.highlightPaint = new Paint(1);
    this.highlightPaint.setStyle(Paint.Style.FILL);
    this.highlightPaint.setColor(-1707887131);
  }


  // Maps a point in view coordinates to the adapter position of the cell under it.
  final int getPositionAt(int x, int y)
  {
    // With rowStride 50, cellWidth 40 and 7 columns, the point (85, 120) falls in row 2, column 2,
    // which is position 16.
    int row = y / this.rowStride;
    int column = x / this.cellWidth;
    return row * this.columns + column;
  }


  public final void setListener(SelectionCallback listener)
  {
    this.listener = listener;
  }


  public final void setAdapter(BaseAdapter adapter)
  {
    // The observer is detached from the previous adapter before a new one is attached.
    if ((this.adapter != null) && (this.dataObserver != null)) this.adapter.unregisterDataSetObserver(this.dataObserver);
    this.adapter = adapter;
    if (this.adapter != null)
    {
      this.count = this.adapter.getCount();
      this.dataObserver = new EmojiGridObserver(this);
      this.adapter.registerDataSetObserver(this.dataObserver);
      // A new pool is created for each adapter, sized to its item count.
      this.imageCache = new BitmapPoolManager(this.count, this);
    }
    else
    {
      // With no adapter the pool is cleared and dropped, so onDraw returns early.
      clearCache();
    }
    // The selection is reset and layout requested, because the height depends on the count.
    setSelectedPosition(-1);
    requestLayout();
  }


  public final void clearCache()
  {
    if (this.imageCache != null)
    {
      this.count = 0;
      this.imageCache.clear();
      this.imageCache = null;
    }
  }


  public final void setScrollView(ScrollViewWithNotifier scrollView)
  {
    this.scrollView = scrollView;
    if (scrollView != null) scrollView.scrollListener = new EmojiGridInvalidator(this);
  }


  public final void setPaused(boolean paused)
  {
    this.paused = paused;
    // Requires an adapter to have been set, since imageCache is null until then.
    this.imageCache.setPaused(paused);
  }


  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    // A width of 330 with minCellWidth 100 gives 3 columns. The 30 spare pixels add 10 to each, so
    // cellWidth is 110, and leftOffset centres the image in each cell.
    this.columns = (w / this.minCellWidth);
    this.cellWidth = ((w % this.minCellWidth) / this.columns + this.minCellWidth);
    this.leftOffset = ((this.cellWidth - this.imageSize) / 2);
    // The cell size has changed, so the cached highlight bounds no longer apply.
    this.highlightRect = null;
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int columns = width / this.minCellWidth;
    // The row count rounds up: 10 items in 3 columns give 4 rows. Zero items still give 1 row,
    // because -1/3 is 0 in integer division.
    setMeasuredDimension(width, ((this.count - 1) / columns + 1) * (this.imageSize + this.spacing));
  }


  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    if ((this.adapter == null) || (this.imageCache == null)) return;

    SystemClock.elapsedRealtime();

    this.scrollView.getHitRect(this.visibleRect);
    // The visible part of this view, in its own coordinates, decides the first and last rows to
    // draw.
    getLocalVisibleRect(this.visibleRect);
    int a = this.visibleRect.top / this.rowStride;
    // The extra row covers a bottom row that is only partly visible.
    int b = this.visibleRect.bottom / this.rowStride + 1;

    int startPosition = a * this.columns;
    int count = this.adapter.getCount();
    int endPosition = b * this.columns;
    if (endPosition > count) endPosition = count;

    // The pool window holds as many rows as can be seen at once, plus one partial row at each
    // edge, with at least one row: a height of 300 and a stride of 50 give 7 rows.
    int rows = Math.max((this.visibleRect.height() - 2) / this.rowStride + 2, 1);
    int maxSize = rows * this.columns;

    this.imageCache.setRange(startPosition, maxSize);

    // Images start half the spacing below the row top, so the gap is split between adjacent rows.
    int top = a * this.rowStride + this.spacing / 2;
    this.cellRect.set(this.leftOffset, top, this.leftOffset + this.imageSize, top + this.imageSize);

    this.imageCache.beginRequests(maxSize);

    int column = 0;
    int delayed = 0;

    for (int requestIdx = startPosition; requestIdx < endPosition; requestIdx++)
    {
      // When the column count is reached, cellRect moves down one stride and back to leftOffset.
      if (column >= this.columns)
      {
        top += this.rowStride;
        column = 0;
        this.cellRect.set(this.leftOffset, top, this.leftOffset + this.imageSize, top + this.imageSize);
      }

      // Backgrounds are drawn before the bitmap, so the image sits on top of them.
      if (requestIdx == this.selectedPosition)
      {
        canvas.drawRect(this.selectedRect, this.highlightPaint);
      }
      else if ((requestIdx == this.highlightPosition) && (this.selectedPosition == -1))
      {
        // Computed on the first draw after the position or the size changed, and reused until then.
        if (this.highlightRect == null)
        {
          this.highlightRect = new Rect();
          computeCellRect(this.highlightPosition, this.highlightRect);
        }
        canvas.drawRect(this.highlightRect, this.highlightPaint);
      }
      Integer value = (Integer)this.adapter.getItem(requestIdx);
      // A null bitmap means the image is not ready: the cell is left empty and counted in delayed.
      Bitmap requestBitmap = this.imageCache.getBitmap(requestIdx, value);

      if (requestBitmap != null)
      {
        canvas.drawBitmap(requestBitmap, null, this.cellRect, this.bitmapPaint);
      }
      else
      {
        delayed++;
      }
      this.cellRect.offset(this.cellWidth, 0);
      column++;
    }

    // once every visible image is loaded, request the ones outside the visible area too
    if ((this.paused) && (delayed == 0))
    {
      for (int i = 0; i < startPosition; i++)
      {
        Integer s = (Integer)this.adapter.getItem(i);

        this.imageCache.getBitmap(i, s);
      }
      for (int i = endPosition; i < this.adapter.getCount(); i++)
      {
        Integer s = (Integer)this.adapter.getItem(i);

        this.imageCache.getBitmap(i, s);
      }
    }

    // Sends the requests queued during this pass; beginRequests at the start of the draw and this
    // call bracket each pass.
    this.imageCache.flushPendingRequests();
  }


  private void computeCellRect(int position, Rect r)
  {
    // Unlike cellRect, this covers the whole cell including the spacing, so selection and
    // highlight fill it completely.
    int row = position / this.columns;
    int column = position % this.columns;
    int top = row * this.rowStride;
    int left = column * this.cellWidth;
    r.set(left, top, left + this.cellWidth, top + this.rowStride);
  }


  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    boolean handled = this.mDetector.onTouchEvent(event);
    if (!handled)
    {
      // For events the detector leaves unhandled, one action code clears the selection and another
      // reports it through clickSelected.
      if (event.getAction() == 3)
      {
        setSelectedPosition(-1);
        handled = true;
      }
      else if (event.getAction() == 1)
      {
        clickSelected();
        handled = true;
      }
    }
    return handled;
  }


  final void setSelectedPosition(int selectedPosition)
  {
    // Both the old and the new bounds are invalidated, so the old background is erased. The
    // highlight is redrawn too, since it hides while a selection exists.
    if (this.selectedPosition != -1) invalidate(this.selectedRect);
    this.selectedPosition = selectedPosition;
    if (this.selectedPosition != -1)
    {
      computeCellRect(this.selectedPosition, this.selectedRect);
      invalidate(this.selectedRect);
    }
    if (this.highlightRect != null) invalidate(this.highlightRect);
  }


  final void clickSelected()
  {
    // The listener receives the position before the selection and the highlight are cleared.
    if ((this.listener != null) && (this.selectedPosition != -1)) this.listener.onSelectionChanged(this.selectedPosition);
    setSelectedPosition(-1);
    this.highlightPosition = -1;
  }


  public final void setHighlightPosition(int position)
  {
    // The position must lie inside the adapter range, which also requires an adapter to be set.
    Preconditions.assertTrue(position >= 0);
    Preconditions.assertTrue(position < this.adapter.getCount());
    this.highlightPosition = position;
    // The highlight bounds are recomputed on the next draw.
    this.highlightRect = null;
  }
}
