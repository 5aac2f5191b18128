package com.google.android.apps.babel.hangout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.videochat.CallManager;
import com.google.android.videochat.CallState;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.Registration;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoChatService;
import com.google.android.videochat.VideoSpecification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** A call placed through HangoutManager runs on the video chat service and its engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HangoutCallTest {
    static final String ACCOUNT = "caller@example.com";

    Application app;
    VideoChatService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EsApplication.setContext(app);
        // Nothing here may reach the chat server's fixed address.
        System.setProperty(ServerRequest.SERVER_URL_PROPERTY, "http://127.0.0.1:1");
        app.getSharedPreferences("revival_hangouts_auth", 0).edit().putString("account_name", ACCOUNT)
                .putString("session_key", "key").commit();
        reset(VideoChat.class, "sInstance");
        reset(HangoutManager.class, "instance");
        reset(IncomingInviteSession.class, "instance");
        service = Robolectric.buildService(VideoChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VideoChatService.class), service.onBind(null));
        VideoSpecification spec = VideoSpecification.getIncomingPrimaryVideoSpec();
        VideoChat.initialize(app, new Registration.RegistrationComponents("andr_babel", "1", spec, spec, spec,
                new ComponentName(app, VideoChatOutputReceiver.class),
                new ComponentName(app, HangoutUtils.NativeCrashReceiver.class), new String[0][]));
        HangoutManager.init();
        pump();
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerRequest.SERVER_URL_PROPERTY);
    }

    static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper and hands every started video chat command to the service. */
    void pump() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                ShadowLooper.idleMainLooper();
                if (shadowOf(app).peekNextStartedService() == null) {
                    return;
                }
                continue;
            }
            if (VideoChatService.class.getName().equals(intent.getComponent().getClassName())) {
                service.onStartCommand(intent, 0, 0);
            }
        }
    }

    HangoutSession startCall() {
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        HangoutManager.getInstance().startSession(request, true, null, null, null, 0);
        pump();
        return HangoutManager.getInstance().getSession();
    }

    @Test
    public void callFromConversationConnectsAndHangsUp() {
        HangoutSession session = startCall();

        CallState call = HangoutManager.getInstance().getCallState();
        assertTrue(call.isMediaConnected());
        assertEquals("conv-1", call.getHangoutRequest().getConversationId());
        assertEquals(session.getSessionId(), call.getSessionId());
        // The room's id came back from the engine and was kept on the session's request.
        assertTrue(session.getHangoutRequest().getHangoutId() != null);

        CallManager.getInstance().remoteEntered("g2", "Bob");
        pump();
        assertTrue(HangoutManager.getInstance().isCallInProgress());

        session.exit(24);
        pump();
        assertNull(HangoutManager.getInstance().getSession());
        assertNull(VideoChat.getInstance().getCurrentCall());
        assertEquals(24, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
    }

    @Test
    public void lastRemoteLeavingEndsTheCall() {
        HangoutSession session = startCall();
        CallManager.getInstance().remoteEntered("g2", "Bob");
        pump();
        assertEquals(1, session.getActiveEndpointCount());

        CallManager.getInstance().remoteExited("g2");
        pump();
        assertNull(HangoutManager.getInstance().getSession());
        assertEquals(25, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
    }

    @Test
    public void muteBeforeAndDuringTheCallReachesTheEngine() {
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        HangoutManager.getInstance().startSession(request, true, null, null, null, 0);
        // No self endpoint yet: the mute is kept and applied once media is set up.
        HangoutManager.getInstance().getSession().setAudioMuted(true);
        pump();
        HangoutSession session = HangoutManager.getInstance().getSession();
        assertTrue(CallManager.getInstance().isMicrophoneMuted());
        assertTrue(session.isAudioMuted());

        session.setAudioMuted(false);
        pump();
        assertFalse(CallManager.getInstance().isMicrophoneMuted());
        assertFalse(session.isAudioMuted());
    }
}
