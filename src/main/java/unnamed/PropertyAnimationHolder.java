package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * An internal class that holds information about a property key, the values for that property,
 * and other data needed for inserting the right data into the values.
 */
public final class PropertyAnimationHolder implements Cloneable {

  /**
   * The name is combined with "get"/"set" to find methods on the target class, so changing it
   * after a setter was resolved does not rebind that setter.
   */
  private String propertyName; // The name of the property associated with this value
  private Class<?> valueType; // The type of the values; switched to the setter's parameter type
                              // once a matching setter is found
  private KeyframeSet keyframeSet = null;

  /**
   * The most recently calculated animated value.
   */
  private Object animatedValue;
  private TypeEvaluator2 evaluator; // Chosen in init() from the value type
  /**
   * Parameter types tried in order for a boxed Float value type; the first public setter that
   * matches wins.
   */
  private static Class<?>[] floatFirstTypes = new Class[]
      {float.class, Float.class, double.class, int.class, Double.class, Integer.class};
  private static Class<?>[] intFirstTypes = new Class[]
      {int.class, Integer.class, float.class, double.class, Float.class, Double.class};
  private static Class<?>[] doubleFirstTypes = new Class[]
      {double.class, Double.class, float.class, int.class, Float.class, Integer.class};

  /**
   * A lock used to protect against concurrent access to the cached methods
   */
  private static final ReentrantReadWriteLock accessLock = new ReentrantReadWriteLock();

  /**
   * Method invocation optimization: avoid repeating args and arg-length overhead each time.
   */
  private final Object[] setterArgs = new Object[1];

  /**
   * Shared by all holders and keyed by target class, then property name only, so a setter found
   * for one holder is reused for any holder with the same name on that class, whatever its value
   * type.
   */
  private static final Map<Class<?>, Map<String, Method>> setterCache =
      new com.google.api.client.util.m<>();
  private static final Map<Class<?>, Map<String, Method>> getterCache =
      new com.google.api.client.util.m<>();

  /**
   * Stores the setter method for the property that this object is bound to.
   */
  private Method setter = null;

  /**
   * Stores the getter method for the property that this object is bound to.
   */
  private Method getter = null;

  // Evaluators for int, float and double values
  private static final TypeEvaluator2 intEvaluator = new IntKeyframeEvaluator();
  private static final TypeEvaluator2 floatEvaluator = new FloatKeyframeEvaluator();
  private static final TypeEvaluator2 doubleEvaluator = new NumberEvaluator();

  public static PropertyAnimationHolder ofInt(String propertyName, int... values) {
    PropertyAnimationHolder pvalues = new PropertyAnimationHolder(propertyName);
    pvalues.setIntValues(values);
    return pvalues;
  }

  public static PropertyAnimationHolder ofFloat(String propertyName, float... values) {
    PropertyAnimationHolder pvalues = new PropertyAnimationHolder(propertyName);
    pvalues.setFloatValues(values);
    return pvalues;
  }

  private PropertyAnimationHolder(String propertyName) {
    this.propertyName = propertyName;
  }

  /**
   * Set the animated values for this object to this set of ints.
   * If there is only one value, it is used as the end value; the start keyframe is left
   * without a value so that it can be filled in from the target's getter.
   *
   * @param values One or more values that the animation will animate between.
   */
  public final void setIntValues(int... values) {
    // One value gives an empty start keyframe plus the value at fraction 1. Several values are
    // spread evenly, e.g. 3 values sit at fractions 0, 0.5 and 1. An empty array throws
    // ArrayIndexOutOfBoundsException at values[0].
    valueType = int.class;
    int numKeyframes = values.length;
    Keyframe keyframes[] = new Keyframe[Math.max(numKeyframes,2)];
    if (numKeyframes == 1) {
      keyframes[0] = new Keyframe();
      keyframes[1] = new Keyframe(1f, values[0]);
    } else {
      keyframes[0] = new Keyframe(0, values[0]);
      for (int i = 1; i < numKeyframes; ++i) {
        keyframes[i] = new Keyframe((float) i / (numKeyframes - 1), values[i]);
      }
    }
    keyframeSet = new KeyframeSet(keyframes);
  }

  /**
   * Set the animated values for this object to this set of floats.
   * If there is only one value, it is used as the end value; the start keyframe is left
   * without a value so that it can be filled in from the target's getter.
   *
   * @param values One or more values that the animation will animate between.
   */
  public final void setFloatValues(float... values) {
    // Same keyframe layout as setIntValues, with float values.
    valueType = float.class;
    int numKeyframes = values.length;
    Keyframe keyframes[] = new Keyframe[Math.max(numKeyframes,2)];
    if (numKeyframes == 1) {
      keyframes[0] = new Keyframe();
      keyframes[1] = new Keyframe(1f, values[0]);
    } else {
      keyframes[0] = new Keyframe(0, values[0]);
      for (int i = 1; i < numKeyframes; ++i) {
        keyframes[i] = new Keyframe((float) i / (numKeyframes - 1), values[i]);
      }
    }
    keyframeSet = new KeyframeSet(keyframes);
  }

  /**
   * Returns the setter or getter requested. This utility function checks whether the
   * requested method exists in the target class and also whether its parameters
   * match the desired argument types.
   * @param targetClass The Class on which the requested method should exist.
   * @param prefix The prefix (get/set) that is combined with propertyName to find the
   * method to return
   * @param valueType The parameter to the method. For getter, this should be null.
   * @return Method the method associated with targetClass, propertyName, and prefix
   */
  private Method findSetterOrGetter(Class<?> targetClass, String prefix, Class<?> valueType) {
    Method ret = null;
    // Builds e.g. "setAlpha" from "alpha"; an empty property name throws
    // StringIndexOutOfBoundsException.
    String methodName = prefix
        + propertyName.substring(0, 1).toUpperCase()
        + propertyName.substring(1);
    if (valueType == null) {
      try {
        ret = targetClass.getMethod(methodName);
      } catch (NoSuchMethodException e) {
        Log.e("PropertyValuesHolder", "Couldn't find no-arg method for property " +
            propertyName + ": " + e);
        ret = null;
      }
    } else {
      Class<?> args[] = new Class[1];
      Class<?> typeVariants[];
      // Only boxed types get a fallback list; a primitive such as int.class, as set by
      // setIntValues, is tried alone.
      if (valueType.equals(Float.class)) {
        typeVariants = floatFirstTypes;
      } else if (valueType.equals(Integer.class)) {
        typeVariants = intFirstTypes;
      } else if (valueType.equals(Double.class)) {
        typeVariants = doubleFirstTypes;
      } else {
        typeVariants = new Class[]{valueType};
      }
      for (Class<?> type : typeVariants) {
        args[0] = type;
        try {
          ret = targetClass.getMethod(methodName, args);
          // Records the parameter type actually matched; init() picks its evaluator from it, so
          // loadStartValues must run before init.
          this.valueType = type;
          return ret;
        } catch (NoSuchMethodException e) {
          // Swallow the error and keep trying other variants
        }
      }
      // If we got here, then no appropriate function was found
      Log.e("PropertyValuesHolder", "Couldn't find setter/getter for property " +
          propertyName + " with value type " + valueType + " methodName: " + methodName +
          " targetClass: " + targetClass);
    }
    // Null when nothing matched; the failure is only logged.
    return ret;
  }

  /**
   * Utility function to get the setter or getter from targetClass, using the given cache.
   * @param targetClass The Class on which the requested method should exist.
   * @param cache The per-class cache of methods by property name.
   * @param prefix The prefix (get/set) that is combined with propertyName to find the
   * method to return
   * @param valueType The parameter type of the setter. For getters, this should be null.
   * @return Method the method associated with targetClass, propertyName and prefix
   */
  private Method getCachedMethod(Class<?> targetClass, Map<Class<?>, Map<String, Method>> cache,
      String prefix, Class<?> valueType) {
    Method method = null;
    try {
      // The write lock is taken even for the lookup because a miss inserts into the cache.
      accessLock.writeLock().lock();
      Map<String, Method> methodMap = cache.get(targetClass);
      if (methodMap != null) {
        method = methodMap.get(propertyName);
      }

      // A cached null counts as a miss, so a missing method is searched for again on every call.
      if (method == null) {
        method = findSetterOrGetter(targetClass, prefix, valueType);
        if (methodMap == null) {
          methodMap = new com.google.api.client.util.m<>();
          cache.put(targetClass, methodMap);
        }
        methodMap.put(propertyName, method);
      }
    } finally {
      accessLock.writeLock().unlock();
    }
    return method;
  }

  /**
   * Looks up the setter for the target and fills in every keyframe that has no value
   * by invoking the target's getter.
   */
  final void loadStartValues(Object target) {
    Class<?> targetClass = target.getClass();
    if (setter == null) {
      setter = getCachedMethod(targetClass, setterCache, "set", valueType);
    }
    for (Keyframe kf : keyframeSet.keyframes) {
      // Only keyframes without a value, such as the start of a single-value animation, are filled
      // from the getter.
      if (kf.getValue() == null) {
        if (getter == null) {
          getter = getCachedMethod(targetClass, getterCache, "get", null);
        }
        if (getter == null) {
          // Already logged by the lookup; the keyframe is left without a value.
          return;
        }
        try{
          // An exception from the getter is logged and leaves the keyframe without a value.
          kf.setValue(getter.invoke(target));
        } catch (InvocationTargetException e) {
          Log.e("PropertyValuesHolder", e.toString());
        } catch (IllegalAccessException e) {
          Log.e("PropertyValuesHolder", e.toString());
        }
      }
    }
  }
  
  @Override
  public final PropertyAnimationHolder clone() {
    // Keyframes are cloned one by one so the copy's values change independently. The copy has no
    // evaluator, setter or getter; init() and loadStartValues() must set them up again.
    ArrayList<Keyframe> keyframes = keyframeSet.keyframes;
    int numKeyframes = keyframeSet.keyframes.size();
    Keyframe[] newKeyframes = new Keyframe[numKeyframes];
    for (int i = 0; i < numKeyframes; ++i) {
      newKeyframes[i] = keyframes.get(i).clone();
    }
    PropertyAnimationHolder newPVH = new PropertyAnimationHolder(propertyName);
    int numKeyframes1 = newKeyframes.length;
    Keyframe keyframes1[] = new Keyframe[Math.max(numKeyframes1,2)];
    
    // Taken from the first keyframe's type, not from this holder's valueType.
    newPVH.valueType = newKeyframes[0].getType();
    for (int i1 = 0; i1 < numKeyframes1; ++i1) {
      keyframes1[i1] = newKeyframes[i1];
    }
    newPVH.keyframeSet = new KeyframeSet(keyframes1);

    return newPVH;
  }

  /**
   * Internal function to set values.
   */
  final void invokeSetter(Object target) {
    // Does nothing when no setter was found.
    if (setter != null) {
      try {
        // One argument array is reused, so calls on the same holder must not overlap.
        setterArgs[0] = animatedValue;
        setter.invoke(target, setterArgs);
      } catch (InvocationTargetException e) {
        Log.e("PropertyValuesHolder", e.toString());
      } catch (IllegalAccessException e) {
        Log.e("PropertyValuesHolder", e.toString());
      }
    }
  }

  /**
   * Internal function to initialize values.
   */
  final void init() {
    // Chosen only once; a later change of valueType does not replace it.
    if (evaluator == null) {
      // Pick the evaluator for the value type; float is the default
      evaluator = (valueType == int.class || valueType == Integer.class) ? intEvaluator :
          (valueType == double.class || valueType == Double.class) ? doubleEvaluator :
              floatEvaluator;
    }
  }

  final Object calculateValue(float fraction) {
    // Requires init() first, otherwise the evaluator passed is null.
    animatedValue = keyframeSet.getValue2(fraction, evaluator);
    return animatedValue;
  }

  public final void setPropertyName(String name) {
    propertyName = name;
  }
  
  public final String getPropertyName() {
    return propertyName;
  }
}
