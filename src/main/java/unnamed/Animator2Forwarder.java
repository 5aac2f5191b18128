package unnamed;

/**
 * Forwards a backport animator's lifecycle to AnimatorListenerCallbacks, passing the holder:
 * start, stop (end), pause (cancel) and resume (repeat).
 */
public final class Animator2Forwarder implements Lifecycle {
  private final AnimatorListenerCallbacks listener;
  private final AnimatorHolder animation;

  public Animator2Forwarder(AnimatorListenerCallbacks listener, AnimatorHolder animation) {
    this.listener = listener;
    this.animation = animation;
  }

  @Override
  public final void onStart() {
    listener.onAnimationStart(animation);
  }

  @Override
  public final void onStop() {
    listener.onAnimationEnd(animation);
  }

  @Override
  public final void onResume() {
    listener.onAnimationRepeat(animation);
  }

  @Override
  public final void onPause() {
    listener.onAnimationCancel(animation);
  }
}
