/*
 * Wraps one animation property holder behind a plain Object. It uses the platform
 * PropertyValuesHolder on Ice Cream Sandwich or later and PropertyAnimationHolder on older
 * releases. Instances come populated only from the static factories; the implicit constructor
 * leaves the holder null.
 */
package unnamed;

import android.animation.PropertyValuesHolder;

import com.google.android.videochat.util.AndroidCompat;

public final class AnimValue implements Cloneable {
    private Object value;  // platform PropertyValuesHolder or its compat counterpart

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * The result's type depends on the same version check the factories use, so a caller must cast
     * it to PropertyValuesHolder or PropertyAnimationHolder to match.
     */
    public final Object getObject() {
        return this.value;
    }

    public static AnimValue ofInts(String property, int... values) {
        AnimValue animValue = new AnimValue();
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            animValue.value = PropertyValuesHolder.ofInt(property, values);
        } else {
            animValue.value = PropertyAnimationHolder.ofInt(property, values);
        }
        return animValue;
    }

    public static AnimValue ofFloats(String property, float... values) {
        AnimValue animValue = new AnimValue();
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            animValue.value = PropertyValuesHolder.ofFloat(property, values);
        } else {
            animValue.value = PropertyAnimationHolder.ofFloat(property, values);
        }
        return animValue;
    }
}
