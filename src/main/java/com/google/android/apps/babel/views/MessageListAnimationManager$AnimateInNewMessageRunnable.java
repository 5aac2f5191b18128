/*
 * One queued reveal animation for a newly added message row. run builds an animator over 0 to 1
 * under the name matching setPercentage and signals that a transition started. It starts the
 * animator only while the row is still a child of the list, and finishes at once otherwise.
 * finishAnimation clears the manager's animating flag, marks the row done and posts the next
 * queued runnable, or nothing when the queue is empty.
 */
package com.google.android.apps.babel.views;

import android.widget.AbsListView;

import unnamed.AsymmetricEase;
import unnamed.CompatAnimator;

class MessageListAnimationManager$AnimateInNewMessageRunnable
        implements Comparable<MessageListAnimationManager$AnimateInNewMessageRunnable>, Runnable {
    private CompatAnimator animator;
    private boolean cancelled;
    private int position;
    private final MessageListAnimationManager manager;
    private final MessageListItemWrapperView item;
    private MessageListView listView;

    @Override
    public final int compareTo(MessageListAnimationManager$AnimateInNewMessageRunnable anim) {
        // Never returns 0, so ties compare as smaller; the manager's PriorityQueue therefore polls
        // the row with the lowest timestamp first.
        return this.item.getTimestamp() > anim.item.getTimestamp() ? 1 : -1;
    }

    public MessageListAnimationManager$AnimateInNewMessageRunnable(MessageListAnimationManager manager,
            MessageListItemWrapperView item, AbsListView listView) {
        this.manager = manager;
        this.item = item;
        this.listView = (MessageListView) listView;
        this.cancelled = false;
    }

    @Override
    public void run() {
        this.animator = CompatAnimator.ofFloats(this, "percentage", 0.0f, 1.0f);
        this.animator.setDuration(MessageListAnimationManager.animationDuration);
        this.animator.setInterpolator(new AsymmetricEase());
        this.animator.addListener(new AnimatorEndListener(this));
        if (this.manager.callbacks != null) {
            this.manager.callbacks.onTransitionStart();
        }
        if (this.item.getParent() == this.listView) {
            // Captured once and reused for every frame's scroll request.
            this.position = this.listView.getPositionForView(this.item);
            this.animator.start();
            return;
        }
        finishAnimation();
    }

    final void finishAnimation() {
        if (this.manager.callbacks != null) {
            this.manager.callbacks.onTransitionEnd();
        }
        this.manager.animating = false;
        this.item.markAnimationEnded();
        if (this.manager.listener != null) {
            this.manager.listener.onItemBound(this.item);
        }
        this.manager.postAnimation(this.manager.pendingAnimations.poll());
    }

    public void setPercentage(float percentage) {
        if (!this.cancelled) {
            // A row detached mid-animation cancels the animator once; the cancelled flag turns all
            // later frames into no-ops.
            if (this.item.getParent() == null) {
                this.cancelled = true;
                this.animator.cancel();
                return;
            }
            int heightDelta = this.item.applyRevealFraction(percentage);
            // Moving the target top up by this frame's growth keeps the row's bottom edge in
            // place; for example, top 500 with 20 pixels of growth gives 480.
            this.listView.scheduleScrollTo(this.position, this.item.getTop() - heightDelta);
            this.item.requestLayout();
        }
    }
}
