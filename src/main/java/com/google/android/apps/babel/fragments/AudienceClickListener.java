/*
 * Handles a click by hiding the audience panel first, and passes the hide call an
 * ActionClickRunnable that wraps this listener and the clicked view.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class AudienceClickListener implements View.OnClickListener {
    final UberEditAudienceFragment fragment;

    AudienceClickListener(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void onClick(View v) {
        ActionClickRunnable actionClickRunnable = new ActionClickRunnable(this, v);
        UberEditAudienceFragment.hideAudiencePanel(fragment, actionClickRunnable);
    }
}
