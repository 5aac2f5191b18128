package unnamed;

/**
 * Linear interpolation between two Integer keyframe values, rounded down to an Integer.
 */
public final class IntKeyframeEvaluator implements TypeEvaluator2 {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int start = ((Number) startValue).intValue();
        return Integer.valueOf((int) (start + fraction * (((Number) endValue).intValue() - start)));
    }
}
