/*
 * Animation listener that hides the renderer's bottom menu when its animation ends, unless the
 * renderer is an ExtendedLayoutRenderer. Start and repeat events do nothing.
 */
package com.google.android.apps.babel.hangout;

import android.view.animation.Animation;

import com.google.android.apps.babel.hangout.renderer.ExtendedLayoutRenderer;

final class AnimationEndListener
  implements Animation.AnimationListener
{
  private HangoutControls hangout;

  AnimationEndListener(HangoutControls paramHangoutControls)
  {
    this.hangout = paramHangoutControls;
  }

  @Override
  public final void onAnimationEnd(Animation paramAnimation)
  {
    // The renderer is read when the animation ends, not when the listener is built.
    // HangoutControls.showModeB hides an ExtendedLayoutRenderer's menu at once, so only other
    // renderers wait for the slide-out.
    if (!(this.hangout.renderer instanceof ExtendedLayoutRenderer))
      this.hangout.renderer.hideBottomMenu();
  }

  @Override
  public final void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public final void onAnimationStart(Animation paramAnimation)
  {
  }
}
