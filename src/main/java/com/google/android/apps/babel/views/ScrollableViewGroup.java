/*
 * An abstract ViewGroup that scrolls its own content along one axis by touch drag and fling, using
 * a Scroller for flings and smooth scrolls. shouldIntercept watches DOWN and MOVE events to decide
 * when a drag starts. onTouchEvent then moves the content by each MOVE delta, and on UP either
 * starts a fling or reports onScrollSettled, while computeScroll advances the Scroller each frame.
 * Every scroll position passes through clampScroll against scrollBounds, which setScrollMax
 * narrows to 0..max. Subclasses choose the axis with setHorizontal, turn off flings with
 * disableVelocityTracking and override onScrollSettled.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public abstract class ScrollableViewGroup extends ViewGroup
{
    private boolean interceptEnabled;
    private boolean mIsBeingDragged;
    private int mMaximumVelocity;
    private int mMinimumVelocity;
    private Scroller mScroller;
    private int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    /**
     * Holds the negated release velocity of a started fling; it is non-zero only until
     * computeScroll hands its sign to onScrollSettled.
     */
    private float pendingFlingVelocity;
    /**
     * Sign of the last drag step, with 1 meaning the offset grew and -1 that it shrank; 0 right
     * after startDrag. It is passed to onScrollSettled when a gesture ends without a fling.
     */
    private int scrollDirection;
    private final int[] scrollBounds;
    private float[] lastTouchPosition;
    private boolean vertical;
    private boolean velocityTrackingEnabled;
    
    public ScrollableViewGroup(final Context context, final AttributeSet set) {
        super(context, set);
        this.lastTouchPosition = new float[] { 0.0f, 0.0f };
        // Bounds start as nearly the whole int range, so scrolling is effectively unbounded until
        // setScrollMax is called.
        this.scrollBounds = new int[] { -2147483647, Integer.MAX_VALUE };
        this.pendingFlingVelocity = 0.0f;
        this.scrollDirection = 0;
        this.vertical = true;
        this.velocityTrackingEnabled = true;
        this.mIsBeingDragged = false;
        this.interceptEnabled = true;
        this.setFocusable(false);
        final ViewConfiguration value = ViewConfiguration.get(context);
        this.mTouchSlop = value.getScaledTouchSlop();
        this.mMinimumVelocity = value.getScaledMinimumFlingVelocity();
        this.mMaximumVelocity = value.getScaledMaximumFlingVelocity();
        this.mScroller = new Scroller(context);
    }
    
    public final void setHorizontal() {
        this.vertical = false;
    }
    
    public final void disableVelocityTracking() {
        this.velocityTrackingEnabled = false;
    }
    
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        return this.shouldIntercept(motionEvent);
    }
    
    /**
     * If a drag is already flagged, the call only clears the flag and returns false; otherwise
     * DOWN (0) and MOVE (2) are examined and other actions are ignored.
     */
    private boolean shouldIntercept(final MotionEvent motionEvent) {
        boolean intercept = false;
        if (this.interceptEnabled) {
            if (this.mIsBeingDragged) {
                this.mIsBeingDragged = false;
            }
            else {
                switch (motionEvent.getAction()) {
                    case 0:
                        this.saveTouchPosition(motionEvent);
                        // A DOWN while a fling or smooth scroll is still running catches the
                        // content and turns the touch directly into a drag.
                        if (!this.mScroller.isFinished()) {
                            this.startDrag();
                            intercept = true;
                        }
                        break;
                    case 2: {
                        final float n = motionEvent.getX() - this.lastTouchPosition[0];
                        final float n2 = motionEvent.getY() - this.lastTouchPosition[1];
                        // Example with a touch slop of 8: dx 12 and dy 3 exceed the slop only
                        // horizontally, so a horizontal group starts dragging and a vertical one
                        // does not; a diagonal move past the slop on both axes starts neither.
                        final boolean b2 = n > this.mTouchSlop || n < -this.mTouchSlop;
                        final boolean b3 = n2 > this.mTouchSlop || n2 < -this.mTouchSlop;
                        // Start dragging only when the movement goes along the scroll axis
                        if (this.vertical ? (b3 && !b2) : (b2 && !b3)) {
                            this.saveTouchPosition(motionEvent);
                            this.startDrag();
                            intercept = true;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return intercept;
    }
    
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        boolean performClick = true;
        final int action = motionEvent.getAction();
        // The tracker is obtained lazily at the first event of a gesture and receives every event,
        // including the DOWN.
        if (this.velocityTrackingEnabled) {
            if (this.mVelocityTracker == null) {
                this.mVelocityTracker = VelocityTracker.obtain();
            }
            this.mVelocityTracker.addMovement(motionEvent);
        }
        if (!this.mIsBeingDragged) {
            // When not yet dragging, the group's own events go back through shouldIntercept so a
            // drag can still start here; an UP (1) that did not start a drag is treated as a
            // click. All other events return true, keeping the gesture stream coming.
            if (!this.shouldIntercept(motionEvent) && action == 1) {
                performClick = this.performClick();
            }
        }
        else {
            switch (action) {
                default: {
                    break;
                }
                case 1:
                case 3:
                    final boolean b2 = action == 3;
                    this.mIsBeingDragged = false;
                    // A CANCEL (3) never flings; it only settles using the last drag direction.
                    if (!b2 && this.velocityTrackingEnabled && this.getChildCount() > 0) {
                        // Velocity in pixels per second, capped at the system maximum fling
                        // velocity.
                        this.mVelocityTracker.computeCurrentVelocity(1000, this.mMaximumVelocity);
                        final float n = this.vertical ? this.mVelocityTracker.getYVelocity() : this.mVelocityTracker.getXVelocity();
                        // Example with a minimum of 50: a vertical velocity of -800 px/s gives
                        // pendingFlingVelocity 800, flinging toward larger offsets within
                        // scrollBounds; a velocity of 30 settles at once instead.
                        if (n > this.mMinimumVelocity || n < -this.mMinimumVelocity) {
                            this.pendingFlingVelocity = -n;
                            final int scrollX = this.getScrollX();
                            final int scrollY = this.getScrollY();
                            if (this.vertical) {
                                this.mScroller.fling(scrollX, scrollY, 0, (int)this.pendingFlingVelocity, 0, 0, this.scrollBounds[0], this.scrollBounds[1]);
                            }
                            else {
                                this.mScroller.fling(scrollX, scrollY, (int)this.pendingFlingVelocity, 0, this.scrollBounds[0], this.scrollBounds[1], 0, 0);
                            }
                            this.invalidate();
                        }
                        else {
                            this.onScrollSettled(this.scrollDirection);
                        }
                    }
                    else {
                        this.onScrollSettled(this.scrollDirection);
                    }
                    // Recycling after every UP or CANCEL means the next gesture obtains a fresh
                    // tracker.
                    if (this.velocityTrackingEnabled && this.mVelocityTracker != null) {
                        this.mVelocityTracker.recycle();
                        this.mVelocityTracker = null;
                    }
                    break;
                case 2: {
                    // Index 1 of lastTouchPosition is y and index 0 is x.
                    final int n2 = this.vertical ? 1 : 0;
                    final float n3 = this.lastTouchPosition[n2];
                    this.saveTouchPosition(motionEvent);
                    // The delta is previous minus current, so the content follows the finger.
                    // Example: x moving from 300 to 290 gives 10, direction 1 and an offset 10
                    // larger. Steps within ±1 px keep the previous direction.
                    final float n4 = n3 - this.lastTouchPosition[n2];
                    if (n4 < -1.0f) {
                        this.scrollDirection = -1;
                    }
                    else if (n4 > 1.0f) {
                        this.scrollDirection = 1;
                    }
                    this.scrollToOffset((int)n4 + this.getScrollOffset());
                    break;
                }
            }
        }
        return performClick;
    }
    
    @Override
    public boolean showContextMenuForChild(final View view) {
        // Stops this group from taking the touch stream while a child shows its context menu.
        this.requestDisallowInterceptTouchEvent(true);
        return super.showContextMenuForChild(view);
    }
    
    private void saveTouchPosition(final MotionEvent motionEvent) {
        this.lastTouchPosition[0] = motionEvent.getX();
        this.lastTouchPosition[1] = motionEvent.getY();
    }
    
    private void startDrag() {
        this.mIsBeingDragged = true;
        this.pendingFlingVelocity = 0.0f;
        this.scrollDirection = 0;
        this.mScroller.abortAnimation();
    }
    
    private int getScrollOffset() {
        return this.vertical ? this.getScrollY() : this.getScrollX();
    }
    
    /**
     * Both branches clamp before scrolling, so onScrollChanged never sees an offset outside
     * scrollBounds.
     */
    protected final void scrollToOffset(int clampScroll) {
        if (this.vertical) {
            clampScroll = this.clampScroll(clampScroll);
            this.scrollTo(0, clampScroll);
        }
        else {
            clampScroll = this.clampScroll(clampScroll);
            this.scrollTo(clampScroll, 0);
        }
    }
    
    protected void onScrollSettled(final int n) {
    }
    
    /**
     * Sets the lower bound to 0, so after this call the range is 0..n.
     */
    public final void setScrollMax(final int n) {
        this.scrollBounds[0] = 0;
        this.scrollBounds[1] = n;
    }
    
    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while an animation runs; each frame moves to the
        // Scroller's current position and requests another draw.
        if (this.mScroller.computeScrollOffset()) {
            int n;
            if (this.vertical) {
                n = this.mScroller.getCurrY();
            }
            else {
                n = this.mScroller.getCurrX();
            }
            this.scrollToOffset(n);
            this.invalidate();
            // Finishes the Scroller as soon as the final position is reached, so the next frame
            // stops animating.
            if (n == (this.vertical ? this.mScroller.getFinalY() : this.mScroller.getFinalX())) {
                this.mScroller.abortAnimation();
            }
            // After a fling, onScrollSettled runs on the first animated frame rather than at the
            // end, with the fling's direction sign; pendingFlingVelocity is cleared first so this
            // happens once per fling.
            if (this.pendingFlingVelocity != 0.0f) {
                int n2;
                if (this.pendingFlingVelocity > 0.0f) {
                    n2 = 1;
                }
                else {
                    n2 = -1;
                }
                this.pendingFlingVelocity = 0.0f;
                this.onScrollSettled(n2);
            }
        }
    }
    
    /**
     * Example with bounds 0..2000: -5 gives 0, 2500 gives 2000, and 700 stays 700.
     */
    private int clampScroll(final int n) {
        int n2;
        if (n < this.scrollBounds[0]) {
            n2 = this.scrollBounds[0];
        }
        else {
            n2 = n;
            if (n > this.scrollBounds[1]) {
                n2 = this.scrollBounds[1];
            }
        }
        return n2;
    }
    
    public final void smoothScrollTo(final int n) {
        // The Scroller works in deltas. Example: with the offset at 300 and a target of 1000, it
        // starts a 700 px scroll lasting 500 ms, and computeScroll then carries it out.
        final int n2 = this.clampScroll(n) - this.getScrollOffset();
        if (this.vertical) {
            this.mScroller.startScroll(0, this.getScrollY(), 0, n2, 500);
        }
        else {
            this.mScroller.startScroll(this.getScrollX(), 0, n2, 0, 500);
        }
        this.invalidate();
    }
    
    // Keeps children ordered by the integer tag of their 2131296394 view
    @Override
    public void addView(final View view) {
        // Each existing child must contain that view with an Integer tag. The new view goes before
        // the first child with a larger tag and after any equal ones; for example, tags 1, 3, 5
        // plus a new 4 insert at index 2. A view without that view is appended at the end.
        final View viewById = view.findViewById(2131296394);
        if (viewById != null) {
            final int intValue = (Integer)viewById.getTag();
            final int childCount = this.getChildCount();
            int n = 0;
            int n2 = 0;
            while (true) {
                if (n >= childCount) {
                    n2 = 0;
                    break;
                }
                if (((Integer)this.getChildAt(n).findViewById(2131296394).getTag()).intValue() > intValue) {
                    this.addView(view, n);
                    n2 = 1;
                    break;
                }
                ++n;
            }
            if (n2 == 0) {
                super.addView(view);
            }
        }
        else {
            super.addView(view);
        }
    }
}
