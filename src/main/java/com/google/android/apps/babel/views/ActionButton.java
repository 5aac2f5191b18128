/*
 * Text view that upper-cases its initial text in the default locale at construction, including
 * text from XML attributes. Text set afterwards is left as given.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ActionButton extends TextView {
    public ActionButton(Context context) {
        this(context, null);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        CharSequence text = getText();
        if (text != null) {
            setText(text.toString().toUpperCase());
        }
    }
}
