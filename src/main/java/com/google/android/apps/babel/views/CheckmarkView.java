/*
 * A CompoundButton that sends an accessibility event on every setChecked call, even when the state
 * does not change.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CheckmarkView extends CompoundButton {

    public CheckmarkView(Context context) {
        this(context, null);
    }

    public CheckmarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckmarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setChecked(boolean checked) {
        super.setChecked(checked);
        sendAccessibilityEvent(1);
    }
}
