/*
 * Computes a Float between two numeric keyframes as start plus fraction times their difference, so
 * 0.25 between 0 and 8 gives 2.
 */
package unnamed;

/**
 * Linear interpolation between two Float keyframe values.
 */
public final class FloatKeyframeEvaluator implements TypeEvaluator2 {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = ((Number) startValue).floatValue();
        return Float.valueOf(start + fraction * (((Number) endValue).floatValue() - start));
    }
}
