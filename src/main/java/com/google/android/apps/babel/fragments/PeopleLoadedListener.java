/*
 * Merges each loaded person's circle ids into the adapter's details cache. The adapter is
 * invalidated and redrawn once, and only when some addNames call reported a change. A failed load
 * or a null buffer does nothing.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient.OnPeopleLoadedListener;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

/**
 * Listener for PeopleClient that refreshes the adapter when the circles of the loaded people
 * change its cached details.
 */
final class PeopleLoadedListener implements OnPeopleLoadedListener {
    private PeopleSearchListAdapter adapter;

    PeopleLoadedListener(PeopleSearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPeopleLoaded(ConnectionResult status, PersonBuffer personBuffer) {
        if (status.isSuccess() && personBuffer != null) {
            boolean notify = false;
            for (Person person : personBuffer) {
                // With |=, addNames is still called for every person after one returns true, so no
                // entry is skipped.
                notify |= adapter.personDetailsCache.addNames(
                        person.getQualifiedId(), person.getBelongingCircleIds());
            }
            // The buffer is closed once every person has been read, before the adapter refresh.
            personBuffer.close();
            if (notify) {
                adapter.invalidate();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
