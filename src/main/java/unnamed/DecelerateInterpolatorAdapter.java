/*
 * Exposes the platform DecelerateInterpolator, built once with factor 4 for a strong slow-down,
 * through the FloatInterpolator interface.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;

public final class DecelerateInterpolatorAdapter implements FloatInterpolator {

    private DecelerateInterpolator interpolator = new DecelerateInterpolator(4.0f);

    @Override
    public final float getInterpolation(float f) {
        return interpolator.getInterpolation(f);
    }
}
