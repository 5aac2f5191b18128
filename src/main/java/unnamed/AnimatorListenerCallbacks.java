package unnamed;

/**
 * Each callback receives the animator that raised it, so one listener can serve several animators.
 */
public interface AnimatorListenerCallbacks {
    void onAnimationCancel(AnimatorInterface animatorInterface);

    void onAnimationEnd(AnimatorInterface animatorInterface);

    void onAnimationRepeat(AnimatorInterface animatorInterface);

    void onAnimationStart(AnimatorInterface animatorInterface);
}
