/*
 * Tweens a tray tile's leftPadding (used as its width) and bottomPadding (used as its height) on
 * each advance call, timed with elapsedRealtime. state 0 means not expanded and 6 means idle.
 * Tween states are 1 (delay), 2 (slide in), 5 (resize width), 3 (slide out) and 4 (shrink width).
 * beginExpand must come first, because startTween asserts idle state 6. After a slide-out, the
 * shrink posts a TileRemover. Every advance call recomputes layoutRight.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.os.SystemClock;

import com.google.android.apps.babel.R;
import com.google.android.videochat.util.Preconditions;

/**
 * Manages the slide-in/slide-out animation of a tray tile.
 */
final class TraySlideAnimator {
    final ParticipantRenderer tray;
    private final int defaultDuration;

    /**
     * A value of 1 shows the tile at full height at once, 0 slides it in over the default
     * duration, and any other value is a delay in milliseconds before sliding in.
     */
    private final int animationKind;
    private boolean animating;
    private int state;
    private int fromSize;
    private int toSize;
    private long startTime;
    private int duration;

    public TraySlideAnimator(ParticipantRenderer tileRenderer, int animationKind) {
        tray = tileRenderer;
        state = 0;
        this.animationKind = animationKind;
        defaultDuration = tray.host.view.getContext().getResources()
                .getInteger(R.integer.hangout_thumbnail_animation_ms);
    }

    public final void beginExpand() {
        // Ignores repeated calls and tiles whose bounds are still empty.
        if (state != 0 || tray.bounds.isEmpty()) {
            return;
        }
        state = 6;
        // Uses fullHeight if selected, else fullWidth. A value under a quarter of the bounds
        // height falls back to the bounds height. Example: height 100 and fullWidth 20 give 100.
        tray.leftPadding = tray.selected ? tray.fullHeight : tray.fullWidth;
        if (tray.leftPadding < tray.bounds.height() / 4) {
            tray.leftPadding = tray.bounds.height();
        }
        if (animationKind == 1) {
            tray.bottomPadding = tray.bounds.height();
        } else {
            if (animationKind == 0) {
                startTween(2, 0, tray.bounds.height(), defaultDuration);
            } else {
                // Any other kind is a delay before sliding in.
                startTween(1, 0, 0, animationKind);
            }
        }

    }

    public final void animateToCurrentSize() {
        // Only a resize tween (state 5) is interrupted. Any other running tween continues
        // untouched.
        if (animating && state != 5) {
            return;
        }
        if (animating) {
            // Finishing does not snap leftPadding, so the new tween starts from the current width.
            finishTween();
        }
        int targetSize;
        if (tray.selected) {
            targetSize = tray.fullHeight;
        } else {
            targetSize = tray.fullWidth;
        }
        if (tray.leftPadding != targetSize) {
            startTween(5, tray.leftPadding, targetSize, defaultDuration);
            return;
        }
    }

    public final void animateHide() {
        // A tile that was never expanded is removed immediately.
        if (state == 0) {
            Preconditions.fail("Happens only if you put a breakpoint/sleep on the GL thread");
            tray.tray.removeTile(tray);
            return;
        }
        if (animating) {
            finishTween();
        }
        // Height slides from its current value to 0. State 3 then chains into the width shrink.
        startTween(3, tray.bottomPadding, 0, defaultDuration);
    }

    private void startTween(int state, int fromSize, int toSize, int duration) {
        // Callers must finish any running tween first. beginExpand moves the state to 6 before its
        // calls.
        Preconditions.assertFalse(animating);
        Preconditions.assertEquals(this.state, 6);
        Preconditions.assertTrue(duration > 0);

        animating = true;
        this.state = state;
        this.fromSize = fromSize;
        this.toSize = toSize;
        startTime = SystemClock.elapsedRealtime();
        this.duration = duration;
    }

    /**
     * Returns the target size so callers can snap the field to it.
     */
    private int finishTween() {
        Preconditions.assertTrue(animating);
        animating = false;
        state = 6;
        return toSize;
    }

    private int interpolate(float percentage) {
        int sizeDiff = toSize - fromSize;
        // Linear, truncated toward zero. Example: from 100 to 40 at 0.5 gives 100 + (int)(-30) =
        // 70.
        return fromSize + (int) (sizeDiff * percentage);
    }

    /**
     * Update the tray layout as needed.
     *
     * @return true if animation is in progress.
     */
    final boolean advance() {
        final boolean wasAnimating = animating;
        if (animating) {
            final long currentTime = SystemClock.elapsedRealtime();
            final long elapsedTime = currentTime - startTime;
            // The ratio can exceed 1. Tweens finish only once it is strictly above 1.
            final float ratio = (float) elapsedTime / (float) duration;
            if (state == 5) {
                if (ratio > 1.0f) {
                    tray.leftPadding = finishTween();
                } else {
                    final int currentSize = interpolate(ratio);
                    tray.leftPadding = currentSize;
                }
            } else if (state == 4) {
                if (ratio > 1.0f) {
                    tray.leftPadding = finishTween();
                    // The shrink has reached 0, so removal is posted to the host.
                    tray.host.post(new TileRemover(this));
                } else {
                    final int currentSize = interpolate(ratio);
                    tray.leftPadding = currentSize;
                }
            } else if (state == 3) {
                if (ratio > 1.0f) {
                    // The offsets are folded into the width, so the shrink collapses the whole
                    // space. leftOffset is then reset to the tile's left spacing.
                    tray.leftPadding += tray.leftOffset;
                    tray.leftPadding += tray.rightOffset;
                    tray.leftOffset = ParticipantRenderer.getLeftSpacing(tray);
                    tray.rightOffset = 0;
                    tray.bottomPadding = finishTween();
                    startTween(4, tray.leftPadding, 0, defaultDuration);
                } else {
                    // Ease-in of fromSize + diff * ratio^5. Example: from 100 to 0 at 0.5 gives
                    // 100 - 3.125 = 96.875, truncated to 96.
                    final int currentSize = (int) (ratio * ((toSize - fromSize) * ratio * ratio * ratio * ratio)
                            + fromSize);
                    tray.bottomPadding = currentSize;
                }
            } else if (state == 2) {
                // Restarts the clock while the tile has no bounds, so the full duration plays once
                // it does.
                if (tray.bounds.isEmpty()) {
                    // Avoid the tween finishing before the tile has bounds.
                    startTime = SystemClock.elapsedRealtime();
                } else if (ratio > 1.0f) {
                    tray.bottomPadding = finishTween();
                    // After sliding in, the width tweens toward its current target.
                    animateToCurrentSize();
                } else {
                    // Ease-out of 1 + (ratio - 1)^5. Example: ratio 0.5 gives 0.96875, which is 96
                    // for a height of 100.
                    final float shifted = ratio - 1.0f;
                    final int currentSize = (int) ((shifted * (shifted * shifted * shifted * shifted) + 1.0f)
                            * (toSize - fromSize) + fromSize);
                    tray.bottomPadding = currentSize;
                }
            } else if (state == 1) {
                // The delay tween only measures time. Once it ends, a slide-in from 0 to the
                // bounds height starts.
                if (ratio > 1.0f) {
                    finishTween();
                    startTween(2, 0, tray.bounds.height(), defaultDuration);
                }
            }
        }
        // Recomputed on every call, even when idle.
        tray.layoutRight = tray.leftPadding + tray.leftOffset + tray.rightOffset;
        return wasAnimating;
    }

    public final boolean isSlidingOut() {
        // True during both slide-out phases, height then width.
        return animating && (state == 3 || state == 4);
    }
}
