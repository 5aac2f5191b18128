/*
 * Re-enables the fragment's save button; when the button reference is null, the call does nothing.
 */
package com.google.android.apps.babel.fragments;

final class EnableAudienceViewRunnable implements Runnable {
    private UberEditAudienceFragment fragment;

    EnableAudienceViewRunnable(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void run() {
        if (fragment.saveButton != null) {
            fragment.saveButton.setEnabled(true);
        }
    }
}
