package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.protocol.ServerUpdate$ConversationRename;
import com.google.android.apps.babel.protocol.ServerUpdate$Event;
import com.google.android.apps.babel.realtimechat.AccountRegistry;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.SyncSettings;
import com.google.android.apps.babel.service.AccountMetadata2;
import com.google.android.gsf.Gservices;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.server.PushNetwork;

/**
 * What the chat server sends the app of the others' doings, seen on the screens of the app's user;
 * the others talk to the chat stand-in directly. The app's own poll is an hour away, so only
 * pushes and the screens' own fetches bring news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class ServerUpdatesTest {
    private BabelAccount me;
    private JSONObject bob;
    private ConversationStore store;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Gservices.putString(app.getContentResolver(), "babel_poll_interval_ms", "3600000");
        SyncSettings.refreshGservices();
        me = FragmentTestSupport.signIn("me");
        store = new ConversationStore(me);
        bob = FragmentTestSupport.register("bob");
        // The phone is registered with the server once the registration's answer is stored.
        assertTrue(FragmentTestSupport.waitFor(() -> store.getString("upgrade_value") != null));
    }

    private String myId() throws Exception {
        return String.valueOf(FragmentTestSupport.session().getLong("userId"));
    }

    private static InviteeId invitee(String gaiaId) {
        return InviteeId.fromParticipantId(new ParticipantId(gaiaId, gaiaId), null);
    }

    private void bobSays(String conversationId, String text) throws Exception {
        says(bob, conversationId, text);
    }

    private static void says(JSONObject user, String conversationId, String text) throws Exception {
        PhoneTestSupport.send(user, new ServerRequest.SendChatMessageRequest(conversationId, "b" + System.nanoTime(),
                Collections.singletonList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null,
                        null, null)), false));
    }

    /** The phone's side of the push network: each push sent to this device arrives as the push broadcast. */
    private static void deliverPushes() {
        Context app = RuntimeEnvironment.getApplication();
        for (Map<String, String> push : PushNetwork.take(AccountRegistry.getInstance().getClientId())) {
            Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
            for (Map.Entry<String, String> entry : push.entrySet()) {
                received.putExtra(entry.getKey(), entry.getValue());
            }
            app.sendBroadcast(received);
        }
    }

    private String column(String conversationId, String name) {
        return FragmentTestSupport.conversationColumn(store, conversationId, name);
    }

    private int stored(String conversationId, int type) {
        Cursor cursor = store.getDatabase().query("messages", new String[] {"_id"}, "conversation_id=? AND type=?",
                new String[] {conversationId, String.valueOf(type)}, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /** The home opened on the conversation, once its messages show. */
    private ConversationFragment open(String conversationId) throws Exception {
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(me, conversationId, 1)).setup().get();
        ConversationFragment fragment = (ConversationFragment) home.getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");
        assertTrue(waitFor(() -> conversationId.equals(fragment.getConversationId())
                && fragment.mListView.getCount() > 0));
        return fragment;
    }

    /**
     * Runs the main looper, its clock standing, until the condition holds (10 s at most): the
     * screens' own delayed refreshes do not run.
     */
    private static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.call();
    }

    /** How many rows of the open conversation show a message with that text or an event of that type. */
    private static int shown(ConversationFragment fragment, String text, int type) {
        int count = 0;
        for (int i = 0; i < fragment.mListView.getCount(); i++) {
            Cursor row = (Cursor) fragment.mListView.getItemAtPosition(i);
            if (text != null ? text.equals(row.getString(5)) : row.getInt(8) == type) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void bobsInvitationAndMessagesReachTheOpenConversationThroughPushes() throws Exception {
        String conversationId = PhoneTestSupport.startOneToOne(bob, myId(), "Me");
        bobSays(conversationId, "hi there");
        deliverPushes();
        assertTrue(FragmentTestSupport.waitFor(() -> column(conversationId, "status") != null));
        ConversationFragment fragment = open(conversationId);

        bobSays(conversationId, "are you there?");
        bobSays(conversationId, "hello?");
        deliverPushes();
        assertTrue(waitFor(() -> shown(fragment, "hello?", 0) == 1));
        assertEquals(1, shown(fragment, "are you there?", 0));
    }

    /**
     * The one notification shown, as title|text|lines. Each look lets the wait for the sender's
     * picture run on a little: the clock keeps near the server's, as a push older than a minute is
     * not notified.
     */
    private static String notified() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        if (shown.size() != 1) {
            return null;
        }
        CharSequence[] lines = shown.get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        return shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE) + "|"
                + shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)
                + (lines == null ? "" : "|" + android.text.TextUtils.join("|", lines));
    }

    @Test
    public void invitationsAreNotifiedAsInvitationsAndAnAcceptedOnesMessageAsAMessage() throws Exception {
        String conversationId = PhoneTestSupport.startOneToOne(bob, myId(), "Me");
        bobSays(conversationId, "Hi Alice, lunch tomorrow?");
        deliverPushes();
        assertTrue(FragmentTestSupport.waitFor(() -> "bob|Wants to chat with you".equals(notified())));
        PendingIntent bobsInvitation = shownNotification();
        JSONObject carol = FragmentTestSupport.register("carol");
        String carolsId = PhoneTestSupport.startOneToOne(carol, myId(), "Me");
        says(carol, carolsId, "Are you free on Friday?");
        deliverPushes();
        assertTrue(FragmentTestSupport.waitFor(() -> ("2 chat invitations|carol and bob|carol, Wants to chat with you|bob, "
                + "Wants to chat with you").equals(notified())));

        // The user taps Bob's invitation, accepts it, reads it (the read mark goes out after two seconds on
        // screen) and leaves; Bob's next message is notified as a message.
        ActivityController<BabelHomeActivity> home = tap(bobsInvitation);
        home.get().findViewById(com.google.android.talk.R.id.realtimechat_accept_invitation_button).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> "2".equals(column(conversationId, "status"))));
        assertTrue(FragmentTestSupport.waitFor(() -> !"0".equals(column(conversationId, "self_watermark"))));
        home.pause().stop();
        bobSays(conversationId, "Noon at the usual place");
        deliverPushes();
        assertTrue(FragmentTestSupport.waitFor(() -> ("2 new messages|bob, carol|bob, Noon at the usual place|carol, "
                + "Wants to chat with you").equals(notified())));

        // The user taps it: the conversation list shows Bob's conversation and Carol's invitation, which the user
        // accepts from there. Once both say more, tapping the notification of their messages opens the list too.
        ActivityController<BabelHomeActivity> list = tap(shownNotification());
        assertTrue(FragmentTestSupport.waitFor(() -> listed(list.get(), conversationId) != null
                && listed(list.get(), carolsId) != null));
        tapRow(list.get(), carolsId);
        list.get().findViewById(com.google.android.talk.R.id.realtimechat_accept_invitation_button).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> "2".equals(column(carolsId, "status"))));
        assertTrue(FragmentTestSupport.waitFor(() -> !"0".equals(column(carolsId, "self_watermark"))));
        list.pause().stop();
        says(carol, carolsId, "Friday then");
        bobSays(conversationId, "See you");
        deliverPushes();
        assertTrue(FragmentTestSupport.waitFor(() -> "3 new messages|bob, carol|bob, See you|carol, Friday then".equals(notified())));
        BabelHomeActivity both = tap(shownNotification()).get();
        assertTrue(FragmentTestSupport.waitFor(() -> listed(both, conversationId) != null && listed(both, carolsId) != null));
    }

    private static PendingIntent shownNotification() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent;
    }

    /**
     * Taps the notification: the home starts as its content intent says. On a device the next notification (same
     * request code) replaces this intent's extras; Robolectric's pending intent adds them to these, so the tapped one
     * is cancelled.
     */
    private static ActivityController<BabelHomeActivity> tap(PendingIntent notification) {
        Intent intent = shadowOf(notification).getSavedIntent();
        notification.cancel();
        return Robolectric.buildActivity(BabelHomeActivity.class, intent).setup();
    }

    /** How many renames and history changes a sync as the user brings of the conversation. */
    private static int changesOnTheServer(JSONObject user, String conversationId) throws Exception {
        ServerResponse$SyncAllNewEventsResponse sync = PhoneTestSupport.send(user,
                new ServerRequest.SyncAllNewEventsRequest(0, 100));
        int changes = 0;
        for (Object update : sync.updates) {
            if ((update instanceof ServerUpdate$ConversationRename || update instanceof ServerUpdate.OtrModification)
                    && conversationId.equals(((ServerUpdate$Event) update).conversationId)) {
                changes++;
            }
        }
        return changes;
    }

    @Test
    public void renameAndHistoryOffAndOnShowOnceEachAlsoAfterTheServerSendsThemBack() throws Exception {
        String conversationId = PhoneTestSupport.startOneToOne(bob, myId(), "Me");
        bobSays(conversationId, "hi there");
        RealTimeChatService.pollNotifications(me);
        assertTrue(FragmentTestSupport.waitFor(() -> column(conversationId, "status") != null));
        // The invitation is accepted, as the invitation screen does it.
        RealTimeChatService.replyToInvite(me, conversationId, true);
        assertTrue(FragmentTestSupport.waitFor(() -> "2".equals(column(conversationId, "status"))));
        ConversationFragment fragment = open(conversationId);
        BabelHomeActivity home = (BabelHomeActivity) fragment.getActivity();

        shadowOf(home).clickMenuItem(com.google.android.talk.R.id.realtimechat_conversation_edit_name_menu_item);
        assertTrue(FragmentTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.google.android.talk.R.id.text_input)).setText("Lunch");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(home).clickMenuItem(com.google.android.talk.R.id.realtimechat_go_off_the_record_menu_item);
        assertTrue(FragmentTestSupport.waitFor(() -> "1".equals(column(conversationId, "otr_status"))));
        shadowOf(home).clickMenuItem(com.google.android.talk.R.id.realtimechat_go_on_the_record_menu_item);
        // Once the server has the three changes, a sync brings them back.
        assertTrue(FragmentTestSupport.waitFor(() -> changesOnTheServer(bob, conversationId) == 3));
        AccountMetadata2 metadata = AccountMetadata2.forAccount(me);
        long synced = metadata.getLong("last_sync_time", 0L);
        RealTimeChatService.pollNotifications(me);
        assertTrue(FragmentTestSupport.waitFor(() -> metadata.getLong("last_sync_time", 0L) != synced));
        // Once the list shows what is stored: one rename, one history off, one history on.
        for (int type : new int[] {3, 9, 10}) {
            assertTrue(FragmentTestSupport.waitFor(() -> shown(fragment, null, type) == stored(conversationId, type)));
            assertEquals(1, shown(fragment, null, type));
        }
    }

    /** The list's row of the conversation: its type and the texts it holds; null while not listed. */
    private static String listed(BabelHomeActivity home, String conversationId) {
        android.widget.ListView list = list(home);
        int i = list == null ? -1 : rowOf(list, conversationId);
        return i < 0 ? null : ((Cursor) list.getItemAtPosition(i)).getInt(3) + texts(list.getAdapter().getView(i, null, list));
    }

    /** Taps the list's row of the conversation. */
    private static void tapRow(BabelHomeActivity home, String conversationId) {
        android.widget.ListView list = list(home);
        int i = rowOf(list, conversationId);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
    }

    /** The home's conversation list; null while it has none. */
    private static android.widget.ListView list(BabelHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConversationListFragment) {
                return (android.widget.ListView) ((ConversationListFragment) fragment).listView;
            }
        }
        return null;
    }

    /** The position of the conversation's row in the list; -1 while not listed. */
    private static int rowOf(android.widget.ListView list, String conversationId) {
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof Cursor && conversationId.equals(((Cursor) row).getString(1))) {
                return i;
            }
        }
        return -1;
    }

    private static String texts(android.view.View view) {
        String texts = view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0
                ? "|" + ((android.widget.TextView) view).getText() : "";
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts += texts(((android.view.ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void memberAddedToAGroupSeesItAsAGroupWithEveryoneInIt() throws Exception {
        JSONObject alice = FragmentTestSupport.register("alice");
        JSONObject carol = FragmentTestSupport.register("carol");
        String groupId = ((ServerResponse.ConversationResponse) PhoneTestSupport.send(alice,
                new ServerRequest.CreateConversationRequest("3", 2, null, Arrays.asList(invitee(bob.getString("userId"))))))
                .getConversationState().conversationId;
        PhoneTestSupport.send(alice, new ServerRequest.AddUserRequest(groupId,
                Arrays.asList(invitee(carol.getString("userId")), invitee(myId()))));
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(me)).setup().get();
        // A group invitation from Alice, with Bob and Carol in it besides.
        String invitation = "2|" + alice.getString("nickname") + "|" + home.getResources().getQuantityString(
                com.google.android.talk.R.plurals.invite_wants_you_to_join_unnamed_group_conversation, 2, 2);
        assertTrue(FragmentTestSupport.waitFor(() -> invitation.equals(listed(home, groupId))));
    }
}
