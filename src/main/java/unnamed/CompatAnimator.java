/*
 * Builds animators through static factories that choose the platform ObjectAnimator on Ice Cream
 * Sandwich and later, and PropertyValuesAnimator before it, storing the choice with setAnimator.
 * The constructor is private, and each factory and copyAnimator sets an animator. The casts in
 * setIntValues and copyAnimator therefore rely on the same version check picking the same type.
 * The duration setters all delegate to the base setDuration and return this for chaining, and
 * clone and duplicate both go through copyAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import com.google.android.videochat.util.AndroidCompat;

/**
 * An object animator that uses the platform {@link ObjectAnimator} where available
 * and {@link PropertyValuesAnimator} otherwise.
 */
public final class CompatAnimator extends AnimatorWrapper {

  private CompatAnimator() {}

  public final AnimatorWrapper applyDuration(long duration) {
    super.setDuration(duration);
    return this;
  }

  @Override
  public final Object clone() {
    return copyAnimator();
  }

  public final AnimatorHolder duplicate() {
    return copyAnimator();
  }

  public final AnimatorHolder withDuration(long duration) {
    super.setDuration(duration);
    return this;
  }

  public static CompatAnimator ofInts(Object object, String name, int... values) {
    CompatAnimator result = new CompatAnimator();
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      result.setAnimator(ObjectAnimator.ofInt(object, name, values));
    } else {
      result.setAnimator(PropertyValuesAnimator.ofInt(object, name, values));
    }
    return result;
  }

  public static CompatAnimator ofFloats(Object object, String name, float... values) {
    CompatAnimator result = new CompatAnimator();
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      result.setAnimator(ObjectAnimator.ofFloat(object, name, values));
    } else {
      result.setAnimator(PropertyValuesAnimator.ofFloat(object, name, values));
    }
    return result;
  }

  /**
   * Each AnimValue must wrap a PropertyValuesHolder on Ice Cream Sandwich and later, or a
   * PropertyAnimationHolder before it, or the casts below throw ClassCastException.
   */
  public static CompatAnimator ofValues(Object object, AnimValue... values) {
    CompatAnimator result = new CompatAnimator();
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      PropertyValuesHolder[] propHolders = new PropertyValuesHolder[values.length];
      for (int i = 0; i < values.length; ++i) {
        propHolders[i] = (PropertyValuesHolder) values[i].getObject();
      }
      result.setAnimator(ObjectAnimator.ofPropertyValuesHolder(object, propHolders));
    } else {
      PropertyAnimationHolder[] holders = new PropertyAnimationHolder[values.length];
      for (int i = 0; i < values.length; ++i) {
        holders[i] = (PropertyAnimationHolder) values[i].getObject();
      }
      result.setAnimator(PropertyValuesAnimator.ofPropertyValues(object, holders));
    }
    return result;
  }

  @Override
  public final void setIntValues(int... values) {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((ObjectAnimator) getAnimator()).setIntValues(values);
    } else {
      ((PropertyValuesAnimator) getAnimator()).setIntValues(values);
    }
  }

  public final CompatAnimator setDuration(long duration) {
    super.setDuration(duration);
    return this;
  }

  public final CompatAnimator copyAnimator() {
    CompatAnimator copy = new CompatAnimator();
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      // Clones the platform animator on newer releases and calls copy on the older animator,
      // wrapping the result in a new CompatAnimator so the source's own animator field is left
      // unchanged.
      copy.setAnimator(((ObjectAnimator) getAnimator()).clone());
    } else {
      copy.setAnimator(((PropertyValuesAnimator) getAnimator()).copy());
    }
    return copy;
  }

}
