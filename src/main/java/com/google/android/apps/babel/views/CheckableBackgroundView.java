/*
 * A view whose background drawable follows a checked flag by adding state_checked to its drawable
 * state. While unchecked, the view is marked as not drawing itself.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class CheckableBackgroundView extends View implements Checkable {

    private boolean checked;
    private static final int[] CHECKED_STATE_SET = new int[] {
            (android.R.attr.state_checked) };

    public CheckableBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so that mergeDrawableStates has room for state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable background = getBackground();
        if (background != null) {
            background.setState(getDrawableState());
            invalidate();
        }
    }

    /**
     * Toggles the checked state; the view does not register itself as a click listener.
     */
    public void onClick(View view) {
        toggle();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checkedVal) {
        if (checkedVal != this.checked) {
            this.checked = checkedVal;
            // An unchecked view is flagged with setWillNotDraw, so its own drawing can be skipped.
            setWillNotDraw(!checked);
            invalidate();
        }
        // Runs on every call, even when the value is unchanged, so the background always matches
        // the flag.
        refreshDrawableState();
    }

    public void toggle() {
        setChecked(!checked);
    }
}
