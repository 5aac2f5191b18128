/*
 * Declares one evaluate call taking a float fraction and two endpoint objects.
 */
package unnamed;

public interface TypeEvaluator2 {
    Object evaluate(float fraction, Object startValue, Object endValue);
}
