/*
 * Wraps the input connection of the audience text field so that a backspace with the cursor at
 * offset 0 deletes the currently selected audience entry. The text view's deleteListener handles
 * that deletion. Any other deletion passes through to the wrapped connection.
 */
package com.google.android.apps.babel.views;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;


public final class AudienceInputConnection extends InputConnectionWrapper {
    /**
     * Set from outside through setSelectedView. While it is null, deletions are always forwarded
     * unchanged.
     */
    private AudienceView$AudienceTextView selectedView;
    private AudienceView$AudienceTextView textView;

    public AudienceInputConnection(AudienceView$AudienceTextView audienceTextView,
                InputConnection connection) {
        // The second argument makes the wrapper mutable, which lets the target connection be
        // replaced later through setTarget.
        super(connection, true);
        this.textView = audienceTextView;
    }

    /**
     * Accepts null, which turns off the entry-deletion shortcut.
     */
    public final void setSelectedView(AudienceView$AudienceTextView selectedCircle) {
        this.selectedView = selectedCircle;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // An offset of 0 or less covers both a cursor at the start and a field with no selection,
        // where these offsets are −1.
        int start = this.textView.getSelectionStart();
        int end = this.textView.getSelectionEnd();

        // A backspace with the cursor at the very start removes the selected entry instead of text.
        if (beforeLength > 0 && afterLength <= 0 &&
            start <= 0 && end <= 0 && this.textView.deleteListener != null &&
            selectedView != null) {
            this.textView.deleteListener.onRefresh();
	    return true;
        } else {
	    return super.deleteSurroundingText(beforeLength, afterLength);
	}
    }
}
