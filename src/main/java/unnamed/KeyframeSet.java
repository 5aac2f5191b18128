/*
 * Interpolates a value for an animation fraction from a list of keyframes. The matching pair of
 * neighbouring keyframes is found, a local fraction is computed and optionally eased by the later
 * keyframe's interpolator, and the supplied evaluator blends the two keyframe values. At least two
 * keyframes are needed, because the edge cases read indexes 1 and keyframeCount - 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds a collection of Keyframe objects and calculates values between those keyframes
 * for a given fraction.
 */
final class KeyframeSet {
    ArrayList<Keyframe> keyframes = new ArrayList<Keyframe>();
    /**
     * The count is taken in the constructor, so any keyframes added to the public list later are
     * not seen by getValue2.
     */
    private int keyframeCount;

    public KeyframeSet(Keyframe... keyframes) {
        this.keyframes.addAll(Arrays.asList(keyframes));
        keyframeCount = this.keyframes.size();
    }

    public final Object getValue2(float fraction, TypeEvaluator2 typeEvaluator2) {
        // For fractions at or below 0, the first interval is extrapolated instead of clamped. The
        // easing is applied to the raw fraction here, not to the interval fraction. For example,
        // with keyframes at 0 and 0.5, no easing and a fraction of -0.25, the interval fraction is
        // -0.25 / 0.5 = -0.5.
        if (fraction <= 0f) {
            final Keyframe prevKeyframe = keyframes.get(0);
            final Keyframe nextKeyframe = keyframes.get(1);
            Easing nextInterpolator = nextKeyframe.getInterpolator();
            if (nextInterpolator != null) {
                fraction = nextInterpolator.getInterpolation(fraction);
            }
            final float intervalFraction = (fraction - prevKeyframe.getFraction()) /
                    (nextKeyframe.getFraction() - prevKeyframe.getFraction());
            return typeEvaluator2.evaluate(intervalFraction, prevKeyframe.getValue(),
                    nextKeyframe.getValue());
        } else if (fraction >= 1f) {
            // For fractions at or above 1, the last interval is extrapolated in the same way.
            final Keyframe prevKeyframe = keyframes.get(keyframeCount - 2);
            final Keyframe nextKeyframe = keyframes.get(keyframeCount - 1);
            Easing nextInterpolator = nextKeyframe.getInterpolator();
            if (nextInterpolator != null) {
                fraction = nextInterpolator.getInterpolation(fraction);
            }
            final float intervalFraction = (fraction - prevKeyframe.getFraction()) /
                    (nextKeyframe.getFraction() - prevKeyframe.getFraction());
            return typeEvaluator2.evaluate(intervalFraction, prevKeyframe.getValue(),
                    nextKeyframe.getValue());
        }
        Keyframe prevKeyframe = keyframes.get(0);
        for (int i = 1; i < keyframeCount; ++i) {
            Keyframe nextKeyframe = keyframes.get(i);
            // This selects the first keyframe whose fraction is greater than the input. For
            // keyframes at 0, 0.5 and 1 and an input of 0.75, the interval is 0.5 to 1 and the
            // interval fraction is (0.75 - 0.5) / 0.5 = 0.5, which is then eased by the
            // interpolator of the keyframe at 1.
            if (fraction < nextKeyframe.getFraction()) {
                float intervalFraction = (fraction - prevKeyframe.getFraction()) /
                        (nextKeyframe.getFraction() - prevKeyframe.getFraction());
                final Easing interpolator = nextKeyframe.getInterpolator();
                if (interpolator != null) {
                    intervalFraction = interpolator.getInterpolation(intervalFraction);
                }
                return typeEvaluator2.evaluate(intervalFraction, prevKeyframe.getValue(),
                        nextKeyframe.getValue());
            }
            prevKeyframe = nextKeyframe;
        }
        // Reached only when no keyframe's fraction is greater than the input, for example when the
        // last keyframe sits below 1; the last value is then returned without blending.
        return keyframes.get(keyframeCount - 1).getValue();
    }
}
