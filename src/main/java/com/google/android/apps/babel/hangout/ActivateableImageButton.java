/*
 * Image button that swaps between two drawables read from its styled attributes: the first
 * styleable entry is shown while inactive, the second while activated. The constructor loads both
 * and starts on the inactive one, and setActivated keeps the shown image in step with the
 * activated state.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.apps.babel.R;

public class ActivateableImageButton extends ImageButton {
    private Drawable inactiveDrawable;
    private Drawable activeDrawable;

    public ActivateableImageButton(Context context) {
        this(context,null);
    }

    public ActivateableImageButton(Context context, AttributeSet attrs) {
        this(context,attrs,android.R.attr.imageButtonStyle);
    }

    public ActivateableImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.ActivateableImageButton, defStyle,0);
        inactiveDrawable = a.getDrawable(0);
        activeDrawable = a.getDrawable(1);
        // Recycling after both reads returns the TypedArray, while the two drawables stay held in
        // the fields for later swaps.
        a.recycle();
        setImageDrawable(inactiveDrawable);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setImageDrawable(activated ? this.activeDrawable : this.inactiveDrawable);
    }
}
