/*
 * Routes clicks by comparing the clicked view with the compose view's attachment, action and
 * location buttons; clicks on any other view are ignored.
 */
package com.google.android.apps.babel.views;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

/**
 * Click listener for the buttons of the compose message view.
 */
final class ComposeClickListener implements View.OnClickListener {
    private ComposeMessageView composeView;

    ComposeClickListener(ComposeMessageView view) {
        composeView = view;
    }

    @Override
    public final void onClick(View view) {
        if (view == composeView.attachmentButton) {
            // The attachment runnable may be unset, and then the tap does nothing.
            if (composeView.attachmentClickRunnable != null) {
                composeView.attachmentClickRunnable.run();
            }
        } else if (view == composeView.actionButton) {
            composeView.onActionButtonClicked();
        } else if (view == composeView.locationButton) {
            Intent intent = Intents.createRevivalMapIntent();
            // Started through the host fragment with request code 4, so the map result is
            // delivered to that fragment.
            composeView.hostFragment.startActivityForResult(intent, 4);
        }
    }

}
