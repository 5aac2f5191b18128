/*
 * Drives an incoming hangout invite through IncomingInviteService and checks that declining it on
 * the ring screen ends the invite without starting a call or leaving a notification. setUp
 * prepares the state the service reads: the application context, a server address on loopback port
 * 1, stored auth for ACCOUNT, vibration off and a playable default ringtone. It then starts the
 * service with the invite intent. ringScreen must run after setUp, because it takes the activity
 * start that the service queued.
 */
package com.google.android.apps.babel.hangout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.videochat.HangoutRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** An incoming invite rings on IncomingRingActivity, which declines it (answering: HangoutCallTest). */
@RunWith(RobolectricTestRunner.class)
public class IncomingRingTest {
    /**
     * One name is used for the auth preferences, the account preferences and the request, so the
     * service finds all three under the same account.
     */
    static final String ACCOUNT = "callee@example.com";

    Application app;
    HangoutRequest request;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EsApplication.setContext(app);
        // Left set after a test: the app's threads may still send once it has ended.
        System.setProperty(ServerRequest.SERVER_URL_PROPERTY, "http://127.0.0.1:1");
        // commit writes synchronously, so the service started at the end of setUp already sees
        // this account and session key.
        app.getSharedPreferences("revival_hangouts_auth", 0).edit().putString("account_name", ACCOUNT)
                .putString("session_key", "key").commit();
        // The static instance field of IncomingInviteSession is reset, so a session left by an
        // earlier test in the same process cannot satisfy or break the null check after decline.
        HangoutCallTest.reset(IncomingInviteSession.class, "instance");
        // No vibration: its loop's SystemClock.sleep would move Robolectric's clock past the 30 s
        // ring time-out at once.
        AccountsUtil.getAccountPreferences(ACCOUNT).edit().putBoolean(app.getString(R.string.hangout_vibrate_key), false)
                .commit();
        // ShadowMediaPlayer can only play a data source that has media info. This gives the
        // default ringtone a 3000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        request = new HangoutRequest(ACCOUNT, HangoutRequest.RoomType.CONSUMER, null, null, "hangout-7", null);
        // The Parcelable cast selects the putExtra(String, Parcelable) overload for the request.
        Intent invite = new Intent(app, IncomingInviteService.class)
                .putExtra("hangout_room_info", (android.os.Parcelable) request)
                .putExtra("inviter_id", "g9")
                .putExtra("conversation_id", "conv-9");
        // startCommand with flags 0 and start id 1 runs onStartCommand at once, so ringing, audio
        // focus and the activity start are all in place when the test body begins.
        Robolectric.buildService(IncomingInviteService.class, invite).create().startCommand(0, 1);
    }

    /** The ring screen the service started, created from its intent. */
    IncomingRingActivity ringScreen() {
        // getNextStartedActivity removes the intent it returns, so a second call here would get
        // the next start or null.
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingRingActivity.class.getName(), ring.getComponent().getClassName());
        ActivityController<IncomingRingActivity> controller =
                Robolectric.buildActivity(IncomingRingActivity.class, ring).setup();
        return controller.get();
    }

    @Test
    public void declineStopsRingingWithoutJoining() {
        AudioManager audio = (AudioManager) app.getSystemService("audio");
        // The service requested audio focus on the ring stream during setUp, before any ring
        // screen exists.
        assertEquals(AudioManager.STREAM_RING, shadowOf(audio).getLastAudioFocusRequest().streamType);
        IncomingRingActivity activity = ringScreen();

        activity.findViewById(R.id.decline).performClick();

        assertNull(IncomingInviteSession.getInstance());
        assertTrue(activity.isFinishing());
        // A null next start shows that decline opened no call screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf((android.app.NotificationManager) app.getSystemService("notification"))
                .getAllNotifications().isEmpty());
    }
}
