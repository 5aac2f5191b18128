/*
 * A LinearLayout with the three standard constructors, holding one shared SUPERSCRIPT_SPAN whose
 * draw and measure states both raise the text baseline by a quarter of the font's ascent.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SectionHeaderView extends LinearLayout
{
    private static final SuperscriptSpan SUPERSCRIPT_SPAN;
    
    static {
        SUPERSCRIPT_SPAN = new SuperscriptSpan() {
            @Override
            public final void updateDrawState(final TextPaint textPaint) {
                // The ascent is negative, so adding a quarter of it moves the baseline up: an
                // ascent of -20 shifts it by -5 px. Measuring and drawing use the same shift so
                // the laid-out size matches the drawn text.
                textPaint.baselineShift += (int)(textPaint.ascent() / 4.0f);
            }
            
            @Override
            public final void updateMeasureState(final TextPaint textPaint) {
                textPaint.baselineShift += (int)(textPaint.ascent() / 4.0f);
            }
        };
    }
    
    public SectionHeaderView(final Context context) {
        super(context);
    }
    
    public SectionHeaderView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public SectionHeaderView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
}
