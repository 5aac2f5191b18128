/*
 * Holds one animation keyframe: its fraction, a value, the value's declared type and an easing
 * that starts null and is only copied by clone. The public constructors fix the type to int, float
 * or Object, and setValue leaves the type as it was. clone builds a new keyframe that shares the
 * same value and easing objects.
 */
package unnamed;

public final class Keyframe implements Cloneable {

	private float fraction;
	private Class<?> type;
	private Object value;
	private Easing interpolator = null;

	private Keyframe(float fraction, Object value, Class<?> type) {
		this.fraction = fraction;
		this.value = value;
		this.type = type;
	}

	public Keyframe() {
		this(0f, null, Object.class);
	}

	public Keyframe(float fraction, int value) {
		this(fraction, Integer.valueOf(value), int.class);
	}

	public Keyframe(float fraction, float value) {
		this(fraction, Float.valueOf(value), float.class);
	}

	public final Object getValue() {
		return value;
	}

	public final void setValue(Object value) {
		this.value = value;
	}

	public final float getFraction() {
		return fraction;
	}

	public final Easing getInterpolator() {
		return interpolator;
	}

	public final Class<?> getType() {
		return type;
	}

	@Override
	public final Keyframe clone() {
		final Keyframe keyframe = new Keyframe(fraction, value, type);
		keyframe.interpolator = interpolator;
		return keyframe;
	}
}
