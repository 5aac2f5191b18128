/*
 * Maps animation progress through AsymmetricEase.asymmetricEase with the fixed control values 0.85
 * and 0.6 set in the constructor.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {
  
  private final float controlX;
  private final float controlY;
  
  public EaseInterpolator() {
    controlX = 0.85f;
    controlY = 0.6f;
  }
  
  @Override
  public final float getInterpolation(float input) {
    return AsymmetricEase.asymmetricEase(input, controlX, controlY);
  }
}
