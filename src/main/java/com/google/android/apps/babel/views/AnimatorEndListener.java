/*
 * Forwards animator callbacks to a MessageListAnimationManager$AnimateInNewMessageRunnable,
 * calling its finishAnimation when the animation ends or is cancelled, and ignoring start and
 * repeat.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

final class AnimatorEndListener
  implements AnimatorListenerCallbacks
{
  private MessageListAnimationManager$AnimateInNewMessageRunnable runnable;

  AnimatorEndListener(MessageListAnimationManager$AnimateInNewMessageRunnable runnable)
  {
    this.runnable = runnable;
  }

  public final void onAnimationStart(AnimatorHolder animator) {}

  /**
   * Cancel and end share one path, so the runnable's finish step runs however the animation stops.
   */
  public final void onAnimationCancel(AnimatorHolder animator)
  {
    this.runnable.finishAnimation();
  }

  public final void onAnimationRepeat(AnimatorHolder animator) {}

  public final void onAnimationEnd(AnimatorHolder animator)
  {
    this.runnable.finishAnimation();
  }
}
