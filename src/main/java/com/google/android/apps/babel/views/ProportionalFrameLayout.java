package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A simple FrameLayout that will set either the width or height of
 * the measured size to a proportion of the other side, and measure
 * the children based on the new size.  Either the width or height
 * proportion values may be set in the XML, with the width
 * being used if it is positive; the other value defaults to 1.0 for the width
 * proportion, and 0 for the height proportion.
 */
public class ProportionalFrameLayout extends FrameLayout {
    private float widthProportion = 1.0f;
    private float heightProportion = 0.0f;

    public ProportionalFrameLayout(Context context) {
        super(context);
    }

    public ProportionalFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Only this constructor reads proportions from the attributes.
        if (attrs != null) {
            String width = attrs.getAttributeValue(null, "width_proportion");
            if (width != null) {
                widthProportion = Float.parseFloat(width);
            }
            String height = attrs.getAttributeValue(null, "height_proportion");
            if (height != null) {
                heightProportion = Float.parseFloat(height);
            }
        }
    }

    /**
     * Keeps the defaults: width proportion 1.0, so the height equals the width.
     */
    public ProportionalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive width proportion wins, and the height follows from the width and keeps the
        // width spec's mode. With width 400 and proportion 0.75 the height is 300, truncated by
        // the cast.
        if (widthProportion > 0) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * widthProportion);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    height, MeasureSpec.getMode(widthMeasureSpec));
        } else {
            // Otherwise the width follows from the height, e.g. height 300 and proportion 0.5 give
            // width 150.
            int width = (int) (MeasureSpec.getSize(heightMeasureSpec) * heightProportion);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    width, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
