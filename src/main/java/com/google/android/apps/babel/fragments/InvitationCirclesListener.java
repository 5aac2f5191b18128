/*
 * Each time reload is called, refreshes the invitation fragment's circles button by calling
 * updateCirclesButton.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.util.Reloadable;

final class InvitationCirclesListener implements Reloadable {
    private InvitationFragment invitationFragment;

    InvitationCirclesListener(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void reload() {
        this.invitationFragment.updateCirclesButton();
    }
}
