/*
 * Tracks a ScrollViewCustom's scroll animation: the animating flag is set on start and cleared on
 * end or cancel. End and cancel both post the view's clampRunnable.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

final class ScrollAnimatorListener
  implements AnimatorListenerCallbacks
{
  private ScrollViewCustom scrollView;

  ScrollAnimatorListener(ScrollViewCustom scrollView)
  {
    this.scrollView = scrollView;
  }

  public final void onAnimationStart(AnimatorHolder animator)
  {
    this.scrollView.animating = true;
  }

  public final void onAnimationRepeat(AnimatorHolder animator) {}

  public final void onAnimationEnd(AnimatorHolder animator)
  {
    this.scrollView.animating = false;
    // Posted rather than run inline, so the clamp runs after this callback returns, with animating
    // already false.
    this.scrollView.mHandler.post(this.scrollView.clampRunnable);
  }

  public final void onAnimationCancel(AnimatorHolder animator)
  {
    this.scrollView.animating = false;
    this.scrollView.mHandler.post(this.scrollView.clampRunnable);
  }
}
