/*
 * Eases a 0–1 fraction with a power curve on each side of 0.5, one exponent per side. 0, 0.5 and 1
 * map to themselves, and exponents under 1 make the output change fastest near 0.5.
 */
package unnamed;

public final class AsymmetricEase implements FloatInterpolator {
    private final float leftExponent;
    private final float rightExponent;

    public AsymmetricEase(byte b) {
        this.leftExponent = 0.4f;
        this.rightExponent = 0.4f;
    }

    public AsymmetricEase() {
        this.leftExponent = 0.85f;
        this.rightExponent = 0.6f;
    }

    @Override
    public final float getInterpolation(float ease) {
        return asymmetricEase(ease, this.leftExponent, this.rightExponent);
    }

    /**
     * Example: ease 0.75 gives x 0.5, and with right exponent 0.6 the result is (0.5^0.6 + 1) / 2,
     * about 0.83.
     */
    static float asymmetricEase(float ease, float leftExponent, float rightExponent) {
        // map [0, 1] onto [-1, 1]; each half is eased with its own exponent
        float x = 2 * ease - 1;

        if (x < 0) {
            return (-(float) Math.pow(-x, leftExponent) + 1) / 2;
        } else {
            return ((float) Math.pow(x, rightExponent) + 1) / 2;
        }
    }
}
