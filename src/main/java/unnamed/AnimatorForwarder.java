/*
 * Adapts the platform Animator.AnimatorListener to AnimatorListenerCallbacks, forwarding each of
 * the four events to the same-named callback.
 */
package unnamed;

import android.animation.Animator;

/**
 * Forwards Animator events to an AnimatorListenerCallbacks, passing the wrapped AnimatorHolder.
 */
public final class AnimatorForwarder implements Animator.AnimatorListener {
  private AnimatorListenerCallbacks listener;
  private AnimatorHolder animation;

  /**
   * Both references are stored as given and never changed, so one forwarder serves a single
   * holder.
   */
  public AnimatorForwarder(AnimatorListenerCallbacks listener, AnimatorHolder animation) {
    this.listener = listener;
    this.animation = animation;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // The platform Animator parameter is ignored; this.animation passes the AnimatorHolder given
    // at construction instead.
    listener.onAnimationStart(this.animation);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    listener.onAnimationEnd(this.animation);
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    listener.onAnimationCancel(this.animation);
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    listener.onAnimationRepeat(this.animation);
  }
}
