/*
 * Bridges Android's ValueAnimator callbacks to an AnimationUpdateListener. Each frame update is
 * passed on with the AnimatorWrapper given at construction, not with the raw animator.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    private AnimationUpdateListener target;
    private AnimatorWrapper argument;

    public AnimatorUpdateForwarder(AnimationUpdateListener target, AnimatorWrapper argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.target.onAnimationUpdate(this.argument);
    }
}
