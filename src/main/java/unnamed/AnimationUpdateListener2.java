/*
 * Turns a RefreshListener callback into an animation update: every onRefresh hands the animator
 * wrapper given at construction to the stored AnimationUpdateListener.
 */
package unnamed;

public final class AnimationUpdateListener2 implements RefreshListener {

    private AnimationUpdateListener listener;
    private AnimatorWrapper animation;

    public AnimationUpdateListener2(AnimationUpdateListener aliAnimationUpdateListener, AnimatorWrapper animatorwrapper) {
        listener = aliAnimationUpdateListener;
        animation = animatorwrapper;
    }

    @Override
    public final void onRefresh() {
        listener.onAnimationUpdate(animation);
    }
}
