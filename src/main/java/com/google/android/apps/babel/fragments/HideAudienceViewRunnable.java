/*
 * Hides the fragment's save button and then calls clearSaveButton on the fragment; when the button
 * reference is null, the call does nothing.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class HideAudienceViewRunnable implements Runnable {
    private UberEditAudienceFragment fragment;

    HideAudienceViewRunnable(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void run() {
        if (fragment.saveButton != null) {
            fragment.saveButton.setVisibility(View.GONE);
            UberEditAudienceFragment.clearSaveButton(fragment);
        }
    }
}
