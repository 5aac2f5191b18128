/*
 * Passes each input unchanged to the wrapped FloatInterpolator and returns its value, so it can
 * serve where an Easing is needed.
 */
package unnamed;

/**
 * Wraps FloatInterpolators to implement Easing.
 *
 */
public final class InterpolatorWrapper implements Easing {

  private FloatInterpolator delegate;

  public InterpolatorWrapper(FloatInterpolator interpolator) {
    this.delegate = interpolator;
  }

  @Override
  public final float getInterpolation(float input) {
    return delegate.getInterpolation(input);
  }
}
