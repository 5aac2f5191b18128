/*
 * Declares a single float-to-float mapping, one output per input value.
 */
package unnamed;

public interface Easing {
    float getInterpolation(float value);
}
