/*
 * Forwards VideoChat call-state callbacks to the HangoutCallListeners kept in the HangoutManager's
 * listener list, first updating the manager's current session with each event. getListeners hands
 * the forwarding base a fresh copy of that list on each call. Most overrides do their session work
 * before calling the superclass, so listeners see the updated session. onBoundToService replays
 * the current call as media-started and enter events when a session exists. The other handlers
 * read owner.currentSession without a null check, so they rely on a session being present when the
 * callback arrives.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.videochat.util.Preconditions;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.AppVersion;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.videochat.CallState;
import com.google.android.videochat.CallStateListener;
import com.google.android.videochat.ExitHistory;
import com.google.android.videochat.ForwardingCallStateListener;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.ExitEvent;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.MediaSourceEvent;
import com.google.android.videochat.endpoint.RingAcceptEvent;
import com.google.android.videochat.util.VcLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.HangoutRequest3;

/**
 * Relays key call events from the internal VideoChat singleton to our own HangoutCallListeners.
 */
final class HangoutCallStateRelay extends ForwardingCallStateListener {

    private HangoutManager owner;

    HangoutCallStateRelay(HangoutManager manager) {
        this.owner = manager;
    }

    /**
     * Returns a new LinkedList holding the manager's listeners, so later changes to the manager's
     * list do not alter it; the cast means every entry must be a HangoutCallListener or a
     * ClassCastException is thrown.
     */
    @Override
    public final List<CallStateListener> getListeners() {
        List<CallStateListener> clone = new LinkedList();
        Iterator iterator = this.owner.mListeners.iterator();
        while (iterator.hasNext()) {
            CallStateListener listener = (HangoutCallListener) iterator.next();
            clone.add(listener);
        }
        return clone;
    }

    @Override
    public final void onBoundToService() {
        // Without a current session nothing is replayed; when the service has no current call, the
        // most recent previous call is passed to onCallEnded, which records the exit and hands the
        // end to the manager.
        if (this.owner.currentSession != null) {
            CallState state = VideoChat.getInstance().getCurrentCall();
            if (state == null) {
                onCallEnded(VideoChat.getInstance().getRecentPreviousCall());
                return;
            }
            // Replays state in order: media start if connected, then the self entry, then each
            // remote entry, each routed through onEndpointEvent so the session and the
            // first-remote notification update as for live events.
            if (state.isMediaConnected()) {
                onMediaStarted(state);
            }
            if (state.getSelf() != null) {
                onEndpointEvent(state.getSelf(), new EnterEvent(false));
            }
            for (Endpoint endpoint : state.getRemoteEndpoints()) {
                onEndpointEvent(endpoint, new EnterEvent(false));
            }
        }
    }

    @Override
    public final void onAuthUserActionRequired(Intent resolutionIntent) {
        // These steps read currentSession, so the call-complete intent and the notification cancel
        // run before endCurrentSession.
        this.owner.currentSession.getHangoutRequest().sendCallCompleteIntent();
        this.owner.cancelNotifications();
        this.owner.endCurrentSession();
        super.onAuthUserActionRequired(resolutionIntent);
    }

    @Override
    public final void onHangoutIdResolved(String hangoutId, String hangoutToken,
            String hangoutConversationId, boolean isReal) {
        // An ID already on the request is kept and only a missing one is filled from the resolved
        // values; a null conversation ID leaves the session's conversation ID unchanged.
        if (this.owner.currentSession.getHangoutRequest().getHangoutId() == null) {
            this.owner.currentSession.updateHangoutId(hangoutId, hangoutToken);
        }
        if (hangoutConversationId != null) {
            this.owner.currentSession.updateConversationId(hangoutConversationId);
        }
        this.owner.currentSession.setRealHangout(isReal);
        super.onHangoutIdResolved(hangoutId, hangoutToken, hangoutConversationId, isReal);
    }

    @Override
    public final void onMediaStarted(CallState state) {
        VcLog.verbose("Babel",
                "Got state " + state.getMediaState() + " for " + state.getRemoteFullJid());
        this.owner.eventLogger.logMediaStarted();
        this.owner.onMediaConnected();
        this.owner.currentSession.stopMediaSetup();
        // After media connects, either pending invites go out, or, when the session has an invitee
        // but no remote endpoint is active yet, the session exits with code 32.
        if (this.owner.currentSession.shouldInviteOnMediaStart()) {
            this.owner.sendInvites();
        } else if (this.owner.currentSession.getInvitee() != null
                && this.owner.currentSession.getActiveEndpointCount() == 0) {
            this.owner.currentSession.exit(32);
        }
        super.onMediaStarted(state);
    }

    @Override
    public final void onCallEnded(CallState state) {
        Context context = EsApplication.getContext();
        // The exit is recorded for every ended call, but the call log is built and sent only when
        // the end cause is not 17.
        ExitHistory.recordExit(context, this.owner.currentSession.getHangoutRequest(),
                state.getEndCause(), false);
        BabelAccount account =
                AccountManager2.getAccountByName(this.owner.currentSession.getHangoutRequest().getAccountName());
        if (state.getEndCause() != 17) {
            HangoutRequest3 logData = state.getLogData(context,
                    AppVersion.getInstance().getVersionNameFromPackage(), this.owner.currentSession
                            .getLogExtras(), VideoChat.getInstance().getLocalState());
            RealTimeChatService.sendCallLog(account, this.owner.currentSession.getSessionId(), logData);
        }
        // Listeners are notified through the superclass before the manager's own onCallEnded
        // handling runs.
        super.onCallEnded(state);
        this.owner.onCallEnded(state);
    }

    @Override
    public final void onEndpointEvent(Endpoint endpoint, EndpointEvent endpointEvent) {
        // These flags mark whether this event added or removed a remote endpoint that counts as
        // active; they are checked only after the superclass dispatch.
        int otherExit = 0;
        int otherEnter = 0;
        if (endpointEvent instanceof EnterEvent) {
            EnterEvent event = (EnterEvent) endpointEvent;
            // A self entry connects the session's Gaia MUC; a remote entry counts only if the
            // endpoint is not ringing, so a ringing endpoint is added only when a RingAcceptEvent
            // arrives for it.
            if (endpoint.isSelfEndpoint()) {
                this.owner.currentSession.onGaiaMucConnected((GaiaEndpoint) endpoint);
            } else if (!endpoint.isRinging()) {
                otherEnter = 1;
                this.owner.currentSession.onEndpointAdded(endpoint, event.mayBePreExistingEndpoint());
            }
        } else if (endpointEvent instanceof RingAcceptEvent) {
            // An accepted ring must come from a remote endpoint; the check enforces that before
            // adding it as not pre-existing.
            Preconditions.checkFalse(endpoint.isSelfEndpoint());
            otherEnter = 1;
            this.owner.currentSession.onEndpointAdded(endpoint, false);
        } else if (endpointEvent instanceof MediaSourceEvent) {
            MediaSourceEvent event2 = (MediaSourceEvent) endpointEvent;
            // Only remote media-source events of type 2 or 3 reach the session; all of them are
            // still forwarded to listeners below.
            if (!endpoint.isSelfEndpoint() &&
                    (event2.type == 2 || event2.type == 3)) {
                this.owner.currentSession.onMediaSourceEvent(endpoint, event2);
            }
        } else if (endpointEvent instanceof ExitEvent) {
            // Every exiting endpoint is removed from the session, but only a non-ringing one can
            // trigger the all-remotes-exited notification.
            if (!endpoint.isRinging()) {
                otherExit = 1;
            }
            this.owner.currentSession.onEndpointRemoved(endpoint);
        }
        super.onEndpointEvent(endpoint, endpointEvent);
        // A remote entry that brings the active count to exactly 1 calls onFirstRemoteEntered, and
        // a remote exit that leaves 0 calls onAllRemotesExited, each on a cloned listener list.
        // Example: two active remotes, one exits, the count is 1, so nothing fires.
        if (otherEnter != 0 && this.owner.currentSession.getActiveEndpointCount() == 1) {
            Iterator enterIterator = this.owner.getClonedListeners().iterator();
            while (enterIterator.hasNext()) {
                ((HangoutCallListener) enterIterator.next()).onFirstRemoteEntered();
            }
        }
        if (otherExit != 0 && this.owner.currentSession.getActiveEndpointCount() == 0) {
            Iterator exitIterator = this.owner.getClonedListeners().iterator();
            while (exitIterator.hasNext()) {
                ((HangoutCallListener) exitIterator.next()).onAllRemotesExited();
            }
        }
    }

    @Override
    public final void onLoudestSpeakerUpdate(String participantId, int audioSsrc) {
        // An SSRC of 0 is treated as nobody talking and clears the loudest speaker; otherwise the
        // first remote endpoint whose audio SSRCs contain it becomes loudest, and if none matches
        // the previous value stays.
        if (audioSsrc != 0) {
            VcLog.debug("Babel", "Loudest speaker is now " + audioSsrc);
            for (Endpoint e : VideoChat.getInstance().getCurrentCall().getRemoteEndpoints()) {
                if (e.getAudioSsrcs().contains(audioSsrc)) {
                    this.owner.currentSession.setLoudestSpeaker(e);
                    break;
                }
            }
        } else {
            VcLog.debug("Babel", "Noone is talking at the moment");
            this.owner.currentSession.setLoudestSpeaker(null);
        }
        super.onLoudestSpeakerUpdate(participantId, audioSsrc);
    }

    @Override
    public final void onConversationIdChanged(String hangoutConversationSessionId) {
        // The new conversation ID is stored on the session and outstanding notifications are
        // cancelled before listeners are told.
        this.owner.currentSession.updateConversationId(hangoutConversationSessionId);
        this.owner.cancelNotifications();
        super.onConversationIdChanged(hangoutConversationSessionId);
    }
}
