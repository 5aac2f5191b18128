/*
 * Runs hangout calls end to end in one JVM under Robolectric. setUp clears the static singletons,
 * registers two shadow cameras, binds one VideoChatService and initializes VideoChat and
 * HangoutManager. Robolectric only records started services, so pump() delivers those records to
 * live services, and every step that triggers engine work is followed by it. Tests act through
 * activities, menu items, notifications, telephony state or CallManager's remote enter and exit
 * calls, then read HangoutManager's session and VideoChat's current or recent previous call. The
 * two-user test also signs registered accounts in through AccountManager2 and polls with waitFor.
 */
package com.google.android.apps.babel.hangout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.CallManager;
import com.google.android.videochat.CallState;
import com.google.android.videochat.CameraInterface;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.Registration;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoChatService;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.endpoint.Endpoint;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.server.PushNetwork;

/** A call placed through HangoutManager runs on the video chat service and its engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HangoutCallTest {
    /**
     * Account that setUp writes into the auth preferences and that the single-user requests name;
     * signIn replaces it in the two-user test.
     */
    static final String ACCOUNT = "caller@example.com";

    Application app;
    /**
     * The one service for the test: pump() hands it started commands, and bindService returns its
     * binder, so bound and started work share its state.
     */
    VideoChatService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EsApplication.setContext(app);
        // The app's support probe (no microphone on this device) ends before the test marks the
        // device supported and starts video chat as the probe does on a supported one.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Names are matched exactly; a probe thread that has already finished is no longer in
            // the set, so the loop then does nothing.
            if ("SetFeaturesTask".equals(thread.getName())) {
                thread.join();
            }
        }
        // Runs any main-thread work the probe posted before the feature flags are forced to true,
        // so that work cannot act on the flags afterwards.
        ShadowLooper.idleMainLooper();
        HangoutFeatures.featuresReady = true;
        HangoutFeatures.featuresSupported = true;
        // Nothing here may reach the chat server's fixed address; left set after a test, as the
        // app's threads may still send once it has ended (each test class has a JVM of its own).
        System.setProperty(ServerRequest.SERVER_URL_PROPERTY, "http://127.0.0.1:1");
        // Seeds the auth preferences with the same keys signIn writes, so requests for ACCOUNT
        // find a stored name and session key.
        app.getSharedPreferences("revival_hangouts_auth", 0).edit().putString("account_name", ACCOUNT)
                .putString("session_key", "key").commit();
        // Static singletons are set to null so that each init below builds fresh ones, because
        // Robolectric gives each test a new application and static instances from the previous
        // test would otherwise stay.
        reset(VideoChat.class, "sInstance");
        reset(HangoutManager.class, "instance");
        reset(IncomingInviteSession.class, "instance");
        // The camera manager's singleton is reached by class name; Class.forName throws if that
        // class is absent, which fails setUp.
        reset(Class.forName("com.google.android.videochat.CameraManagerICS"), "sInstance");
        // Adds cameras 0 and 1 with facing equal to the id (0 is back and 1 is front in
        // Camera.CameraInfo) and orientation 90, so flip_camera has two ids to switch between and
        // 1 - camera names the other.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(id, info);
        }
        // create() runs onCreate; binding to this component then returns this service's binder
        // rather than creating a new service.
        service = Robolectric.buildService(VideoChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VideoChatService.class), service.onBind(null));
        // One spec fills all three spec slots of the registration.
        VideoSpecification spec = VideoSpecification.getIncomingPrimaryVideoSpec();
        VideoChat.initialize(app, new Registration.RegistrationComponents("andr_babel", "1", spec, spec, spec,
                new ComponentName(app, VideoChatOutputReceiver.class),
                new ComponentName(app, HangoutUtils.NativeCrashReceiver.class), new String[0][]));
        // Comes after VideoChat.initialize; the pump then drains any service start either of them
        // issued before a test acts.
        HangoutManager.init();
        pump();
    }

    /**
     * Sets a static field to null through reflection; setAccessible reaches private fields, and
     * getDeclaredField throws NoSuchFieldException unless that exact class declares the name.
     */
    static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper and hands every started video chat command to the service. */
    void pump() {
        // Capped at 20 rounds so that services which keep starting one another cannot loop
        // forever; each delivered intent uses up one round.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                // An empty queue is idled once more and peeked, because work posted during the
                // first idle may start a service; pump returns only if the queue is still empty,
                // otherwise the next round takes the intent.
                ShadowLooper.idleMainLooper();
                if (shadowOf(app).peekNextStartedService() == null) {
                    return;
                }
                continue;
            }
            // Each intent is matched by its component class name; an IncomingInviteService is
            // built anew per intent and run with startId 1, and an intent for any other component
            // is popped without being delivered.
            if (VideoChatService.class.getName().equals(intent.getComponent().getClassName())) {
                service.onStartCommand(intent, 0, 0);
            } else if (IncomingInviteService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(IncomingInviteService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * Starts a consumer-room session for conv-1 with no screen, pumps so the service runs the
     * engine work, and returns whatever session the manager holds afterwards.
     */
    HangoutSession startCall() {
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        HangoutManager.getInstance().startSession(request, true, null, null, null, 0);
        pump();
        return HangoutManager.getInstance().getSession();
    }

    /** The call screen as a conversation opens it: connect, mute, video mute, camera, audio device, hang up. */
    @Test
    public void callFromConversationConnectsAndHangsUp() {
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        Intent intent = Intents.createHangoutIntent(request, null, true, true, 0);
        HangoutActivity activity = Robolectric.buildActivity(HangoutActivity.class, intent).setup().get();
        pump();
        HangoutSession session = HangoutManager.getInstance().getSession();
        CallState call = HangoutManager.getInstance().getCallState();
        assertTrue(call.isMediaConnected());
        assertEquals("conv-1", call.getHangoutRequest().getConversationId());
        // The room's id came back from the engine and was kept on the session's request.
        assertTrue(session.getHangoutRequest().getHangoutId() != null);

        // Each click is followed by pump() because the effect reaches CallManager and the current
        // call only once the service has run the command.
        activity.findViewById(R.id.audio_mute).performClick();
        pump();
        assertTrue(CallManager.getInstance().isMicrophoneMuted());
        activity.findViewById(R.id.video_mute).performClick();
        pump();
        assertTrue(VideoChat.getInstance().getCurrentCall().getSelf().isVideoMuted());
        activity.findViewById(R.id.video_mute).performClick();
        pump();
        assertFalse(VideoChat.getInstance().getCurrentCall().getSelf().isVideoMuted());

        // No pump after the flip: the id is read right after the click, and with cameras 0 and 1
        // the value 1 - camera is the other one.
        int camera = CameraInterface.getInstance().getCurrentCameraId();
        activity.findViewById(R.id.flip_camera).performClick();
        assertEquals(1 - camera, CameraInterface.getInstance().getCurrentCameraId());

        AudioDeviceMenuButton audio = (AudioDeviceMenuButton) activity.findViewById(R.id.audio_device);
        audio.performClick();
        // The popup's item ids are AudioDevice ordinals, so EARPIECE.ordinal() picks the earpiece;
        // both the engine's local state and the button's own field must report EARPIECE_ON.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(AudioDevice.EARPIECE.ordinal(), 0);
        pump();
        assertEquals(AudioDeviceState.EARPIECE_ON, VideoChat.getInstance().getLocalState().mAudioDeviceState);
        assertEquals(AudioDeviceState.EARPIECE_ON, audio.mAudioDeviceState);

        // Invite more people: the audience editor opens in its hangout-invite mode (5).
        AccountManager2.setActiveAccount(AccountManager2.getAccountByName(ACCOUNT));
        // ACCOUNT is made the active account and flagged as a G+ user before the click; the
        // started activity's extra is read with a default of 0, so a missing extra fails the
        // assert.
        AccountManager2.getActiveAccount().setGPlusUser(true);
        activity.findViewById(R.id.invite_button).performClick();
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra(" edit_audience_mode", 0));

        // Exiting through the menu clears both the session and the current call, so the end cause
        // is read from the recent previous call.
        shadowOf(activity).clickMenuItem(R.id.exit);
        pump();
        assertNull(HangoutManager.getInstance().getSession());
        assertNull(VideoChat.getInstance().getCurrentCall());
        assertEquals(24, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
        assertTrue(activity.isFinishing());
    }

    /** The one account of the app becomes this registered user (the last one is removed first), signed in. */
    BabelAccount signIn(JSONObject user) throws Exception {
        app.getSharedPreferences("revival_hangouts_auth", 0).edit().clear().commit();
        AccountManager2.initialize();
        app.getSharedPreferences("revival_hangouts_auth", 0).edit().putString("account_name", user.getString("accountName"))
                .putString("session_key", user.getString("sessionKey")).putLong("user_id", user.getLong("userId")).commit();
        AccountManager2.initialize();
        BabelAccount account = AccountManager2.getAccountByName(user.getString("accountName"));
        AccountManager2.setupAccount(account, false);
        waitFor(() -> AccountManager2.getAccountState(account) == 102);
        return account;
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about 10 s in all, pumping services between
     * checks; the final assertTrue calls the condition once more, so a condition met on the last
     * pass still passes.
     */
    void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            pump();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    /**
     * Alice starts a video call from her conversation with Bob; the room server pushes the ring to
     * Bob's phone, where the app (now signed in as Bob) rings and Bob answers into the same hangout,
     * which Alice has left meanwhile.
     */
    @Test
    public void callFromConversationRingsTheOtherUser() throws Exception {
        // A System.nanoTime suffix gives each run new user names.
        JSONObject bob = PhoneTestSupport.register("bob" + System.nanoTime());
        // The device is registered as bob-phone, the same id under which PushNetwork.take later
        // collects the pushes queued for Bob.
        PhoneTestSupport.send(bob, ServerRequest$RegisterDeviceRequest.createDeviceRegistrationRequest("bob-phone", 2L,
                true, app.getPackageName(), false, 0, false, false, 0, 0));
        JSONObject aliceUser = PhoneTestSupport.register("alice" + System.nanoTime());
        BabelAccount alice = signIn(aliceUser);
        String bobId = String.valueOf(bob.getLong("userId"));
        String conversationId = PhoneTestSupport.startOneToOne(aliceUser, bobId, "Bob");
        // Polling brings the new conversation into Alice's store; waitFor then pumps until both
        // participants are present.
        RealTimeChatService.pollNotifications(alice);
        ConversationStore store = new ConversationStore(alice);
        store.open();
        waitFor(() -> store.getParticipants(conversationId).size() == 2);
        ActivityController<BabelHomeActivity> homeScreen = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(alice, conversationId, 1)).setup();
        BabelHomeActivity home = homeScreen.get();
        // The start-hangout menu item is clicked only once the fragment tagged top_level_fragment
        // exists.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("top_level_fragment") != null);

        shadowOf(home).clickMenuItem(com.google.android.talk.R.id.start_hangout_menu_item);
        waitFor(() -> home.isFinishing());
        // The home finishes after starting the call; its controller goes through pause, stop and
        // destroy before the call screen is built from the intent the home started.
        homeScreen.pause().stop().destroy();
        HangoutActivity aliceCall = Robolectric.buildActivity(HangoutActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        pump();
        // The hangout id is taken before Alice exits, because the session is null afterwards;
        // Bob's join request is later checked against it.
        String hangoutId = HangoutManager.getInstance().getSession().getHangoutRequest().getHangoutId();
        // Alice gives up before Bob answers.
        shadowOf(aliceCall).clickMenuItem(R.id.exit);
        pump();

        BabelAccount bobAccount = signIn(bob);
        // No vibration: its loop's SystemClock.sleep would carry the ring past its time-out at once.
        AccountsUtil.getAccountPreferences(bobAccount.getName()).edit()
                .putBoolean(app.getString(R.string.hangout_vibrate_key), false).commit();
        // Each queued push is sent as a c2dm RECEIVE broadcast in the app's package category, with
        // every push field copied as a string extra.
        for (Map<String, String> push : PushNetwork.take("bob-phone")) {
            Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
            for (Map.Entry<String, String> entry : push.entrySet()) {
                received.putExtra(entry.getKey(), entry.getValue());
            }
            app.sendBroadcast(received);
        }
        waitFor(() -> IncomingInviteSession.getInstance() != null);
        // Read from the application's shadow because the ring screen is started outside any
        // activity.
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingRingActivity.class.getName(), ring.getComponent().getClassName());
        IncomingRingActivity ringScreen = Robolectric.buildActivity(IncomingRingActivity.class, ring).setup().get();
        ringScreen.findViewById(R.id.answer).performClick();

        // Checked straight after the click, with no pump, so answering has cleared the incoming
        // invite session synchronously.
        assertNull(IncomingInviteSession.getInstance());
        Intent join = shadowOf(ringScreen).getNextStartedActivity();
        // The join request must carry Alice's hangout id, Bob's account and the shared
        // conversation.
        HangoutRequest joined = join.getParcelableExtra("hangout_room_info");
        assertEquals(hangoutId, joined.getHangoutId());
        assertEquals(bobAccount.getName(), joined.getAccountName());
        assertEquals(conversationId, joined.getConversationId());
        // Bob's call, answered after the caller has left, ends once its media is up.
        HangoutActivity bobCall = Robolectric.buildActivity(HangoutActivity.class, join).setup().get();
        waitFor(() -> HangoutManager.getInstance().getSession() == null);
        assertEquals(32, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
        assertTrue(bobCall.isFinishing());
    }

    @Test
    public void lastRemoteLeavingEndsTheCall() {
        HangoutSession session = startCall();
        // CallManager is driven directly with a participant id and name; the session counts one
        // active endpoint until g2 exits, and then the call ends by itself with cause 25, unlike
        // the 24 recorded after an exit through the screen or notification.
        CallManager.getInstance().remoteEntered("g2", "Bob");
        pump();
        assertEquals(1, session.getActiveEndpointCount());

        CallManager.getInstance().remoteExited("g2");
        pump();
        assertNull(HangoutManager.getInstance().getSession());
        assertEquals(25, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
    }

    /** A call started while another waits for its new conversation's id ends that one, not its own screen. */
    @Test
    public void newCallScreenStaysWhenTheWaitingCallEnds() {
        // No pump between this start and the screen below, so the p:new session is still waiting
        // when the screen asks for conv-1.
        HangoutManager.getInstance().startSession(new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "p:new", null, null), true, null, null, null, 0);
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        HangoutActivity activity = Robolectric.buildActivity(HangoutActivity.class,
                Intents.createHangoutIntent(request, null, true, true, 0)).setup().get();
        pump();
        assertTrue(HangoutManager.getInstance().getCallState().isMediaConnected());
        assertFalse(activity.isFinishing());
    }

    /** A call that has got its new conversation's id goes on when its screen comes back with the request first given. */
    @Test
    public void renamedCallGoesOnWhenItsScreenComesBack() {
        HangoutManager.getInstance().startSession(new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "p:new", null, null), true, null, null, null, 0);
        HangoutSession session = HangoutManager.getInstance().getSession();
        // The session's key changes from p:new to conv-2; the screen is then built with the p:new
        // request, and the later check compares session objects by identity, so the original
        // session must still be the one held.
        session.onNameChanged("p:new", "conv-2");
        pump();
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "p:new", null, null);
        Robolectric.buildActivity(HangoutActivity.class, Intents.createHangoutIntent(request, null, true, true, 0)).setup();
        pump();
        assertTrue(session == HangoutManager.getInstance().getSession());
        assertEquals("conv-2", session.getHangoutRequest().getExternalKey());
    }

    /** A call to two people from their conversation: the waiting overlay goes once one of them has entered. */
    @Test
    public void waitingOverlayGoesOnceSomeoneEnters() {
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        ArrayList<ParticipantEntity> invitees = new ArrayList<ParticipantEntity>();
        // Two invitees with gaia ids g-Bob and g-Carol are passed through the circles intent; the
        // overlay starts out showing the booting status.
        for (String name : new String[] {"Bob", "Carol"}) {
            invitees.add(ParticipantEntity.fromPersonData(ParticipantId.fromGaiaId("g-" + name), name, null, null,
                    null, null));
        }
        HangoutActivity activity = Robolectric.buildActivity(HangoutActivity.class,
                Intents.createHangoutWithCirclesIntent(request, invitees, null, true, 1)).setup().get();
        pump();
        View overlay = activity.findViewById(R.id.outgoing_ring_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(app.getString(R.string.ring_overlay_call_booting),
                ((TextView) overlay.findViewById(R.id.status)).getText().toString());

        // One of the two entering is enough to hide the overlay.
        CallManager.getInstance().remoteEntered("g-Bob", "Bob");
        pump();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void muteBeforeAndDuringTheCallReachesTheEngine() {
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        HangoutManager.getInstance().startSession(request, true, null, null, null, 0);
        // No self endpoint yet: the mute is kept and applied once media is set up.
        HangoutManager.getInstance().getSession().setAudioMuted(true);
        pump();
        // The session is fetched again after the pump, and the mute is checked both in CallManager
        // and on the session.
        HangoutSession session = HangoutManager.getInstance().getSession();
        assertTrue(CallManager.getInstance().isMicrophoneMuted());
        assertTrue(session.isAudioMuted());

        session.setAudioMuted(false);
        pump();
        assertFalse(CallManager.getInstance().isMicrophoneMuted());
        assertFalse(session.isAudioMuted());
    }

    @Test
    public void invitedPersonRingsThenJoins() {
        HangoutSession session = startCall();
        ParticipantEntity carol = ParticipantEntity.fromPersonData(ParticipantId.fromGaiaId("g3"), "Carol",
                null, null, null, null);
        // Invites go through updateInvites with an empty circle list; iterator().next() takes the
        // call's first remote endpoint, which must be ringing, and throws if there is none.
        HangoutManager.getInstance().updateInvites(Arrays.asList(carol), new ArrayList<Circle>());
        pump();
        Endpoint ringing = VideoChat.getInstance().getCurrentCall().getRemoteEndpoints().iterator().next();
        assertTrue(ringing.isRinging());
        assertTrue(session.hasParticipant("g3"));

        // Once g3 enters, it counts as the one active endpoint and hasSessions turns false.
        CallManager.getInstance().remoteEntered("g3", "Carol");
        pump();
        assertEquals(1, session.getActiveEndpointCount());
        assertFalse(session.hasSessions());
    }

    @Test
    public void ongoingNotificationReturnsToAndLeavesTheCall() throws Exception {
        startCall();
        // The service's last foreground notification is the call's ongoing one: its content intent
        // starts HangoutActivity, and its first action ends the call with cause 24.
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        ongoing.contentIntent.send();
        pump();
        assertEquals(HangoutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ongoing.actions[0].actionIntent.send();
        pump();
        assertNull(HangoutManager.getInstance().getSession());
        assertEquals(24, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
    }

    @Test
    public void phoneCallEndsTheCall() {
        startCall();
        // The shadow TelephonyManager moves to off-hook; once pumped, the session is gone and the
        // call ended with cause 26.
        shadowOf((TelephonyManager) app.getSystemService("phone")).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        pump();
        assertNull(HangoutManager.getInstance().getSession());
        assertEquals(26, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
    }

    @Test
    public void deviceWithoutMicrophoneSaysSoInsteadOfCalling() {
        // Overrides the flag that setUp set to true; the support activity's setup, with no pump,
        // shows the no-microphone message as an alert dialog and leaves HangoutManager without a
        // session.
        HangoutFeatures.featuresSupported = false;
        HangoutRequest request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv-1", null, null);
        Intent intent = Intents.createHangoutIntent(request, null, true, true, 0);
        Robolectric.buildActivity(HangoutSupportInitializationActivity.class, intent).setup();
        assertEquals(app.getString(R.string.hangout_has_no_microphone),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(HangoutManager.getInstance().getSession());
    }
}
