/*
 * Interpolates linearly between two Numbers and returns a Double; 10 to 20 at ease 0.25 gives
 * 12.5.
 */
package unnamed;

public final class NumberEvaluator implements TypeEvaluator2 {
    @Override
    public final Object evaluate(float ease, Object start, Object end) {
        double startDouble = ((Number)start).doubleValue();
        // y = ease * end + (1 - ease) * start
        return startDouble + ease * (((Number)end).doubleValue() - startDouble);
    }
}
