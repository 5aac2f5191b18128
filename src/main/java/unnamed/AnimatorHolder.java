package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Pair;

import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;

/**
 * Wraps a platform Animator on Ice Cream Sandwich or later, or an Animator2 below it; every method
 * picks the type by the same version check.
 */
public abstract class AnimatorHolder implements Cloneable {
  /**
   * The holding object for OS platform supports, which may either be an actual
   * Animator or an Animator2 object.
   */
  private Object animator;

  /**
   * A list storing the listener callbacks and the native listener objects
   * registered for them.
   */
  ArrayList<Pair<AnimatorListenerCallbacks, Object>>
      mListeners = null;

  /**
   * Clone the Animator object.
   * <p>
   * It is up to the extending classes to provide special clone implementations
   * depending on what kind of Animator object the derived class is holding and
   * any other information that derived class may hold.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Delegates to copyAnimator, so cloning succeeds only where a subclass overrides it.
    return copyAnimator();
  }

  protected AnimatorHolder() {
    Preconditions.checkFalse(false);
  }

  /**
   * @return The holding animator object for the OS.
   */
  protected final Object getAnimator() {
    return animator;
  }

  protected final void setAnimator(final Object animator) {
    // Expects no animator to be set yet; subclasses call this once with the object the other
    // methods cast.
    Preconditions.checkNull(this.animator);
    this.animator = animator;
  }

  public final void start() {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((Animator) animator).start();
    } else {
      ((Animator2) animator).start();
    }
  }

  public final void cancel() {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((Animator) animator).cancel();
    } else {
      ((Animator2) animator).cancel();
    }
  }

  public final void end() {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((Animator) animator).end();
    } else {
      ((Animator2) animator).end();
    }
  }

  public final void setStartDelay(long startDelay) {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((Animator) animator).setStartDelay(startDelay);
    } else {
      ((Animator2) animator).setStartDelay(startDelay);
    }
  }

  public AnimatorHolder setDuration(final long duration) {
    // Needs an ObjectAnimator or PropertyValuesAnimator, narrower than the Animator or Animator2
    // the other methods accept.
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((ObjectAnimator) animator).setDuration(duration);
    } else {
      ((PropertyValuesAnimator) animator).withDuration(duration);
    }
    return this;
  }

  public final void setInterpolator(FloatInterpolator interpolator) {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((Animator) animator).setInterpolator(new TimeInterpolatorAdapter(interpolator));
    } else {
      ((Animator2) animator).setInterpolator(new InterpolatorWrapper(interpolator));
    }
  }

  /**
   * Return true if the animator is running.
   */
  public final boolean isRunning() {
    return AndroidCompat.isIceCreamSandwichOrLater() ? ((Animator) animator).isRunning() :
        ((Animator2) animator).isRunning();
  }

  public final void addListener(final AnimatorListenerCallbacks listener) {
    // The forwarder is kept with its callbacks so removeAllListeners can later detach the exact
    // object registered.
    Object nativeListener = null;

    if (mListeners == null) {
      mListeners = new ArrayList<Pair<AnimatorListenerCallbacks, Object>>();
    }
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      nativeListener = new AnimatorForwarder(listener, this);
      ((Animator) animator).addListener(
          (AnimatorForwarder) nativeListener);
    } else {
      nativeListener = new Animator2Forwarder(listener, this);
      ((Animator2) animator).addListener(
          (Animator2Forwarder) nativeListener);
    }

    Pair<AnimatorListenerCallbacks, Object> listenerInfo =
        new Pair<AnimatorListenerCallbacks, Object>(listener, nativeListener);
    mListeners.add(listenerInfo);
  }

  public final void removeAllListeners() {
    if (mListeners != null) {
      for (final Pair<AnimatorListenerCallbacks, Object> pair : mListeners) {
        // The cast matches the forwarder type addListener chose under the same version check.
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
          ((Animator) animator).removeListener(
                  (AnimatorForwarder) pair.second);
        } else {
          ((Animator2) animator).removeListener(
                  (Animator2Forwarder) pair.second);
        }
      }
      // Dropping the list lets the next addListener start a fresh one.
      mListeners = null;
    }
  }

  /**
   * Copies this holder. The base implementation does not support copying and
   * always throws; subclasses override it to make cloning possible.
   */
  public AnimatorHolder copyAnimator() throws CloneNotSupportedException {
    throw new CloneNotSupportedException();
  }

  public final void setTarget(Object target) {
    if (AndroidCompat.isIceCreamSandwichOrLater()) {
      ((Animator) animator).setTarget(target);
    } else {
      ((Animator2) animator).setTarget(target);
    }
  }
}
