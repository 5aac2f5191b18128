package unnamed;

/**
 * Listener for updates to an animation
 */
public interface AnimationUpdateListener {

  /**
   * Called after an animation has been updated.
   *
   * @param animation The updated animation.
   */
  void onAnimationUpdate(AnimatorWrapper animation);

}
