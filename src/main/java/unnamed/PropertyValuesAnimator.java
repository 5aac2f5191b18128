/*
 * Animator that applies its value holders to a target object. initAnimation, while mInitialized is
 * false, loads each holder's start value from the target. animateValue lets the superclass compute
 * the frame, then calls every holder's setter on the target. ofInt and ofFloat build one holder
 * for a named property, and ofPropertyValues takes ready-made holders. setTarget clears
 * mInitialized so start values are reloaded.
 */
package unnamed;

public final class PropertyValuesAnimator extends LegacyAnimator {
  private Object target;
  private String propertyName;

  /**
   * Returns this same instance under the superclass type; withDuration does the same with the
   * narrower return type for chaining.
   */
  public final LegacyAnimator setDuration(long duration) {
    super.setDuration(duration);
    return this;
  }

  public PropertyValuesAnimator() {
  }

  /**
   * When holders already exist, the first one is renamed and re-keyed in valuesByName, so lookups
   * by the new name find it.
   */
  private PropertyValuesAnimator(Object target, String propertyName) {
    this.target = target;
    if (values != null) {
      PropertyAnimationHolder valuesHolder = values[0];
      String oldPropertyName = valuesHolder.getPropertyName();
      valuesHolder.setPropertyName(propertyName);
      valuesByName.remove(oldPropertyName);
      valuesByName.put(propertyName, valuesHolder);
    }
    this.propertyName = propertyName;
    this.mInitialized = false;
  }

  /**
   * The constructor sets propertyName before setIntValues runs, and setIntValues needs it to name
   * a new holder when none exist yet.
   */
  public static PropertyValuesAnimator ofInt(Object target, String propertyName, int... values) {
    PropertyValuesAnimator anim = new PropertyValuesAnimator(target, propertyName);
    anim.setIntValues(values);
    return anim;
  }

  public static PropertyValuesAnimator ofFloat(Object target, String propertyName, float... values) {
    PropertyValuesAnimator anim = new PropertyValuesAnimator(target, propertyName);
    anim.setFloatValues(values);
    return anim;
  }

  /**
   * propertyName stays null here, and the given holders keep their own names.
   */
  public static PropertyValuesAnimator ofPropertyValues(Object target, PropertyAnimationHolder... values) {
    PropertyValuesAnimator anim = new PropertyValuesAnimator();
    anim.target = target;
    anim.setValues(values);
    return anim;
  }

  /**
   * With no holders, one named after propertyName is created; otherwise the superclass updates the
   * existing ones.
   */
  public final void setIntValues(int... values) {
    if (this.values == null || this.values.length == 0) {
      setValues(new PropertyAnimationHolder[]{PropertyAnimationHolder.ofInt(this.propertyName, values)});
    } else {
      super.setIntValues(values);
    }
  }

  public final void setFloatValues(float... values) {
    if (this.values == null || this.values.length == 0) {
      setValues(new PropertyAnimationHolder[]{PropertyAnimationHolder.ofFloat(this.propertyName, values)});
    } else {
      super.setFloatValues(values);
    }
  }

  final void initAnimation() {
    if (!this.mInitialized) {
      PropertyAnimationHolder valuesHolder;
      int numValues = this.values.length;
      for (int i = 0; i < numValues; i++) {
        valuesHolder = this.values[i];
        valuesHolder.loadStartValues(this.target);
      }
      super.initAnimation();
    }
  }

  public final PropertyValuesAnimator withDuration(long duration) {
    super.setDuration(duration);
    return this;
  }

  public final void setTarget(Object target) {
    this.target = target;
    this.mInitialized = false;
  }

  final void animateValue(float fraction) {
    super.animateValue(fraction);
    int numValues = this.values.length;
    for (int i = 0; i < numValues; i++) {
      this.values[i].invokeSetter(this.target);
    }
  }

  public final PropertyValuesAnimator copy() {
    return (PropertyValuesAnimator) super.clone();
  }
}
