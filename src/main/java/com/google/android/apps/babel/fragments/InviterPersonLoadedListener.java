/*
 * Records which of the account's circles the inviter belongs to, based on a people lookup, and
 * marks that part of the circles load as done. The buffer is closed in every case once it has been
 * read.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.util.HashSet;

final class InviterPersonLoadedListener implements PeopleClient.OnPeopleLoadedListener {
    private InvitationFragment invitationFragment;

    InviterPersonLoadedListener(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void onPeopleLoaded(ConnectionResult connectionResult, PersonBuffer personBuffer) {
        try {
            // Replaced on every callback for the current inviter, so ids from an earlier load never carry over.
            // Anything other than exactly one person counts as loaded with no circles.
            if (personBuffer.getCount() != 1) {
                this.invitationFragment.mInviterCircleIds = new HashSet();
                this.invitationFragment.mCirclesAggregator.onPartLoaded();
            } else {
                Person person = personBuffer.get(0);
                // A single person whose gaia id differs from the inviter's is ignored: the circle
                // ids stay as they were and onPartLoaded is not called.
                if (TextUtils.equals(person.getGaiaId(), this.invitationFragment.mInviterId.gaiaId)) {
                    this.invitationFragment.mInviterCircleIds = new HashSet();
                    // Ids are copied into a set, so a circle listed twice is kept only once.
                    for (String str : person.getBelongingCircleIds()) {
                        this.invitationFragment.mInviterCircleIds.add(str);
                    }
                    this.invitationFragment.mCirclesAggregator.onPartLoaded();
                }
            }
        } finally {
            personBuffer.close();
        }
    }
}
