/*
 * Adapts a FloatInterpolator to Android's TimeInterpolator by passing every getInterpolation call
 * straight through.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class TimeInterpolatorAdapter implements TimeInterpolator {
    private FloatInterpolator interpolator;

    public TimeInterpolatorAdapter(FloatInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final float getInterpolation(float f) {
        return interpolator.getInterpolation(f);
    }
}
