/*
 * A Button using style 2131689682 by default, whose text from XML is upper-cased once in the
 * constructor; text set later is left unchanged.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TabButton extends Button
{
    public TabButton(final Context context) {
        this(context, null);
    }
    
    public TabButton(final Context context, final AttributeSet set) {
        this(context, set, 2131689682);
    }
    
    public TabButton(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        final CharSequence text = this.getText();
        if (text != null) {
            // toUpperCase uses the default locale and returns a plain String, so any styling spans
            // in the original text are dropped.
            this.setText(text.toString().toUpperCase());
        }
    }
}
