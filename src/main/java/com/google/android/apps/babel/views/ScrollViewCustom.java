/*
 * A ScrollView whose height follows its first child's measured height, kept between the min_height
 * and max_height dimensions from its XML attributes. The height changes through a 200 ms animation
 * rather than in a single step. Each onMeasure compares that wanted height with the measured one;
 * if they differ and no animation is running, it animates the layout height through setHeight. The
 * listener's onAnimationEnd clears the animating flag so a later mismatch can start a new
 * animation. When the child is taller than the cap, it posts a smooth scroll to the bottom
 * instead.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;
import unnamed.CompatAnimator;

public class ScrollViewCustom extends ScrollView
{
    Runnable clampRunnable;
    Handler mHandler;
    boolean animating;
    private CompatAnimator heightAnimator;
    int maxHeight;
    private int minHeight;
    private AnimatorListenerCallbacks animationListener;

    public ScrollViewCustom(final Context context, final AttributeSet set) {
        super(context, set);
        // maxHeight starts unbounded, so without max_height the height is limited only by the
        // child and the parent's measure spec; minHeight stays 0 unless min_height is given.
        this.maxHeight = Integer.MAX_VALUE;
        this.mHandler = new Handler();
        this.animationListener = new AnimatorListenerCallbacks() {
            @Override
            public void onAnimationCancel(final AnimatorHolder compatAnimator) {
            }
            
            @Override
            public void onAnimationEnd(final AnimatorHolder compatAnimator) {
                ScrollViewCustom.this.animating = false;
            }
            
            @Override
            public void onAnimationRepeat(final AnimatorHolder compatAnimator) {
            }
            
            @Override
            public void onAnimationStart(final AnimatorHolder compatAnimator) {
            }
        };
        this.clampRunnable = new Runnable() {
            @Override
            public void run() {
                ScrollViewCustom.this.smoothScrollTo(0, Integer.MAX_VALUE);
            }
        };
        // Attributes are matched by bare name in any namespace, and only resource references are
        // read: a literal value yields resource id 0 and is skipped.
        for (int n = 0; n < set.getAttributeCount(); ++n) {
            if (TextUtils.equals(set.getAttributeName(n), "max_height")) {
                final int attributeResourceValue = set.getAttributeResourceValue(n, 0);
                if (attributeResourceValue != 0) {
                    this.maxHeight = this.getResources().getDimensionPixelSize(attributeResourceValue);
                }
            }
            if (TextUtils.equals(set.getAttributeName(n), "min_height")) {
                final int attributeResourceValue2 = set.getAttributeResourceValue(n, 0);
                if (attributeResourceValue2 != 0) {
                    this.minHeight = this.getResources().getDimensionPixelSize(attributeResourceValue2);
                }
            }
        }
        if (this.heightAnimator == null) {
            // Animates the "height" property through setHeight(int)
            (this.heightAnimator = CompatAnimator.ofInts(this, "height", new int[] { 0, 0 })).addListener(this.animationListener);
            this.heightAnimator.setDuration(200L);
            this.heightAnimator.setTarget(this);
        }
    }
    
    /**
     * The animator calls this on each frame, so the view must already have layout params, that is,
     * be attached to a parent.
     */
    public void setHeight(final int height) {
        this.getLayoutParams().height = height;
        this.requestLayout();
    }
    
    @Override
    protected void onMeasure(final int n, final int n2) {
        // Needs at least one child. Example with min 100 and max 400: a 600 px child gives a
        // wanted height of 400, and a 50 px child gives 100.
        final int measuredHeight = this.getChildAt(0).getMeasuredHeight();
        final int min = Math.min(this.maxHeight, Math.max(this.minHeight, measuredHeight));
        // The parent's offered height is capped at maxHeight before ScrollView measures, so the
        // measured height never exceeds the cap.
        super.onMeasure(n, View.MeasureSpec.makeMeasureSpec(Math.min(this.maxHeight, View.MeasureSpec.getSize(n2)), View.MeasureSpec.getMode(n2)));
        if (min != this.getMeasuredHeight() && !this.animating) {
            this.animating = true;
            this.heightAnimator.setIntValues(this.getMeasuredHeight(), min);
            this.heightAnimator.start();
        }
        else if (measuredHeight > this.maxHeight) {
            // Posted rather than run now, so it scrolls after this layout pass; ScrollView clamps
            // the Integer.MAX_VALUE target to the bottom of the content.
            this.mHandler.post(this.clampRunnable);
        }
    }
}
