/*
 * Builds a map from circle id to circle name from the loaded circles, stores it on the invitation
 * fragment, and marks that part of the circles load as done.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.service.CircleListener;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;

import java.util.Map;

final class InvitationCirclesLoadedCallback implements CircleListener {
    private InvitationFragment invitationFragment;

    InvitationCirclesLoadedCallback(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void onCirclesLoaded(CircleBuffer circleBuffer) {
        try {
            Map<String, String> circleNames = new com.google.api.client.util.m<>();
            // Walks from the last circle to the first, so when an id appears twice the entry at
            // the lower index is kept.
            for (int count = circleBuffer.getCount() - 1; count >= 0; count--) {
                Circle circle = circleBuffer.get(count);
                circleNames.put(circle.getCircleId(), circle.getCircleName());
            }
            // The map is stored before onPartLoaded, so the aggregator can already see it.
            this.invitationFragment.mMyCircles = circleNames;
            this.invitationFragment.mCirclesAggregator.onPartLoaded();
        } finally {
            // Closed in finally, so the buffer is released even if reading it throws.
            circleBuffer.close();
        }
    }
}
