package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of doubles to ints.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * Rounds x with the given mode. Throws ArithmeticException when x is not finite, does not fit
     * an int, or is not already whole under RoundingMode.UNNECESSARY.
     */
    public static int roundToInt(double x, RoundingMode mode) {
        if (Double.isNaN(x) || Double.isInfinite(x)) {
            throw new ArithmeticException("input is infinite or NaN");
        }
        return new BigDecimal(x).setScale(0, mode).intValueExact();
    }
}
