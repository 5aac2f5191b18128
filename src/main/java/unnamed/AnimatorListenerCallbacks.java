/*
 * Callback set for animation start, repeat, end and cancel, each receiving an AnimatorHolder.
 */
package unnamed;

public interface AnimatorListenerCallbacks {
    void onAnimationCancel(AnimatorHolder animatorInterface);

    void onAnimationEnd(AnimatorHolder animatorInterface);

    void onAnimationRepeat(AnimatorHolder animatorInterface);

    void onAnimationStart(AnimatorHolder animatorInterface);
}
