/*
 * Runs animators from lists shared by every instance. start either parks the animator in
 * animations to wait out its start delay, or applies fraction 0 at once, stamps startTime and
 * queues it in pendingAnimations; both paths post message 0 to the calling thread's
 * AnimationHandler. isReadyToStart and startAnimation move a delayed animator into
 * runningAnimations. updateAnimation turns elapsed time into a clamped fraction, and animateValue
 * eases it, feeds every holder and notifies the update listeners. endAnimation resets the timing
 * and sends onStop.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Timing engine of the animation backport: runs PropertyAnimationHolder values over a duration on
 * the AnimationHandler of the thread that started it.
 * State 0 is stopped, 1 running, 2 asked to end, 3 cancelled. A started animation waits in
 * pendingAnimations, or in animations while its start delay runs, then frames advance it in
 * runningAnimations until updateAnimation reports it done.
 */
public class LegacyAnimator extends Animator2 {
  /**
   * Animators started with a positive start delay wait here until startAnimation takes them out;
   * cancel ends an animator at once only when it is still in this list.
   */
  static final ArrayList<LegacyAnimator> animations = new ArrayList<LegacyAnimator>();
  /**
   * Animators started without a delay, already showing fraction 0 with startTime set; end looks
   * here to decide whether it must call endAnimation itself.
   */
  static final ArrayList<LegacyAnimator> pendingAnimations = new ArrayList<LegacyAnimator>();
  /**
   * Filled by startAnimation once a delay has passed; end checks this list the same way as
   * pendingAnimations.
   */
  static final ArrayList<LegacyAnimator> runningAnimations = new ArrayList<LegacyAnimator>();
  static final ArrayList<LegacyAnimator> finishedAnimations = new ArrayList<LegacyAnimator>();
  static final ArrayList<LegacyAnimator> startingAnimations = new ArrayList<LegacyAnimator>();
  static long frameDelay = 10L;
  /**
   * One handler per thread, made on first use by handler(), so start posts to the handler of
   * whichever thread calls it.
   */
  private static final ThreadLocal<AnimationHandler> sHandler = new ThreadLocal<AnimationHandler>();
  private static final Easing sDefaultInterpolator = new CosineInterpolator();

  /**
   * Animation-clock time of fraction 0, read by updateAnimation; 0 means unset, and endAnimation
   * and clone put it back to 0.
   */
  long startTime;
  int state;
  /**
   * 0 means the delay clock has not started; start clears it so that a restart waits the full
   * delay again.
   */
  private long delayStartTime;
  private long duration = 300L;
  private long startDelay;
  private Easing interpolator = sDefaultInterpolator;
  private ArrayList<RefreshListener> updateListeners;
  PropertyAnimationHolder[] values;
  /**
   * Keyed by property name; if two holders share a name, the map keeps only the later one while
   * the array keeps both.
   */
  HashMap<String, PropertyAnimationHolder> valuesByName;
  /**
   * Cleared by every change of values, so the next initAnimation runs init on each holder again.
   */
  boolean mInitialized;

  public LegacyAnimator setDuration(long duration) {
    // Zero is allowed and makes updateAnimation jump straight to the end value.
    if (duration < 0) {
      throw new IllegalArgumentException("Animators cannot have negative duration: " + duration);
    }
    this.duration = duration;
    return this;
  }

  public final void setValues(PropertyAnimationHolder... values) {
    this.values = values;
    this.valuesByName = new HashMap<String, PropertyAnimationHolder>(values.length);
    for (PropertyAnimationHolder holder : values) {
      valuesByName.put(holder.getPropertyName(), holder);
    }
    this.mInitialized = false;
  }

  /**
   * With no holders yet, one holder with an empty property name is made; otherwise only the first
   * holder gets the new values and the others are left as they are.
   */
  public void setIntValues(int... values) {
    if (this.values == null || this.values.length == 0) {
      setValues(PropertyAnimationHolder.ofInt("", values));
    } else {
      this.values[0].setIntValues(values);
    }
    this.mInitialized = false;
  }

  public void setFloatValues(float... values) {
    if (this.values == null || this.values.length == 0) {
      setValues(PropertyAnimationHolder.ofFloat("", values));
    } else {
      this.values[0].setFloatValues(values);
    }
    this.mInitialized = false;
  }

  void initAnimation() {
    // init runs once per set of values; start, end and startAnimation all call this before their
    // first animateValue.
    if (!mInitialized) {
      for (PropertyAnimationHolder holder : values) {
        holder.init();
      }
      mInitialized = true;
    }
  }

  /** Eases the fraction, computes every value and tells the update listeners. */
  void animateValue(float fraction) {
    // Holders see the eased fraction, not the linear one that updateAnimation computes.
    fraction = interpolator.getInterpolation(fraction);
    for (PropertyAnimationHolder holder : values) {
      holder.calculateValue(fraction);
    }
    if (updateListeners != null) {
      // Iterating a copy lets a listener add or remove listeners from onRefresh without breaking
      // the loop.
      for (RefreshListener listener : new ArrayList<RefreshListener>(updateListeners)) {
        listener.onRefresh();
      }
    }
  }

  public final void addUpdateListener(RefreshListener listener) {
    if (updateListeners == null) {
      updateListeners = new ArrayList<RefreshListener>();
    }
    updateListeners.add(listener);
  }

  public final void removeUpdateListener(RefreshListener listener) {
    if (updateListeners != null) {
      updateListeners.remove(listener);
      // Set back to null when empty, so animateValue skips the loop and addUpdateListener makes a
      // new list.
      if (updateListeners.isEmpty()) {
        updateListeners = null;
      }
    }
  }

  public final long getCurrentPlayTime() {
    // For example, startTime 1000 and a clock of 1250 give 250; a stopped animator, or one whose
    // startTime is still 0, gives 0.
    return state == 1 && startTime != 0L
        ? AnimationUtils.currentAnimationTimeMillis() - startTime : 0L;
  }

  @Override
  public final void setStartDelay(long startDelay) {
    this.startDelay = startDelay;
  }

  @Override
  public final void setInterpolator(Easing interpolator) {
    // Null restores the shared default instead of being stored.
    this.interpolator = interpolator != null ? interpolator : sDefaultInterpolator;
  }

  @Override
  public final boolean isRunning() {
    return state == 1;
  }

  private ArrayList<Lifecycle> listenersCopy() {
    // A copy, so a Lifecycle callback may change the listeners while they are being called; null
    // when there are none.
    return mListeners == null ? null : new ArrayList<Lifecycle>(mListeners);
  }

  private static AnimationHandler handler() {
    AnimationHandler handler = sHandler.get();
    if (handler == null) {
      handler = new AnimationHandler();
      sHandler.set(handler);
    }
    return handler;
  }

  @Override
  public void start() {
    // A second start while running is ignored, so the animator is not queued twice and onStart is
    // not repeated.
    if (state == 1) {
      return;
    }
    state = 1;
    ArrayList<Lifecycle> listeners = listenersCopy();
    if (listeners != null) {
      for (Lifecycle listener : listeners) {
        listener.onStart();
      }
    }
    // A delayed animator computes no value yet; otherwise fraction 0 is applied at once and the
    // clock starts now.
    if (startDelay > 0) {
      delayStartTime = 0L;
      animations.add(this);
    } else {
      initAnimation();
      animateValue(0f);
      startTime = AnimationUtils.currentAnimationTimeMillis();
      pendingAnimations.add(this);
    }
    handler().sendEmptyMessage(0);
  }

  @Override
  public void cancel() {
    // Only a running animator reacts; state 3 makes the next updateAnimation report it done
    // without animating further.
    if (state == 1) {
      state = 3;
      ArrayList<Lifecycle> listeners = listenersCopy();
      if (listeners != null) {
        for (Lifecycle listener : listeners) {
          // Listeners hear onPause here; onStop comes only from endAnimation.
          listener.onPause();
        }
      }
      if (animations.remove(this)) {
        endAnimation(this);
      }
    }
  }

  @Override
  public void end() {
    // Ending a stopped animator first starts it, so listeners get onStart before the jump to the
    // end value.
    if (state == 0) {
      start();
    }
    if (state == 1) {
      animations.remove(this);
      initAnimation();
      animateValue(1f);
      state = 2;
      // If a list of queued or running animators holds it, state 2 lets updateAnimation finish it;
      // otherwise it ends here. Example: start with a 500 ms delay, then end at once; the animator
      // leaves animations, shows fraction 1 and gets onStop now.
      if (!runningAnimations.contains(this) && !pendingAnimations.contains(this)) {
        endAnimation(this);
      }
    }
  }

  /** A delayed animation is ready once its delay has passed since the first frame that saw it. */
  final boolean isReadyToStart(long currentTime) {
    // The first call records the time; with startDelay 200 and the first call at 1000, it is ready
    // from 1200.
    if (delayStartTime == 0L) {
      delayStartTime = currentTime;
    }
    return currentTime - delayStartTime >= startDelay;
  }

  /** Moves a delayed animation into the running ones. */
  static void startAnimation(LegacyAnimator anim) {
    // startTime is taken after the delay, so the delay is not counted in the fraction.
    animations.remove(anim);
    anim.initAnimation();
    anim.animateValue(0f);
    anim.startTime = AnimationUtils.currentAnimationTimeMillis();
    runningAnimations.add(anim);
  }

  /** Advances one frame; true once the animation is done (or was asked to stop). */
  static boolean updateAnimation(LegacyAnimator anim, long currentTime) {
    // States 2 and 3 report done at once; end has already applied fraction 1, and a cancelled
    // animator keeps its last value.
    if (anim.state != 1) {
      return true;
    }
    // Example: startTime 1000, duration 300 and time 1150 give 0.5; time 1400 gives 1.33, which
    // applies 1 and reports done. Duration 0 gives 1 at once.
    float fraction = anim.duration > 0 ? (float) (currentTime - anim.startTime) / anim.duration : 1f;
    if (fraction >= 1f) {
      anim.animateValue(1f);
      return true;
    }
    // Clamped so that a time before startTime never gives a negative fraction.
    anim.animateValue(Math.max(0f, fraction));
    return false;
  }

  /** Stops the animation and tells its listeners that it ended. */
  static void endAnimation(LegacyAnimator anim) {
    anim.state = 0;
    anim.startTime = 0L;
    // Only pendingAnimations is touched here; the other lists are not.
    pendingAnimations.remove(anim);
    ArrayList<Lifecycle> listeners = anim.listenersCopy();
    if (listeners != null) {
      for (Lifecycle listener : listeners) {
        listener.onStop();
      }
    }
  }

  @Override
  public LegacyAnimator clone() {
    // The clone gets its own update listener list and its own cloned holders, and starts stopped
    // and uninitialized, so running it leaves the original alone.
    LegacyAnimator anim = (LegacyAnimator) super.clone();
    if (updateListeners != null) {
      anim.updateListeners = new ArrayList<RefreshListener>(updateListeners);
    }
    anim.state = 0;
    anim.startTime = 0L;
    anim.mInitialized = false;
    if (values != null) {
      PropertyAnimationHolder[] copies = new PropertyAnimationHolder[values.length];
      for (int i = 0; i < values.length; i++) {
        copies[i] = values[i].clone();
      }
      anim.setValues(copies);
    }
    return anim;
  }
}
