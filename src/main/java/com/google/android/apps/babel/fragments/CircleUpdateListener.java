/*
 * Hides the circles button's progress spinner when a circle update finishes. On success it appends
 * the returned circle ids to the invitation fragment's inviter circle list and refreshes the
 * circles button.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient$OnUpdatePersonCirclesFinishedListener;

import java.util.List;

final class CircleUpdateListener implements PeopleClient$OnUpdatePersonCirclesFinishedListener {
    private InviteeCirclesClickListener fragment;

    CircleUpdateListener(InviteeCirclesClickListener inviteeCirclesClickListener) {
        this.fragment = inviteeCirclesClickListener;
    }

    @Override
    public final void onOperationFinished(ConnectionResult connectionResult, List<String> list, List<String> list2) {
        // The spinner is hidden before any check, so it goes away whether the update succeeded or
        // failed.
        this.fragment.invitationFragment.mCirclesButtonProgressBar.setVisibility(View.GONE);
        // A null list is the failure case and is only logged. An empty list changes nothing, so
        // the button is not refreshed.
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    this.fragment.invitationFragment.mInviterCircleIds.add(list.get(i));
                }
                this.fragment.invitationFragment.updateCirclesButton();
            }
            return;
        }
        BabelLog.error("Babel", "Failed to add to circle, status " + connectionResult);
    }
}
