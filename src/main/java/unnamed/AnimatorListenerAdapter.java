/*
 * Supplies empty bodies for the start, end, cancel and repeat callbacks, so subclasses override
 * only the events they need.
 */
package unnamed;

public abstract class AnimatorListenerAdapter implements AnimatorListenerCallbacks {
    @Override
    public void onAnimationEnd(AnimatorHolder animHolder) {

    }

    @Override
    public void onAnimationCancel(AnimatorHolder animHolder) {

    }

    @Override
    public void onAnimationRepeat(AnimatorHolder animHolder) {

    }

    @Override
    public void onAnimationStart(AnimatorHolder animHolder) {

    }

}
