/*
 * Smooth-scrolls a ScrollViewCustom to the bottom of its first child: target = child height -
 * maxHeight, floored at 0. Height 1200 with maxHeight 500 gives 700; height 300 gives 0.
 */
package com.google.android.apps.babel.views;

final class ScrollToBottomRunnable
  implements Runnable
{
  private ScrollViewCustom scrollView;

  ScrollToBottomRunnable(ScrollViewCustom scrollView)
  {
    this.scrollView = scrollView;
  }

  public final void run()
  {
    int bottom = this.scrollView.getChildAt(0).getMeasuredHeight() - this.scrollView.maxHeight;
    this.scrollView.smoothScrollTo(0, Math.max(0, bottom));
  }
}
