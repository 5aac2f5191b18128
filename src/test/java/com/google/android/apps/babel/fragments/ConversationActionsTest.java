/*
 * Drives conversation actions end to end through the app's activities and fragments against the
 * chat server reached through PhoneTestSupport. setUp signs Alice in, registers Bob, has Bob start
 * a one-to-one with Alice and send a message, then polls until the conversation's row appears in
 * Alice's store. Each test taps a control, then polls with waitFor until the stored row, read
 * through column, or Alice's server status, read through serverStatus, shows the result. The app
 * applies actions asynchronously, so every check polls instead of reading once.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.ConversationParticipantsActivity;
import com.google.android.apps.babel.phone.EditAudienceActivity;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.protocol.ServerUpdate$Conversation;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.views.MessageListItemWrapperView;
import com.google.android.apps.babel.views.OtrModificationMessageListItemView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The conversation's actions from the screens that offer them: the invitation screen, the list's
 * context menu, the conversation's menu and the participants screen. Alice uses the app; Bob talks
 * to the chat stand-in directly and starts a conversation with her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class ConversationActionsTest {
    private BabelAccount alice;
    /**
     * Alice's session is used to send requests as her directly, without the app, as in
     * serverStatus and acceptedElsewhere.
     */
    private JSONObject aliceSession;
    /**
     * Bob's session, used to send as him and to read his user id and nickname.
     */
    private JSONObject bob;
    private String conversationId;
    private ConversationStore store;

    @Before
    public void setUp() throws Exception {
        alice = FragmentTestSupport.signIn("alice");
        aliceSession = FragmentTestSupport.session();
        bob = FragmentTestSupport.register("bob");
        // Alice's numeric user id, as a string, is what Bob invites to the one-to-one.
        String aliceId = String.valueOf(aliceSession.getLong("userId"));
        conversationId = PhoneTestSupport.startOneToOne(bob, aliceId, "Alice");
        // Bob's first message gives the conversation an event before Alice's app polls.
        PhoneTestSupport.send(bob, new ServerRequest.SendChatMessageRequest(conversationId, "8",
                Collections.singletonList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, "hi alice", 0, null,
                        null, null, null, null)), false));
        store = new ConversationStore(alice);
        // Polling makes Alice's app fetch the new conversation; a non-null status shows its row is
        // stored.
        RealTimeChatService.pollNotifications(alice);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return column("status") != null; }
        }));
    }

    /**
     * Reads one column of the stored conversation row as a string, or null when the row is
     * missing; tests use a null status to detect deletion.
     */
    private String column(String name) {
        return FragmentTestSupport.conversationColumn(store, conversationId, name);
    }

    /** Alice's own state of the conversation on the server (status 2: joined), or -1. */
    private int serverStatus() throws Exception {
        // Syncs every event from time 0. The loop overwrites status, so the last matching
        // conversation update in the response decides the result.
        ServerResponse$SyncAllNewEventsResponse sync = PhoneTestSupport.send(aliceSession,
                new ServerRequest.SyncAllNewEventsRequest(0, 100));
        int status = -1;
        for (ServerUpdate update : sync.updates) {
            if (update instanceof ServerUpdate$Conversation
                    && conversationId.equals(((ServerUpdate$Conversation) update).conversationId)) {
                status = ((ServerUpdate$Conversation) update).status;
            }
        }
        return status;
    }

    /**
     * Clicks the latest dialog shown anywhere, so it must follow the action that opened the
     * dialog.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void suggestedPersonShowsPresence() throws Exception {
        RealTimeChatService.fetchSuggestions(alice, true, false);
        // The screen reads the stored suggestions once, when it opens.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The cursor is closed in finally on every poll, whatever the count.
                Cursor cursor = store.getDatabase().query("suggested_contacts", new String[] {"gaia_id"}, null, null, null);
                try {
                    return cursor.getCount() > 0;
                } finally {
                    cursor.close();
                }
            }
        }));
        final EditAudienceActivity activity = Robolectric.buildActivity(EditAudienceActivity.class,
                Intents.createEditAudienceIntent(alice, "New conversation", null, null, 1, 1)).setup().get();
        // Bob, the only suggestion, has no device signed in: the first slot shows him idle.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                View slot = activity.findViewById(EditAudienceFragment.PARTICIPANT_VIEW_IDS[0]);
                // The slot may not exist yet; the null checks make the poll retry until it does.
                com.google.android.apps.babel.views.PresenceView presence = slot == null ? null
                        : (com.google.android.apps.babel.views.PresenceView) slot.findViewById(2131296505);
                return presence != null && presence.getVisibility() == View.VISIBLE && presence.hasReachability()
                        && !presence.isReachable();
            }
        }));
    }

    @Test
    public void acceptingTheInvitationJoinsTheConversation() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InvitationFragment fragment = new InvitationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Running the pending transaction attaches the fragment and builds its view, which
        // initialize and getView need.
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment.initialize(new android.content.Intent().putExtra("account_name", alice.getName())
                .putExtra("conversation_id", conversationId).putExtra("conversation_type", 1), null);
        // Success is checked on the server, where Alice's status must reach 2.
        fragment.getView().findViewById(2131296627).performClick();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception { return serverStatus() == 2; }
        }));
    }

    @Test
    public void listMenuMutesAndLeaves() throws Exception {
        // Alice joins through the service first, so the list shows a joined conversation.
        RealTimeChatService.replyToInvite(alice, conversationId, true);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception { return serverStatus() == 2; }
        }));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final ConversationListFragment fragment = new ConversationListFragment();
        fragment.setListener(new ConversationListFragmentTest.Host());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The list's own sync stores the conversation's level as the server had it before the
        // mute: the mute is tapped once that sync is in.
        final boolean[] listSynced = {false};
        RealTimeChatService.registerListener(new RealtimeChatCallbacks() {
            @Override public void onSettingsChanged(BabelAccount account, boolean exhausted, int requestId) {
                listSynced[0] = true;
            }
        });
        // Setting the account and switching to view 0 starts the list's load.
        fragment.setAccount(alice);
        fragment.switchView(0);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                Cursor cursor = ((ConversationListAdapter) fragment.adapter).getCursor();
                // Column 1 of the first list row must be this conversation, and the settings
                // callback must have fired, before the context actions run.
                return listSynced[0] && cursor != null && cursor.moveToFirst() && conversationId.equals(cursor.getString(1));
            }
        }));
        // The stored row's _id is the single row the context actions apply to.
        long[] row = {Long.parseLong(column("_id"))};

        // The first context action is expected to set notification_level to 10 in the store.
        fragment.handleContextAction(fragment.adapter, new RoboMenuItem(2131296754), row);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return "10".equals(column("notification_level")); }
        }));

        fragment.handleContextAction(fragment.adapter, new RoboMenuItem(2131296756), row);
        // The second action shows a confirmation dialog; running pending transactions shows it
        // before the positive click.
        activity.getSupportFragmentManager().executePendingTransactions();
        clickPositive();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return column("status") == null; }
        }));
    }

    /** Opens the participants screen and taps the row of the given action code once the people loaded. */
    private ConversationParticipantsActivity tapParticipantsRow(int conversationType, int action) throws Exception {
        // The intent carries the stored row's sort_timestamp, so setUp's row must already exist.
        ConversationParticipantsActivity activity = Robolectric.buildActivity(ConversationParticipantsActivity.class,
                Intents.createConversationParticipantsIntent(alice, conversationId, "Bob", conversationType, 1, 30,
                        Long.parseLong(column("sort_timestamp"))))
                .setup().get();
        final ConversationParticipantsFragment fragment = (ConversationParticipantsFragment) activity
                .getSupportFragmentManager().findFragmentByTag("ConversationParticipantsFragment");
        // The screen's participants load from the store.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return fragment.participantsCursorAdapter.getCursor() != null; }
        }));
        // The fragment is handed a plain view whose tag carries the action code.
        View row = new View(activity);
        row.setTag(action);
        fragment.onClick(row);
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    /**
     * Polls for Bob's row in the participants table with the given blocked value. It returns false
     * if no such row appears within waitFor's limit.
     */
    private boolean bobBlocked(final int blocked) throws Exception {
        final String bobId = String.valueOf(bob.getLong("userId"));
        return FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                Cursor cursor = store.getDatabase().query("participants", new String[] {"blocked"}, "gaia_id=?",
                        new String[] {bobId}, null);
                try {
                    return cursor.moveToFirst() && cursor.getInt(0) == blocked;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Test
    public void participantsScreenBlocksAndUnblocksTheOtherPerson() throws Exception {
        // Action 4 on a one-to-one asks for confirmation before blocking.
        tapParticipantsRow(1, 4);
        clickPositive();
        assertTrue(bobBlocked(1));
        // Once blocked, the same row unblocks at once.
        tapParticipantsRow(1, 4);
        assertTrue(bobBlocked(0));
    }

    @Test
    public void participantsScreenDeletesTheConversation() throws Exception {
        // Action 6 asks for confirmation, then deletes; the stored row is gone once its status
        // reads null.
        tapParticipantsRow(1, 6);
        clickPositive();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return column("status") == null; }
        }));
    }

    @Test
    public void participantsScreenRenamesTheGroup() throws Exception {
        // Action 1 on a group opens the rename dialog; its text is set before the positive click.
        tapParticipantsRow(2, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(com.google.android.apps.babel.R.id.rename_conversation_edittext))
                .setText("Trip");
        clickPositive();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return "Trip".equals(column("name")); }
        }));
    }

    /** Alice accepts Bob's invitation on another device; this one learns it from the next sync. */
    private void acceptedElsewhere(String id) throws Exception {
        // The reply is sent from Alice's own session, with code 1; the poll that follows lets the
        // app learn of it.
        PhoneTestSupport.send(aliceSession, new ServerRequest$ReplyToInviteRequest(id, 1));
        RealTimeChatService.pollNotifications(alice);
    }

    /** What the open conversation's last history row says, or null. */
    private static String lastHistoryLine(ConversationFragment fragment) {
        // Builds a view for every adapter row and keeps the text of the last off-the-record change
        // row, or null if there is none.
        String last = null;
        for (int i = 0; i < fragment.mAdapter.getCount(); i++) {
            View item = ((MessageListItemWrapperView) fragment.mAdapter.getView(i, null, fragment.mListView)).getItem().getView();
            if (item instanceof OtrModificationMessageListItemView) {
                last = ((TextView) item.findViewById(R.id.message_text)).getText().toString();
            }
        }
        return last;
    }

    @Test
    public void historyTurnedOffAndOnEachSaysWhatHappened() throws Exception {
        acceptedElsewhere(conversationId);
        // The accepted conversation reads status "2" in the store before the conversation screen
        // opens.
        assertTrue(FragmentTestSupport.waitFor(() -> "2".equals(column("status"))));
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(alice, conversationId, 1)).setup().get();
        ConversationFragment fragment = (ConversationFragment) home.getSupportFragmentManager().findFragmentByTag("top_level_fragment");
        assertTrue(FragmentTestSupport.waitFor(() -> fragment.mAdapter.getCount() > 0));
        shadowOf(home).clickMenuItem(com.google.android.talk.R.id.realtimechat_go_off_the_record_menu_item);
        String off = home.getString(R.string.realtimechat_conversation_system_message_off_the_record);
        // The last change row must read the off message before the next menu tap.
        assertTrue(FragmentTestSupport.waitFor(() -> off.equals(lastHistoryLine(fragment))));
        shadowOf(home).clickMenuItem(com.google.android.talk.R.id.realtimechat_go_on_the_record_menu_item);
        String on = home.getString(R.string.realtimechat_conversation_system_message_on_the_record);
        // Because the last change row is kept, this passes only once an on-record row follows the
        // earlier off one.
        assertTrue(FragmentTestSupport.waitFor(() -> on.equals(lastHistoryLine(fragment))));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void participantsScreenListsAPersonAddedThroughAddPeople() throws Exception {
        // Carol starts a group with Alice alone; Bob, of Alice's one-to-one, is among her suggestions.
        JSONObject carol = FragmentTestSupport.register("carol");
        // Carol creates a group, type 2, inviting only Alice, whose participant id uses her user
        // id for both parts.
        String groupId = ((ServerResponse.ConversationResponse) PhoneTestSupport.send(carol,
                new ServerRequest.CreateConversationRequest("6", 2, null, Collections.singletonList(InviteeId.fromParticipantId(
                        new ParticipantId(aliceSession.getString("userId"), aliceSession.getString("userId")), "Alice")))))
                .getConversationState().conversationId;
        acceptedElsewhere(groupId);
        // Suggestions are fetched again on each poll until exactly two named suggestions are
        // stored.
        assertTrue(FragmentTestSupport.waitFor(() -> {
            RealTimeChatService.fetchSuggestions(alice, true, false);
            return store.getDatabase().query("suggested_contacts", null, "name IS NOT NULL", null, null).getCount() == 2;
        }));
        ConversationParticipantsActivity screen = Robolectric.buildActivity(ConversationParticipantsActivity.class,
                Intents.createConversationParticipantsIntent(alice, groupId, null, 2, 1, 30, 0)).setup().get();
        assertTrue(FragmentTestSupport.waitFor(() -> PeopleTest.participantRow(screen, carol.getString("nickname")) != null));

        // clickMenuItem returns true when the invite item is handled, which starts the add-people
        // screen for a result.
        assertTrue(shadowOf(screen).clickMenuItem(com.google.android.talk.R.id.realtimechat_conversation_invite_menu_item));
        EditAudienceActivity add = Robolectric.buildActivity(EditAudienceActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().windowFocusChanged(true).get();
        String bobName = bob.getString("nickname");
        View[] slot = new View[1];
        // Every participant slot is searched for a shown slot named like Bob; the last match is
        // kept.
        assertTrue(FragmentTestSupport.waitFor(() -> {
            for (int id : EditAudienceFragment.PARTICIPANT_VIEW_IDS) {
                View shown = add.findViewById(id);
                if (shown != null && shown.isShown() && bobName.equals(((TextView) shown.findViewById(R.id.name)).getText().toString())) {
                    slot[0] = shown;
                }
            }
            return slot[0] != null;
        }));
        slot[0].performClick();
        // Tapping Bob's slot selects him, and the confirm button adds the selection to the group.
        add.findViewById(R.id.confirm_add_button).performClick();
        // The open screen lists Bob beside Carol.
        assertTrue(FragmentTestSupport.waitFor(() -> PeopleTest.participantRow(screen, bobName) != null
                && PeopleTest.participantRow(screen, carol.getString("nickname")) != null));
    }
}
