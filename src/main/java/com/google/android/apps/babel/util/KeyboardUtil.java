/*
 * Asks the input method service to show the soft keyboard for a view and does nothing if the
 * service is unavailable. The private constructor prevents instances.
 */
package com.google.android.apps.babel.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil
{
    private KeyboardUtil() {
    }
    
    public static void showSoftKeyboard(final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }
}
