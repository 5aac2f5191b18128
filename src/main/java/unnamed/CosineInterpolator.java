package unnamed;

public final class CosineInterpolator implements Easing {
    // Eases in and out along half a cosine wave: 0 maps to 0, 1 maps to 1.
    @Override
    public final float getInterpolation(float x) {
        // Worked example: x = 0.5 gives cos(1.5π)/2 + 0.5 = 0 + 0.5 = 0.5.
        return (float)(Math.cos((x + 1.0f) * 3.141592653589793) / 2.0) + 0.5f;
    }
}
