/*
 * Sizes an image view from a width-to-height ratio set through setAspectRatio, deriving both
 * dimensions from the available width, capped by a maximum width. Until a ratio is set, or when
 * the width spec is in neither of the two modes it accepts, the view measures zero by zero.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class FixedAspectRatioImageView
  extends ImageView
{
  private int aspectWidth;

  private int aspectHeight;

  /**
   * 0 means no limit. The value comes from android:maxWidth in the two-argument constructor or
   * from setMaxWidth.
   */
  private int maxWidthLimit;

  private int maxHeightLimit;


  public FixedAspectRatioImageView(Context context)
  {
    super(context);
  }


  public FixedAspectRatioImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    if (attrs != null)
    {
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
        android.R.attr.maxWidth, android.R.attr.maxHeight
      });

      this.maxWidthLimit = a.getDimensionPixelSize(0, 0);
      this.maxHeightLimit = a.getDimensionPixelSize(1, 0);
      a.recycle();
    }
  }


  public FixedAspectRatioImageView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }


  public final void setAspectRatio(int width, int height)
  {
    this.aspectWidth = width;
    this.aspectHeight = height;
  }


  @Override
  public void setMaxHeight(int maxHeight)
  {
    super.setMaxHeight(maxHeight);
    this.maxHeightLimit = maxHeight;
  }


  @Override
  public void setMaxWidth(int maxWidth)
  {
    super.setMaxWidth(maxWidth);
    this.maxWidthLimit = maxWidth;
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int newWidth = 0;
    int newHeight = 0;

    int mws = View.MeasureSpec.getMode(widthMeasureSpec);
    // An aspectWidth of 0 means no ratio has been set.
    if (((mws == 1073741824) || (mws == -2147483648)) && (this.aspectWidth != 0))
    {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);

      // The cap applies before the ratio, so the other dimension shrinks in proportion.
      if ((this.maxWidthLimit != 0) && (width > this.maxWidthLimit)) width = this.maxWidthLimit;

      // Wider ratios keep the width, so 16:9 at 320 gives 320 by 180. Other ratios, squares
      // included, use the width as the height, so 3:4 at 300 gives 225 by 300. Integer division
      // truncates.
      if (this.aspectWidth > this.aspectHeight)
      {
        newWidth = width;
        newHeight = this.aspectHeight * width / this.aspectWidth;
      }
      else
      {
        // taller than wide: the available width becomes the height
        newWidth = this.aspectWidth * width / this.aspectHeight;
        newHeight = width;
      }
    }
    setMeasuredDimension(newWidth, newHeight);
  }
}
