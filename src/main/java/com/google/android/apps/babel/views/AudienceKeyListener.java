/*
 * Listens for keys on the audience text input and consumes only two key codes, 66 and 67, and only
 * under conditions that depend on whether the input method is in fullscreen mode. Any other key or
 * action returns false, so the text field's default handling still runs.
 */
package com.google.android.apps.babel.views;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class AudienceKeyListener implements View.OnKeyListener {
    private AudienceView audienceView;

    AudienceKeyListener(AudienceView view) {
        this.audienceView = view;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Any action other than 0 is left unhandled, so each key press is acted on once.
        if (event.getAction() != 0) {
            return false;
        }
        InputMethodManager inputManager = (InputMethodManager)
                this.audienceView.getContext().getSystemService(
                "input_method");
        boolean fullScreen = inputManager.isFullscreenMode();
        switch (keyCode) {
            // Key 66 is consumed only in fullscreen mode, where it toggles the soft input;
            // otherwise the field handles it normally.
            case 66:
                if (!fullScreen) {
                    return false;
                }
                inputManager.toggleSoftInput(0, 0);
                return true;
            case 67:
                // Key 67 removes the last audience entry only when the input text is empty and the
                // editor is not fullscreen; with text present it deletes characters as usual.
                if (this.audienceView.textInput.getText().length() != 0 ||
                        fullScreen) {
                    return false;
                }
                this.audienceView.removeLastItem();
                return true;
            default:
                return false;
        }
    }
}
