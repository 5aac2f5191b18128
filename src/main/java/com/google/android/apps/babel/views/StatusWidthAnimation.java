/*
 * Animates the width of a status section's primary view between 1 pixel and a target width. It
 * grows the view when expanding and shrinks it otherwise, by rewriting the layout width and
 * requesting layout on every frame.
 */
package com.google.android.apps.babel.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class StatusWidthAnimation
        extends Animation
{
    private final RichStatusSection row;
    private final int targetWidth;
    private final boolean expanding;
    private RichStatusView statusView;

    StatusWidthAnimation(RichStatusView view, RichStatusSection section, int width, boolean expanding)
    {
        this.statusView = view;
        this.row = section;
        this.expanding = expanding;
        this.row.primaryView.setVisibility(View.VISIBLE);
        this.targetWidth = width;
        // The start width is 1 when expanding and the full target width when collapsing, so the
        // first frame does not jump.
        this.row.primaryView.getLayoutParams().width = (this.expanding ? 1 : this.targetWidth);
        this.row.primaryView.requestLayout();
    }

    public final void applyTransformation(float interpolatedTime, Transformation transformation)
    {
        int i;
        if (interpolatedTime == 1.0F)
        {
            // The last frame sets targetWidth in both directions.
            i = this.targetWidth;
        }
        else
        {
            float f = this.expanding ? interpolatedTime : 1.0F - interpolatedTime;
            i = (int)(f * this.targetWidth);
            // For example, collapsing to 200 at time 0.999 gives (int)(0.001 * 200) = 0, which is
            // raised to 1.
            if (i <= 0) {
                i = 1;
            }
        }
        this.row.primaryView.getLayoutParams().width = i;
        this.row.primaryView.requestLayout();
    }

    public final boolean willChangeBounds()
    {
        return true;
    }
}
