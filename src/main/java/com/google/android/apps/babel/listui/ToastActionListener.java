/*
 * Click handler for an ActionableToastBar's action button: it runs the optional callback first and
 * then hides the bar, so the bar closes whether or not a callback was supplied.
 */
package com.google.android.apps.babel.listui;

import android.view.View;

final class ToastActionListener implements View.OnClickListener
{
    private ToastActionCallback callback;
    private ActionableToastBar toastBar;

    ToastActionListener(final ActionableToastBar bar, final ToastActionCallback callback) {
        this.toastBar = bar;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        // A null callback is allowed; the bar is still hidden below.
        if (this.callback != null) {
            this.callback.onToastAction();
        }
        this.toastBar.hide();
    }
}
