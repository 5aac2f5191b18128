/*
 * Wraps the animator kept by AnimatorHolder. On Ice Cream Sandwich or later, each call goes to a
 * platform ValueAnimator, and otherwise to a LegacyAnimator. Every method runs the same version
 * test, so the object returned by getAnimator must be of the matching type. Update listeners are
 * wrapped in a per-branch adapter. The stored caller/adapter pairs let removeAllUpdateListeners
 * unregister exactly those adapters later.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Pair;

import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimatorWrapper extends AnimatorHolder {
    /**
     * Null until the first addUpdateListener2; each pair keeps the caller's listener with the
     * adapter actually registered on the animator.
     */
    private ArrayList<Pair<AnimationUpdateListener, Object>> updateListeners = null;

    public void setIntValues(int... values) {
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            ((ValueAnimator) getAnimator()).setIntValues(values);
        } else {
            ((LegacyAnimator) getAnimator()).setIntValues(values);
        }
    }

    public final long getCurrentPlayTime() {
        return AndroidCompat.isIceCreamSandwichOrLater() ? ((ValueAnimator) getAnimator()).getCurrentPlayTime() : ((LegacyAnimator) getAnimator()).getCurrentPlayTime();
    }

    public final void addUpdateListener2(AnimationUpdateListener animatorUpdateListener) {
        Object obj;
        if (this.updateListeners == null) {
            this.updateListeners = new ArrayList();
        }
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            AnimatorUpdateForwarder animatorUpdateCallback = new AnimatorUpdateForwarder(animatorUpdateListener, this);
            obj = animatorUpdateCallback;
            ((ValueAnimator) getAnimator()).addUpdateListener(animatorUpdateCallback);
        } else {
            AnimationUpdateListener2 animationUpdateCallback = new AnimationUpdateListener2(animatorUpdateListener, this);
            obj = animationUpdateCallback;
            ((LegacyAnimator) getAnimator()).addUpdateListener(animationUpdateCallback);
        }
        // Stores the adapter rather than the caller's listener, because only the adapter is known
        // to the animator and removal needs that same object.
        this.updateListeners.add(new Pair(animatorUpdateListener, obj));
    }

    /**
     * Removes the recorded update listeners from the animator and drops them; returns at once when
     * none were ever added.
     */
    public final void removeAllUpdateListeners() {
        if (this.updateListeners != null) {
            Iterator it = this.updateListeners.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                // Same version test as at registration, so the cast of pair.second matches the
                // adapter type created there.
                if (AndroidCompat.isIceCreamSandwichOrLater()) {
                    ((ValueAnimator) getAnimator()).removeUpdateListener((AnimatorUpdateForwarder) pair.second);
                } else {
                    ((LegacyAnimator) getAnimator()).removeUpdateListener((AnimationUpdateListener2) pair.second);
                }
            }
            this.updateListeners.clear();
            // Back to null so a later addUpdateListener2 starts a fresh list.
            this.updateListeners = null;
        }
    }

    /**
     * Each AnimValue's getObject must return a PropertyValuesHolder on the newer path and a
     * PropertyAnimationHolder on the legacy path, or the cast throws; an empty argument passes an
     * empty array.
     */
    public final void setValues2(AnimValue... valuesHolders) {
        int length = valuesHolders.length;
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            PropertyValuesHolder[] holders = new PropertyValuesHolder[length];
            for (int i = 0; i < length; i++) {
                holders[i] = (PropertyValuesHolder) valuesHolders[i].getObject();
            }
            ((ValueAnimator) getAnimator()).setValues(holders);
            return;
        }
        PropertyAnimationHolder[] legacyHolders = new PropertyAnimationHolder[length];
        for (int i2 = 0; i2 < length; i2++) {
            legacyHolders[i2] = (PropertyAnimationHolder) valuesHolders[i2].getObject();
        }
        ((LegacyAnimator) getAnimator()).setValues(legacyHolders);
    }

    /**
     * Goes through setDelay, which hands the value to the superclass setDuration and returns this
     * wrapper.
     */
    @Override
    public AnimatorHolder setDuration(long duration) {
        return setDelay(duration);
    }

    public AnimatorWrapper setDelay(long delay) {
        super.setDuration(delay);
        return this;
    }
}
