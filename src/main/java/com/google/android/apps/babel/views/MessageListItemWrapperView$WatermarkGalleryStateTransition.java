/*
 * Animates a row's height when its watermark gallery changes state. run picks a reduction range:
 * from 0 up to the small watermark height when the target state is 1, and back down otherwise. It
 * then builds an animator under the name of the setter below and signals a transition start. Each
 * frame stores the reduction in the wrapper's watermarkRevealOffset, which the wrapper's onMeasure
 * subtracts from its height, then schedules a scroll and requests layout.
 */
package com.google.android.apps.babel.views;

import android.view.View;

import unnamed.AsymmetricEase;
import unnamed.CompatAnimator;

class MessageListItemWrapperView$WatermarkGalleryStateTransition implements Runnable {
    final MessageListItemWrapperView wrapper;

    private CompatAnimator animator;
    private final View mView;
    final int targetState;

    private int position;
    private boolean anchorSaved;
    private int startReduction;
    private int endReduction;
    private int viewBottom;
    private int bottomGap;
    private MessageListView listView;
    private int listHeight;

    public MessageListItemWrapperView$WatermarkGalleryStateTransition(
            MessageListItemWrapperView wrapper, View wrapperView, int state) {
        super();
        this.wrapper = wrapper;
        this.targetState = state;
        this.mView = wrapperView;
    }

    @Override
    public void run() {
        if (this.targetState == 1) {
            this.startReduction = 0;
            this.endReduction = MessageListItemWrapperView.getSmallWatermarkHeight(
                    this.wrapper.getResources());
        } else {
            this.startReduction = MessageListItemWrapperView.getSmallWatermarkHeight(
                    this.wrapper.getResources());
            this.endReduction = 0;
        }
        this.animator = CompatAnimator.ofInts(this,
                "watermarkGalleryMeasuredHeightReduction",
                new int[] { this.startReduction, this.endReduction });
        this.animator.setDuration(MessageListItemWrapperView.revealDuration);
        this.animator.setInterpolator(new AsymmetricEase((byte) 0));
        this.animator.addListener(new WatermarkTransitionListener(this));
        StateCallback callbacks = this.wrapper.animationManager.getCallbacks();
        if (callbacks != null) {
            callbacks.onTransitionStart();
        }
        this.animator.start();
    }

    public void setWatermarkGalleryMeasuredHeightReduction(int reduction) {
        this.wrapper.watermarkRevealOffset = reduction;
        // The list is taken from the view's parent on the first frame. A detached view cancels the
        // animator, and that frame is skipped.
        if (this.listView == null) {
            this.listView = (MessageListView) this.mView.getParent();
        }
        boolean result;
        if (this.listView == null) {
            this.animator.cancel();
            result = false;
        } else {
            // The anchor is captured on the first attached frame only; bottomGap equals the view's
            // height at that moment.
            if (!this.anchorSaved) {
                this.viewBottom = this.mView.getBottom();
                this.bottomGap = this.viewBottom - this.mView.getTop();
                this.listHeight = this.listView.getHeight();
                this.position = this.listView.getPositionForView(this.mView);
                this.anchorSaved = true;
            }
            result = true;
        }
        if (result) {
            // The target top is the original top, shifted by any change in list height and by the
            // reduction so far, which keeps the bottom edge fixed. For example, top 400, start 0,
            // reduction 12 and an unchanged list height give 412.
            int dif = this.startReduction - reduction;
            this.listView.scheduleScrollTo(this.position,
                    (this.viewBottom - (this.listHeight - this.listView.getHeight())
                            - this.bottomGap) - dif);
            this.wrapper.requestLayout();
        }
    }
}
