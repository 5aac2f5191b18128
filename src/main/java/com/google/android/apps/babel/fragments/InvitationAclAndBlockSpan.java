package com.google.android.apps.babel.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

/**
 * A link of the invitation's last line: the settings of who may invite me, or blocking the
 * inviter.
 */
final class InvitationAclAndBlockSpan extends ClickableSpan {
    private final InvitationFragment invitationFragment;
    private final boolean block;

    InvitationAclAndBlockSpan(InvitationFragment fragment, boolean block) {
        this.invitationFragment = fragment;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        if (this.block) {
            this.invitationFragment.blockInviter();
        } else if (this.invitationFragment.mAccount != null) {
            this.invitationFragment.startActivity(Intents.createChatAclSettingsIntent(this.invitationFragment.mAccount));
        }
    }
}
