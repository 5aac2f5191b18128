/*
 * Abstract base for animations: subclasses report whether they are running and accept a start
 * delay and an easing, while start, cancel, end and setTarget do nothing unless overridden.
 * Listeners live in a list that is created on first add and reset to null when the last one is
 * removed.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Animator2 implements Cloneable {
    /**
     * Null means no listeners; addListener creates the list on demand and removeListener puts it
     * back to null once it empties.
     */
    ArrayList<Lifecycle> mListeners = null;

    public void start() {
    }

    public void cancel() {
    }

    public void end() {
    }

    public abstract boolean isRunning();

    public abstract void setStartDelay(long startDelay);

    public abstract void setInterpolator(Easing interpolator);

    public final void addListener(Lifecycle listener) {
        if (this.mListeners == null) {
            this.mListeners = new ArrayList();
        }
        mListeners.add(listener);
    }

    public final void removeListener(Lifecycle listener) {
        if (mListeners == null) {
            return;
        }
        mListeners.remove(listener);
        // Returning to null keeps the empty case identical to the never-used case, which
        // addListener and clone both test for.
        if (this.mListeners.size() == 0) {
            this.mListeners = null;
        }
    }

    public void setTarget(Object target) {
    }

    @Override
    public Animator2 clone() {
        try {
            Animator2 animator = (Animator2) super.clone();
            if (this.mListeners != null) {
                ArrayList<Lifecycle> arrayList = this.mListeners;
                // The clone gets its own list, so adding or removing listeners on either animator
                // leaves the other's list untouched, though both lists hold the same listener
                // objects.
                animator.mListeners = new ArrayList<Lifecycle>();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    animator.mListeners.add(arrayList.get(i));
                }
            }
            return animator;
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError();
        }
    }
}
