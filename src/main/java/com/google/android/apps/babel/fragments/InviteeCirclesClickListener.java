/*
 * Handles a click on the inviter's circles button once the inviter's circle ids have loaded. If
 * the inviter is in no circle, the inviter is added straight to the fragment's default circle
 * through the people client, with a progress bar shown meanwhile. Otherwise the circle selection
 * screen opens with the inviter's current circles preselected.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.audience.CircleSelectionIntent;
import com.google.android.gms.common.people.data.AudienceMember;

import java.util.ArrayList;
import java.util.List;

final class InviteeCirclesClickListener implements View.OnClickListener {
    final InvitationFragment invitationFragment;

    InviteeCirclesClickListener(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Null means the circle ids have not loaded yet, so the click does nothing.
        if (this.invitationFragment.mInviterCircleIds != null) {
            if (this.invitationFragment.mInviterCircleIds.size() == 0) {
                // Not in any circle yet: add the inviter to the default circle directly
                this.invitationFragment.mCirclesButtonProgressBar.setVisibility(View.VISIBLE);
                ((ProgressBar) this.invitationFragment.mCirclesButtonProgressBar).setProgress(1);
                List circlesToAdd = new ArrayList<>();
                circlesToAdd.add(this.invitationFragment.defaultCircleToAdd());
                // The person is addressed as "g:" followed by the inviter's gaia id, the same form
                // the selection screen is given.
                this.invitationFragment.mPeopleClient.updatePersonCircles(new CircleUpdateListener(this), this.invitationFragment.mAccount.getName(), null, "g:" + this.invitationFragment.mInviterId.gaiaId, circlesToAdd, null);
                return;
            }
            ArrayList initialCircles = new ArrayList<>();
            for (String str : this.invitationFragment.mInviterCircleIds) {
                initialCircles.add(AudienceMember.forCircle(str, this.invitationFragment.mMyCircles.get(str)));
            }
            // The result comes back to the fragment under request code 101.
            this.invitationFragment.startActivityForResult(CircleSelectionIntent.getUpdateCirclesBuilder().setAccountName(this.invitationFragment.mAccount.getName()).setUpdatePersonId("g:" + this.invitationFragment.mInviterId.gaiaId).setInitialCircles(initialCircles).build(), 101);
        }
    }
}
