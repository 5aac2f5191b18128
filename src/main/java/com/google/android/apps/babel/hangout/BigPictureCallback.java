package com.google.android.apps.babel.hangout;

import android.os.Handler;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A BigPictureCallback tracks the state of an outgoing or incoming invite.
 */
final class BigPictureCallback {
    private long startTime;
    private OutgoingInviteRequest pendingCall;
    private final boolean outgoing;
    private final HangoutSession session;
    private final List<Circle> circles;
    private final List<ParticipantEntity> participants;
    private final ArrayList<ParticipantEntity> pendingParticipants;
    private final Handler mHandler = new Handler();
    /**
     * Posted by start and removed by cancel and finish, so at most one timeout stays pending after
     * start.
     */
    private final Runnable timeoutRunnable = new DelayedHideRunnable(this);

    /**
     * Construct a new BigPictureCallback. Does not start the invite.
     *
     * @param sess the session the invite belongs to
     * @param isOutgoing true if this is an outgoing invite, false if incoming
     * @param parts the participants of the invite
     * @param circlesList the circles of the invite
     */
    BigPictureCallback(HangoutSession sess, boolean isOutgoing, List<ParticipantEntity> parts, List<Circle> circlesList) {
        for (ParticipantEntity part : parts) {
            Preconditions.assertNotNull(part.participantId.gaiaId);
        }
        this.session = sess;
        this.outgoing = isOutgoing;
        // participants keeps the caller's list as given. pendingParticipants is a separate
        // ArrayList copy that shrinks as endpoints ring or leave.
        this.participants = parts;
        this.circles = circlesList;
        this.pendingParticipants = new ArrayList<ParticipantEntity>(parts);
    }

    // Simple gets

    final boolean isOutgoing() {
        return this.outgoing;
    }

    final List<ParticipantEntity> getParticipants() {
        return this.participants;
    }

    final List<Circle> getCircles() {
        return this.circles;
    }

    final long getStartTime() {
        return this.startTime;
    }

    final List<ParticipantEntity> getPendingParticipants() {
        return this.pendingParticipants;
    }

    /**
     * Start this invite.
     */
    final void start() {
        // startTime stays 0 until start runs. onEndpointRemoved relies on that to finish an
        // outgoing invite that never started.
        startTime = System.currentTimeMillis();
        // start must not run while a request is outstanding, because pendingCall would be
        // overwritten without being cancelled.
        Preconditions.assertNull(this.pendingCall);
        if (this.outgoing) {
            // Send the outgoing request.
            this.pendingCall = new OutgoingInviteRequest();
            this.pendingCall.send();
        } else {
            // Tell the listeners about the incoming call.
            for (HangoutCallListener listener : this.session.getClonedListeners()) {
                listener.onIncomingInvite(this.participants);
            }
        }

        // Schedule the invite timeout.
        this.mHandler.postDelayed(this.timeoutRunnable, HangoutSession.getOutgoingInviteMaxDuration());
    }

    /**
     * Cancel this invite.
     */
    final void cancel() {
        this.mHandler.removeCallbacks(this.timeoutRunnable);
        clearCall();
    }

    private boolean hasPendingParticipants() {
        return this.pendingParticipants.size() != 0;
    }

    /**
     * Checks only the participants still pending, not everyone originally invited.
     */
    final boolean hasParticipant(String gaiaId) {
        for (ParticipantEntity p : this.pendingParticipants) {
            if (p.participantId.gaiaId.equals(gaiaId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match only. A duplicated gaiaId leaves later copies pending.
     */
    private void removeParticipant(String gaiaId) {
        Iterator<ParticipantEntity> iter = this.pendingParticipants.iterator();
        while (iter.hasNext()) {
            ParticipantEntity p = iter.next();
            if (p.participantId.gaiaId.equals(gaiaId)) {
                iter.remove();
                return;
            }
        }
    }

    /**
     * Called when an endpoint has entered the call: an invitee who joined is no longer pending.
     */
    final void onEndpointAdded(Endpoint e) {
        if ((e instanceof GaiaEndpoint) && hasParticipant(((GaiaEndpoint) e).getObfuscatedGaiaId())) {
            removeParticipant(((GaiaEndpoint) e).getObfuscatedGaiaId());
            if (!(hasPendingParticipants())) {
                finish(false);
            }
        }
    }

    /**
     * Called when an endpoint has been removed from the call.
     */
    final void onEndpointRemoved(Endpoint e) {
        // Self or ringing endpoints must never reach here. Only Gaia endpoints narrow the pending
        // list.
        Preconditions.assertFalse(e.isSelfEndpoint() || e.isRinging());
        if ((e instanceof GaiaEndpoint)) {
            GaiaEndpoint ge = (GaiaEndpoint)e;
            removeParticipant(ge.getObfuscatedGaiaId());
            if (!(hasPendingParticipants())) {
                finish(false);
            }
        }
        if ((this.outgoing) && (this.startTime == 0L)) {
            finish(false);
        }
    }

    /**
     * Called when a ring state change has been received from an endpoint.
     */
    final void onEndpointRinging(Endpoint e) {
        Preconditions.assertFalse(e.isSelfEndpoint());
        // A ringing Gaia endpoint is no longer pending. When none remain, finish runs with
        // declined set to true.
        if ((e.isRinging()) && (e instanceof GaiaEndpoint)) {
            GaiaEndpoint ge = (GaiaEndpoint)e;
            removeParticipant(ge.getObfuscatedGaiaId());
            if (!(hasPendingParticipants())) {
                finish(true);
            }
        }
    }

    final void finish(boolean declined) {
        boolean isFinished;
        this.mHandler.removeCallbacks(this.timeoutRunnable);
        this.session.getSessions().remove(this);
        clearCall();
        // The session exits only when it has no active endpoints and no other sessions. The exit
        // code is 31 when declined, otherwise 30. Listeners hear the outcome either way.
        if ((this.session.getActiveEndpointCount() != 0) || (this.session.hasSessions())) {
            isFinished = false;
        } else {
            isFinished = true;
        }
        if (isFinished) {
            this.session.exit(declined ? 31 : 30);
        }
        for (HangoutCallListener listener : this.session.getClonedListeners()) {
            listener.onInviteFinished(isFinished);
        }
    }

    /**
     * Clear the pending call and notify listeners.
     */
    private void clearCall() {
        // Idempotent: a second call finds pendingCall null and notifies no one.
        if (this.pendingCall == null) {
            return;
        }
        this.pendingCall.cancel();
        this.pendingCall = null;
        for (HangoutCallListener listener : this.session.getClonedListeners()) {
            listener.onInviteRequestCleared();
        }
    }
}
