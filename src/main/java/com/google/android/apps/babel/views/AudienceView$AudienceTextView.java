/*
 * Autocomplete field for typing recipients. It always reports itself as a text editor and wraps
 * its input method connection in an AudienceInputConnection pointed back at this view. The
 * deleteListener field is package-visible, and AudienceView installs an AudienceDeleteListener in
 * it.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

public class AudienceView$AudienceTextView extends AutoCompleteTextView {
    Refreshable2 deleteListener;

    public AudienceView$AudienceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setDeleteListener(Refreshable2 deleteListener) {
        this.deleteListener = deleteListener;
    }

    public AudienceView$AudienceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudienceView$AudienceTextView(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // If the superclass returns no connection, null is returned without wrapping.
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        if (inputConnection != null) {
            AudienceInputConnection audienceInputConnection = new AudienceInputConnection(this, inputConnection);
            inputConnection = audienceInputConnection;
            audienceInputConnection.setSelectedView(this);
        }
        return inputConnection;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }
}
