/*
 * Drives VideoChat's public calls against a real VideoChatService built by Robolectric and checks
 * the call events a listener receives. setUp clears the VideoChat singleton and makes bindService
 * return this service's binder. It then initializes VideoChat and registers a listener that
 * records each event as a short string in events. Commands that VideoChat sends as started-service
 * intents reach the service only through pump, so every step that issues a command is followed by
 * a pump before its result is checked.
 */
package com.google.android.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.videochat.endpoint.AudioMuteEvent;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** VideoChat's commands reach the service and its engine, and the call's events come back. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatTest {
    Application app;
    VideoChatService service;
    /**
     * Event strings in the order they arrive; the tests compare the whole list or only its last
     * entry.
     */
    final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = VideoChat.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        service = Robolectric.buildService(VideoChatService.class).create().get();
        // Registered before initialize, so any bind made from then on is answered with this
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VideoChatService.class), service.onBind(null));
        VideoSpecification spec = VideoSpecification.getIncomingPrimaryVideoSpec();
        VideoChat.initialize(app, new Registration.RegistrationComponents("test", "1", spec, spec, spec,
                new ComponentName(app, "none.Receiver"), new ComponentName(app, "none.Crash"), new String[0][]));
        VideoChat.getInstance().addListener(new CallStateListener.AbstractCallStateListener() {
            @Override
            public void onHangoutIdResolved(String hangoutId, String topic, String joinLink, boolean isLive) {
                events.add("resolved");
            }

            @Override
            public void onMediaStarted(CallState callState) {
                events.add("media");
            }

            @Override
            public void onCallEnded(CallState callState) {
                events.add("ended " + callState.getEndCause());
            }

            @Override
            public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
                if (event instanceof EnterEvent) {
                    // The self endpoint is recorded as "self", so the expected list does not
                    // depend on the account's display name.
                    events.add("enter " + (endpoint.isSelfEndpoint() ? "self" : endpoint.getDisplayName()));
                } else if (event instanceof AudioMuteEvent) {
                    events.add("mute " + ((AudioMuteEvent) event).isMuted());
                }
            }
        });
        // Delivers any commands queued during initialization before a test starts.
        pump();
    }

    /** Runs the main looper and hands every started command to the service. */
    void pump() {
        // At most 20 rounds, each idling the main looper and passing one started intent to
        // onStartCommand; the loop ends early once no intent is waiting.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                return;
            }
            service.onStartCommand(intent, 0, 0);
        }
    }

    void startCall() {
        HangoutRequest request = new HangoutRequest("me@example.com", HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        VideoChat.getInstance().initiateMultiUserVideoCall("s1", request, false, true);
        pump();
    }

    @Test
    public void callEntersConnectsAndTerminates() {
        startCall();
        // The full list fixes the order: the hangout id resolves, then the self endpoint enters,
        // then media starts.
        assertEquals("[resolved, enter self, media]", events.toString());
        assertTrue(VideoChat.getInstance().getCurrentCall().isMediaConnected());

        // The remote entry goes straight to CallManager, with no command and no pump, and appears
        // at once among the current call's remote endpoints.
        CallManager.getInstance().remoteEntered("g2", "Bob");
        assertEquals(1, VideoChat.getInstance().getCurrentCall().getRemoteEndpoints().size());

        VideoChat.getInstance().terminateCall("s1", VideoChatConstants.CALL_END_LOCAL_USER_ENDED);
        pump();
        assertNull(VideoChat.getInstance().getCurrentCall());
        // Only the last event is checked, because starting the call already added three events
        // before it.
        assertEquals("ended 24", events.get(events.size() - 1));
    }

    @Test
    public void muteReachesTheMicrophone() {
        startCall();
        VideoChat.getInstance().setMute(true);
        pump();
        // Mute is checked at three levels: the engine's microphone, the self endpoint's state and
        // the listener's mute event.
        assertTrue(CallManager.getInstance().isMicrophoneMuted());
        assertTrue(VideoChat.getInstance().getCurrentCall().getSelf().isAudioMuted());
        assertEquals("mute true", events.get(events.size() - 1));

        VideoChat.getInstance().setMute(false);
        pump();
        assertFalse(CallManager.getInstance().isMicrophoneMuted());
    }

    @Test
    public void terminateOfAnotherSessionLeavesTheCall() {
        startCall();
        // This session id differs from the "s1" that startCall uses, so the call must stay in
        // progress.
        VideoChat.getInstance().terminateCall("other", VideoChatConstants.CALL_END_LOCAL_USER_ENDED);
        pump();
        assertTrue(VideoChat.getInstance().getCurrentCall().isInProgress());
    }
}
