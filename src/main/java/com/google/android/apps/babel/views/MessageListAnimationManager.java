/*
 * Runs new-message reveal animations one after another for a list. enqueueForAnimation wraps a row
 * in a runnable and posts it on the handler when nothing is animating; otherwise it queues the
 * runnable by row timestamp. The runnable's finish path reads this object's queue, callbacks,
 * listener and animating flag directly. setSuspended flips the static top-watermark flag shared by
 * every wrapper row and refreshes the current row, between transition start and end callbacks.
 */
package com.google.android.apps.babel.views;

import android.os.Handler;
import android.util.Log;
import android.widget.AbsListView;

import com.google.android.apps.babel.util.BabelLog;

import java.util.PriorityQueue;
import java.util.Queue;

public final class MessageListAnimationManager {
    /**
     * Static, so each new manager overwrites it from resources; the runnable reads it as its
     * animation duration.
     */
    static int animationDuration;
    final StateCallback callbacks;
    private MessageListItemWrapperView currentItem;
    boolean animating;
    ViewCallback listener;
    private AbsListView listView;
    final Queue<MessageListAnimationManager$AnimateInNewMessageRunnable> pendingAnimations;
    private Handler handler;

    public MessageListAnimationManager(AbsListView listView, StateCallback callbacks, Handler h) {
        this.pendingAnimations = new PriorityQueue<>();
        this.animating = false;
        this.listView = listView;
        this.callbacks = callbacks;
        this.handler = h;
        animationDuration = listView.getResources().getInteger(2131558407);
    }

    public final void setListener(ViewCallback listener) {
        this.listener = listener;
    }

    public final StateCallback getCallbacks() {
        return this.callbacks;
    }

    public final void setSuspended(boolean y) {
        if (this.callbacks != null) {
            this.callbacks.onTransitionStart();
        }
        MessageListItemWrapperView.setShowTopWatermark(y);
        // Refreshes only when a current row exists and is still a child of this list.
        if (!(this.currentItem == null || this.currentItem.getParent() != this.listView)) {
            this.currentItem.updateWatermarkState();
        }
        if (this.callbacks != null) {
            this.callbacks.onTransitionEnd();
        }
    }

    public final void setCurrentItem(MessageListItemWrapperView item) {
        this.currentItem = item;
    }

    public final MessageListItemWrapperView getCurrentItem() {
        return this.currentItem;
    }

    public final void enqueueForAnimation(MessageListItemWrapperView item) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "enqueueForAnimation " + item);
        }

        MessageListAnimationManager$AnimateInNewMessageRunnable r =
                new MessageListAnimationManager$AnimateInNewMessageRunnable(this, item, this.listView);
        if (this.animating) {
            this.pendingAnimations.offer(r);
        } else {
            postAnimation(r);
        }
    }

    /**
     * A null runnable, as returned by polling an empty queue, leaves animating untouched;
     * finishAnimation has already cleared the flag by then.
     */
    final void postAnimation(Runnable r) {
        if (r != null) {
            this.animating = true;
            this.handler.post(r);
        }
    }
}
