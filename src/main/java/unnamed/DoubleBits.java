/*
 * Bit-level helpers for doubles that read the IEEE 754 layout directly: exponent, significand,
 * finiteness and the next representable neighbour.
 */
package unnamed;

final class DoubleBits {
    private static final long ONE_BITS = Double.doubleToRawLongBits(1.0D);

    private DoubleBits() {
    }

    /**
     * Zero steps to the smallest subnormal of the chosen sign. Otherwise the raw bits move by one:
     * up when stepping away from zero, down when stepping toward it. For example, -1.0 stepped
     * toward positive subtracts 1.
     */
    static double nextAdjacent(double value, boolean isToPositive) {
        if(value == 0.0D) {
            return isToPositive?Double.MIN_VALUE:-5.0E-324D;
        } else {
            long transducerBits = Double.doubleToRawLongBits(value);
            long transducerSuccessor = transducerBits + (long)(value < 0.0D == isToPositive?-1:1);
            return Double.longBitsToDouble(transducerSuccessor);
        }
    }

    /**
     * Masks out the sign and fraction bits, shifts the biased exponent down and removes the bias.
     * For example, 1.0 gives 0; zero and subnormals give -1023; infinities and NaN give 1024.
     */
    static int getExponent(double d) {
        long bits = Double.doubleToRawLongBits(d);
        long biasedExponent = bits & 9218868437227405312L;
        int exponent = (int)(biasedExponent >> 52);
        return exponent - 1023;
    }

    static long getSignificand(double d) {
        com.google.common.base.Preconditions.checkArgument(isFinite(d), "not a normal value");
        int exponent = getExponent(d);
        long bits = Double.doubleToRawLongBits(d);
        bits &= 4503599627370495L;
        // Subnormals have their fraction shifted left by one, while normal values get the implicit
        // leading bit set above the 52 fraction bits.
        return exponent == -1023?bits << 1:bits | 4503599627370496L;
    }

    static boolean isFinite(double d) {
        // Only infinity and NaN reach exponent 1024, so only they fail.
        return getExponent(d) <= 1023;
    }
}
