/*
 * Positions move by animation and sizes change at once: applyLayout sets the new self-frame and
 * tray sizes right away, then posts to the handler two ValueAnimators that move each view to its
 * slot. It falls back to the superclass's immediate layout until setHandler has run or while
 * either current size is still unknown. isAnimating reports either animator running, and
 * GLAreaHost treats that as a layout lock.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;

/**
 * The layout from Ice Cream Sandwich on: moving the self view and the tray to a new place slides
 * them there instead of jumping. The animation runs on the view's handler, set once attached.
 */
public class ExtendedLayoutRenderer extends VideoLayoutManager {
    /**
     * The self view and the tray slide for the same quarter second.
     */
    private static final long SLIDE_DURATION_MS = 250L;

    private Handler handler;
    private ValueAnimator selfAnimator;
    private ValueAnimator trayAnimator;

    ExtendedLayoutRenderer(Context context) {
        super(context, false);
    }

    final void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isAnimating() {
        return (selfAnimator != null && selfAnimator.isRunning())
                || (trayAnimator != null && trayAnimator.isRunning());
    }

    /** Sizes change at once; positions slide from where the views are now. */
    @Override
    protected void applyLayout() {
        // The target slots are indexed by the current layout mode and menu state.
        LayoutSlot self = this.vanityLayout[layoutMode][menuState];
        LayoutSlot tray = this.trayLayout[layoutMode][menuState];
        if (handler == null || selfFrameSize == null || participantTraySize == null) {
            super.applyLayout();
            return;
        }
        setSelfFrameSize(self.size);
        setParticipantTraySize(tray.size);
        // The start points are captured before posting, so each slide begins from wherever the
        // view stood when the layout was requested, even in the middle of an earlier slide.
        final IntPoint selfFrom = new IntPoint(selfFrameX, selfFrameY);
        final IntPoint trayFrom = new IntPoint(trayX, trayY);
        final IntPoint selfTo = self.position;
        final IntPoint trayTo = tray.position;
        handler.post(new Runnable() {
            public void run() {
                // The running slides are cancelled first so that two animators never write
                // positions to the same view at once.
                if (selfAnimator != null) {
                    selfAnimator.cancel();
                }
                if (trayAnimator != null) {
                    trayAnimator.cancel();
                }
                selfAnimator = slide(selfFrom, selfTo, true);
                trayAnimator = slide(trayFrom, trayTo, false);
            }
        });
    }

    /**
     * The self flag picks which setter gets each interpolated IntPoint, so one helper serves both
     * views.
     */
    private ValueAnimator slide(IntPoint from, IntPoint to, final boolean self) {
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), from, to);
        animator.setDuration(SLIDE_DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                IntPoint position = (IntPoint) animation.getAnimatedValue();
                if (self) {
                    setSelfFramePosition(position);
                } else {
                    setParticipantTrayPosition(position);
                }
            }
        });
        animator.start();
        return animator;
    }
}
