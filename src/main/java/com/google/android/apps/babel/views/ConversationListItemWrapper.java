/*
 * Wraps a conversation row view inside a frame and animates it out by collapsing its height,
 * optionally after a swipe. The height animator calls setAnimatedHeight, which stores the value
 * and requests layout, and onMeasure uses that stored height whenever it is not -1. resetPosition
 * undoes every animated property so the wrapper can be reused.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.babel.listui.ListItemHolder;
import unnamed.AsymmetricEase;
import unnamed.CompatAnimator;

public class ConversationListItemWrapper extends LinearLayout implements ListItemHolder {
    View mContentView;
    /**
     * -1 means no override, so onMeasure keeps the measured height.
     */
    private int animatedHeight;
    private Runnable mOnEndAction;
    private View mSwipeBackground;

    public ConversationListItemWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        animatedHeight = -1;
        // Every hide, collapse and show shares this end action.
        mOnEndAction = new ConversationInviteRunnable(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mSwipeBackground = findViewById(2131296497);
    }

    public final void setContentView(View contentView) {
        ((FrameLayout)findViewById(2131296368)).addView(contentView);
        mContentView = contentView;
    }

    @Override
    public final View getView() {
        return mContentView;
    }

    public final View getWrappedView() {
        return mContentView;
    }

    @Override
    public final boolean isActive() {
        // Only wrapped views that are ArchiveableConversationListItem count as active.
        return mContentView instanceof ArchiveableConversationListItem;
    }

    @Override
    public final void show() {
        // Runs the height animator from the current measured height down to 0, with the end action
        // attached through a listener.
        Runnable onEnd = mOnEndAction;
        CompatAnimator animator = createHeightAnimator();
        animator.addListener(new ConversationRunnableAnimationListener(this, onEnd));
        animator.start();
    }

    @Override
    public final void hide() {
        animateSwipe(false, mOnEndAction);
    }

    public final void collapseItem() {
        animateSwipe(true, mOnEndAction);
    }

    /**
     * Restores the normal height by clearing the override, then resets translation and alpha.
     * onRecycled hides the swipe background.
     */
    public final void resetPosition() {
        animatedHeight = -1;
        mContentView.setTranslationX(0.0f);
        mContentView.setAlpha(1.0f);
        setAlpha(1.0f);
        onRecycled();
    }

    /**
     * With animate true, only the height collapse runs. Otherwise the content slides left by its
     * full width while fading out over 350 ms, and the translation animation gets a listener that
     * holds the height animator.
     */
    private void animateSwipe(boolean animate, Runnable onEnd) {
        CompatAnimator animator = createHeightAnimator();
        animator.addListener(new ConversationOptionalRunnableListener(this, onEnd));
        if(animate) {
            animator.start();
        }
        else {
            int w = getMeasuredWidth();
            // The target -w moves the content fully past the left edge. For a 720 px wide row,
            // translationX ends at -720.
            CompatAnimator translateAnimate = CompatAnimator.ofFloats(mContentView, "translationX", new float[]{0.0f, -w});
            translateAnimate.setInterpolator(new AsymmetricEase());
            translateAnimate.setDuration(350L);

            CompatAnimator fadeAnimate = CompatAnimator.ofFloats(mContentView, "alpha", new float[]{1.0f, 0.0f});
            fadeAnimate.setInterpolator(new AsymmetricEase());
            fadeAnimate.setDuration(350L);

            translateAnimate.addListener(new ConversationStartAnimationListener(this, animator));
            translateAnimate.start();
            fadeAnimate.start();
        }
    }

    private CompatAnimator createHeightAnimator() {
        // "animatedHeight" is resolved to setAnimatedHeight(int) by the animator
        CompatAnimator animator = CompatAnimator.ofInts(this, "animatedHeight", new int[]{getMeasuredHeight(), 0});
        animator.setInterpolator(new AsymmetricEase());
        animator.setDuration(200L);
        return animator;
    }

    public void setAnimatedHeight(int height) {
        animatedHeight = height;
        requestLayout();
    }

    @Override
    public final void onDismissed() {
        mSwipeBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRecycled() {
        mSwipeBackground.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no override the measured size is kept. Otherwise the animated height replaces the
        // measured height and the width is unchanged.
        if(animatedHeight == -1) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
        else {
            setMeasuredDimension(getMeasuredWidth(), animatedHeight);
        }
    }
}
