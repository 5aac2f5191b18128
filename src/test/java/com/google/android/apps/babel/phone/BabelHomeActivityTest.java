package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Callable;

import standin.server.StandInServers;

/**
 * The launcher: on a first start the user creates an account in the sign-in dialog, the account
 * signs in with the chat server, and the home then shows the conversation list. Its options
 * menu, the switch to the SMS account when settings sign the last chat account out, the phone
 * number reminder and the SMS intro of a launcher start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class BabelHomeActivityTest {
    @Test
    public void opensOnTheConversationListAfterSignIn() throws Exception {
        StandInServers.start();
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        // The launcher start: no account yet, so the sign-in dialog asks for one.
        BabelHomeActivity first = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(null)).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(1)).setText("home" + System.nanoTime());
        ((EditText) form.getChildAt(2)).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // The new account restarts the home, which hands over to the sign-in screen and finishes.
        Intent restart = next(first);
        BabelHomeActivity second = Robolectric.buildActivity(BabelHomeActivity.class, restart).create().get();
        Intent signIn = next(second);
        assertEquals(AccountSignInActivity.class.getName(), signIn.getComponent().getClassName());
        AccountSignInActivity signInActivity = Robolectric.buildActivity(AccountSignInActivity.class, signIn).setup().get();
        Intent home = next(signInActivity);

        final BabelHomeActivity activity = Robolectric.buildActivity(BabelHomeActivity.class, home).setup().get();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.conversationListFragment);
        assertTrue(activity.conversationListFragment.isVisible());
        // The list pane slides open (the slide moves on as the screen is drawn).
        final android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 480,
                android.graphics.Bitmap.Config.ARGB_8888));
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                activity.getWindow().getDecorView().draw(canvas);
                return activity.isSyncing();
            }
        }));
        // On a phone the list pane fills the screen but for the sliding pane's overhang.
        assertTrue(activity.conversationListFragment.getView().getWidth() > activity.getWindow().getDecorView().getWidth() * 3 / 4);
    }

    @Test
    public void optionsMenuOpensArchivedAndInvites() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("menu");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup().get();
        // Each item is titled by what it opens.
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        assertEquals(home.getString(R.string.archived_conversations_title), menu.findItem(R.id.babel_home_compose).getTitle().toString());
        assertEquals(home.getString(com.google.android.talk.R.string.babel_home_new_conversation),
                menu.findItem(R.id.babel_home_refresh).getTitle().toString());
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_compose));
        assertEquals(2, home.conversationListFragment.getViewMode());
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_invite));
        assertEquals(1, home.conversationListFragment.getViewMode());
    }

    @Test
    public void signingOutInSettingsSwitchesToTheSmsAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("smsmms", 0).edit().putBoolean(app.getString(R.string.enable_smsmms_key), true).commit();
        BabelAccount account = PhoneTestSupport.signIn("switch");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup().get();
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_about));
        ShadowActivity.IntentForResult settingsIntent = shadowOf(home).getNextStartedActivityForResult();
        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                settingsIntent.intent).setup().get();
        // With SMS on, the last chat account signs out without a question.
        PhoneTestSupport.signOut(PhoneTestSupport.chooseAccount(settings, account));
        assertTrue(settings.isFinishing());
        shadowOf(home).receiveResult(settingsIntent.intent, Activity.RESULT_CANCELED, null);
        // The SMS account is not set up yet, so the home hands it to the sign-in screen.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountManager2.getSmsOnlyAccount().getName(), signIn.getStringExtra("account_name"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void launcherStartRemindsToVerifyThePhoneNumber() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("verify");
        // The phone's own number, on the telephony manager the app keeps from its first start.
        Field telephony = PhoneNumberUtils2.class.getDeclaredField("telephonyManager");
        telephony.setAccessible(true);
        shadowOf((TelephonyManager) telephony.get(null)).setLine1Number("+16505550123");
        Intent launcher = Intents.createSigningInIntent(account).setAction(Intent.ACTION_MAIN);
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class, launcher).setup().get();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("verification"));
    }

    @Test
    public void doNotDisturbShowsInTheListAtOnceAndFollowsAShorterTime() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("dnd");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup().get();
        android.widget.TextView until = (android.widget.TextView) home.findViewById(com.google.android.talk.R.id.notifications_will_resume);
        // Two hours first, then the shorter one hour: the list says until when as soon as each is chosen.
        for (int choice : new int[] {1, 0}) {
            assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_dnd));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            assertEquals(View.VISIBLE, ((View) until.getParent()).getVisibility());
            assertEquals(EsApplication.getInstance2().formatTimestamp(EsApplication.getDndExpiration(account)), until.getText().toString());
        }
    }

    @Test
    public void messagesArrivingInAConversationOpenedAgainFromTheListAreMarkedRead() throws Exception {
        final BabelAccount alice = PhoneTestSupport.signIn("reader");
        android.content.SharedPreferences auth = RuntimeEnvironment.getApplication().getSharedPreferences("revival_hangouts_auth", 0);
        JSONObject bob = PhoneTestSupport.register("bob" + System.nanoTime());
        final String conversationId = PhoneTestSupport.startOneToOne(bob, String.valueOf(auth.getLong("user_id", 0)), "Alice");
        // Alice has accepted Bob's invitation on another device.
        PhoneTestSupport.send(new JSONObject().put("sessionKey", auth.getString("session_key", "")),
                new ServerRequest$ReplyToInviteRequest(conversationId, 1));
        RealTimeChatService.pollNotifications(alice);
        assertTrue(waitFor(() -> "2".equals(rowOf(alice, conversationId, "status"))));
        // Opened as from a notification; back to the list, then a tap on the same conversation's row.
        final BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(alice, conversationId, 1)).setup().get();
        assertTrue(listInFront(home, false));
        home.onBackPressed();
        assertTrue(listInFront(home, true));
        android.widget.ListView list = (android.widget.ListView) home.conversationListFragment.getView()
                .findViewById(android.R.id.list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(listInFront(home, false));

        for (String text : new String[] {"one", "two", "three"}) {
            PhoneTestSupport.send(bob, new ServerRequest.SendChatMessageRequest(conversationId, "b" + System.nanoTime(),
                    Collections.singletonList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null,
                            null, null)), false));
        }
        RealTimeChatService.pollNotifications(alice);
        assertTrue(waitFor(() -> "three".equals(rowOf(alice, conversationId, "snippet_text"))));
        // They were read in the open conversation: back on the list, its row is not unread.
        home.onBackPressed();
        assertTrue(listInFront(home, true));
        assertTrue(waitFor(() -> {
            android.database.Cursor shown = (android.database.Cursor) list.getAdapter().getItem(0);
            return shown.getInt(shown.getColumnIndex("has_unread")) == 0;
        }));
        assertEquals(Collections.singletonList("three"), PhoneTestSupport.listedSnippets(home));
    }

    /** A column of the conversation's row in the list's view, or null. */
    private static String rowOf(BabelAccount account, String conversationId, String column) {
        android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, account), new String[] {column},
                "conversation_id=?", new String[] {conversationId}, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Draws the home, so its panes slide, until the list is in front or behind. */
    private static boolean listInFront(final BabelHomeActivity home, final boolean front) throws Exception {
        final android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 480,
                android.graphics.Bitmap.Config.ARGB_8888));
        return waitFor(() -> {
            home.getWindow().getDecorView().draw(canvas);
            return home.isSyncing() == front;
        });
    }

    /** Moves the main looper's clock on, 50 ms each round, until the condition holds. */
    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return PhoneTestSupport.waitFor(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    @Test
    public void anInvitationShowsItsInviterByName() throws Exception {
        BabelAccount alice = PhoneTestSupport.signIn("named");
        String aliceId = String.valueOf(RuntimeEnvironment.getApplication()
                .getSharedPreferences("revival_hangouts_auth", 0).getLong("user_id", 0));
        final JSONObject bob = PhoneTestSupport.register("bob" + System.nanoTime());
        PhoneTestSupport.startOneToOne(bob, aliceId, "Alice");
        RealTimeChatService.pollNotifications(alice);
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(alice)).setup().get();
        final android.widget.ListView list = (android.widget.ListView) home.conversationListFragment.getView()
                .findViewById(android.R.id.list);
        // The invitation's row names Bob once the app has learned his name.
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (list.getAdapter().getCount() < 2) {
                    return false;
                }
                View row = list.getAdapter().getView(0, null, list);
                android.widget.TextView inviter = (android.widget.TextView) row.findViewById(2131296629);
                return inviter != null && bob.getString("nickname").equals(inviter.getText().toString());
            }
        }));
        // And the invitation raises its notification (posted with or without the avatar, 2 s on).
        final android.app.NotificationManager notifications = (android.app.NotificationManager) home
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                return !shadowOf(notifications).getAllNotifications().isEmpty();
            }
        }));
    }

    /** The next activity the given one starts, waiting for it at most 10 s. */
    private static Intent next(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertNotNull(started[0]);
        return started[0];
    }
}
