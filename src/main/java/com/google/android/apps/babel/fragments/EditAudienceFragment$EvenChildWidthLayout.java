/*
 * Lays its children out in one row as equal squares separated by a fixed gap read from a dimension
 * resource. onMeasure computes the shared square size into childWidth and onLayout places the
 * children with it, so layout relies on a measure pass having run first.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EditAudienceFragment$EvenChildWidthLayout extends FrameLayout
{
  /**
   * Side of each square child in pixels, written by onMeasure and read by onLayout.
   */
  private int childWidth;
  private int spacing;

  public EditAudienceFragment$EvenChildWidthLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initSpacing();
  }

  private void initSpacing()
  {
    this.spacing = ((int)getResources().getDimension(2131493173));
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    int childCount = getChildCount();
    for (int j = 0; j < childCount; j++)
    {
      View child = getChildAt(j);
      // With spacing 10 and childWidth 93, children start at x = 0, 103 and 206.
      int childLeft = j * (this.spacing + this.childWidth);
      child.layout(childLeft, 0, childLeft + this.childWidth, 0 + this.childWidth);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int visibleCount = 0;
    int childCount = getChildCount();
    // The gaps come off before dividing: width 300, three children and spacing 10 give 280, so
    // childWidth is 93 and the remainder is dropped.
    int totalWidth = View.MeasureSpec.getSize(widthMeasureSpec) - (childCount - 1) * this.spacing;
    this.childWidth = (totalWidth / childCount);
    for (int m = 0; m < childCount; m++)
    {
      View child = getChildAt(m);
      // Every child counts toward the division and gets a slot, but only children passing this
      // visibility check make the row take up space.
      if (child.getVisibility() != 8)
        visibleCount++;
      child.measure(View.MeasureSpec.makeMeasureSpec(this.childWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(this.childWidth, 1073741824));
    }
    if (visibleCount > 0)
    {
      setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), this.childWidth);
      return;
    }
    setMeasuredDimension(0, 0);
  }

  public EditAudienceFragment$EvenChildWidthLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initSpacing();
  }

  public EditAudienceFragment$EvenChildWidthLayout(Context context)
  {
    super(context);
    initSpacing();
  }
}
