/*
 * Each time reload is called, shows the invitation's participant gallery when the conversation
 * type is 2 and hides it for any other type. When shown, the gallery is filled with the account,
 * the participants and the inviter.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import com.google.android.apps.babel.util.Reloadable;

final class InvitationParticipantsListener implements Reloadable {
    private InvitationFragment invitationFragment;

    InvitationParticipantsListener(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void reload() {
        if (this.invitationFragment.mConversationType == 2) {
            this.invitationFragment.mFixedParticipantsGalleryView.setVisibility(View.VISIBLE);
            this.invitationFragment.mFixedParticipantsGalleryView.setParticipants(this.invitationFragment.mAccount, this.invitationFragment.mParticipants, this.invitationFragment.mInviterId, null);
            return;
        }
        this.invitationFragment.mFixedParticipantsGalleryView.setVisibility(View.GONE);
    }
}
