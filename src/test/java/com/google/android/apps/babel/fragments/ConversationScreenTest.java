/*
 * Runs BabelHomeActivity for a signed-in account against a server reached through
 * PhoneTestSupport, with other registered accounts sending into one-to-one conversations. It
 * checks the open conversation's menu, list paging, compose box, read marks, typing line, blocked
 * bar and picture sharing. setUp opens the conversation only after polling has stored the local
 * conversation row, then waits for the fragment to show messages. Most tests first call accept.
 * Their checks poll with FragmentTestSupport.waitFor over three sources: the local database
 * through store, the server's own state through a sync request, and the fragment's list cursor.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.ConversationParticipantsActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.EmojiGridView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The open conversation in the home, used as Alice: its menu, its messages and its compose box.
 * Bob talks to the chat stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.babel.phone.EsApplication.class)
public class ConversationScreenTest {
    private BabelAccount alice;
    /**
     * Session of the signed-in account; its userId is the id the other accounts start
     * conversations with and the session that server-side requests go out on.
     */
    private JSONObject aliceSession;
    private JSONObject bob;
    private String conversationId;
    private ConversationStore store;
    private BabelHomeActivity home;
    private ConversationFragment fragment;

    @Before
    public void setUp() throws Exception {
        alice = FragmentTestSupport.signIn("alice");
        aliceSession = FragmentTestSupport.session();
        // The server's numeric user id, turned into the string form that startOneToOne takes.
        String aliceId = String.valueOf(aliceSession.getLong("userId"));
        bob = FragmentTestSupport.register("bob");
        conversationId = PhoneTestSupport.startOneToOne(bob, aliceId, "Alice");
        // The first message is sent before store is built and notifications are polled, so the
        // conversation arrives locally with a message in it.
        bobSays("hi alice");
        store = new ConversationStore(alice);
        RealTimeChatService.pollNotifications(alice);
        // A non-null status means the local conversation row exists; the home is only built after
        // that, on an intent that focuses this conversation.
        assertTrue(FragmentTestSupport.waitFor(() -> column("status") != null));
        home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(alice, conversationId, 1)).setup().get();
        // The home puts its top fragment under this tag; the cast holds because the intent focuses
        // a conversation.
        fragment = (ConversationFragment) home.getSupportFragmentManager().findFragmentByTag("top_level_fragment");
        assertTrue(FragmentTestSupport.waitFor(() -> conversationId.equals(fragment.getConversationId())
                && fragment.mListView.getCount() > 0));
    }

    /** Alice accepts Bob's invitation, as the invitation screen does. */
    private void accept() throws Exception {
        RealTimeChatService.replyToInvite(alice, conversationId, true);
        // The status column comes back as a string, so it is compared with "2" and not with a
        // number.
        assertTrue(FragmentTestSupport.waitFor(() -> "2".equals(column("status"))));
    }

    private void bobSays(String text) throws Exception {
        // The "b" prefix plus nanoTime gives each message its own client id, so repeated sends are
        // not taken as one message.
        PhoneTestSupport.send(bob, new ServerRequest.SendChatMessageRequest(conversationId, "b" + System.nanoTime(),
                Collections.singletonList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null,
                        null, null)), false));
    }

    /** Carol starts a one-to-one with Alice, who accepts it, and says the texts; Alice's app hears of it. */
    private String carolStarts(String... texts) throws Exception {
        JSONObject carol = FragmentTestSupport.register("carol");
        String carolConversation = PhoneTestSupport.startOneToOne(carol, String.valueOf(aliceSession.getLong("userId")), "Alice");
        // The signed-in account answers the new invitation on the server directly, with value 1,
        // before the texts are sent.
        PhoneTestSupport.send(aliceSession, new com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest(
                carolConversation, 1));
        for (String text : texts) {
            PhoneTestSupport.send(carol, new ServerRequest.SendChatMessageRequest(carolConversation, "c" + System.nanoTime(),
                    Collections.singletonList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null,
                            null, null)), false));
        }
        RealTimeChatService.pollNotifications(alice);
        // Waits until the local row of the new conversation has status "2" before returning its
        // id.
        assertTrue(FragmentTestSupport.waitFor(() -> "2".equals(column(carolConversation, "status"))));
        return carolConversation;
    }

    /** Whether the home's list is in front; its slide moves on as the screen is drawn. */
    private boolean listInFront() {
        // Draws the whole window into a 320 by 480 bitmap so the slide advances; the result is
        // whatever isSyncing reports after that draw.
        home.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 480,
                android.graphics.Bitmap.Config.ARGB_8888)));
        return home.isSyncing();
    }

    private String title() {
        CharSequence title = home.getActionBar().getTitle();
        return title == null ? null : title.toString();
    }

    /** Back brings the home's list to the front, where the row of the accepted conversation is tapped. */
    private void tapRow(String id) throws Exception {
        if (!listInFront()) {
            // Back is pressed only when the conversation is in front.
            home.onBackPressed();
        }
        android.widget.ListView list = (android.widget.ListView) ((ConversationListFragment) home.getSupportFragmentManager()
                .findFragmentById(com.google.android.apps.babel.R.id.greendroid_conversation_list_placeholder)).listView;
        // A one-element array, so the lambda can write the found position that is read after the
        // wait.
        int[] row = {-1};
        assertTrue(FragmentTestSupport.waitFor(() -> {
            // Scans from the last position upward and stops at a row whose column 1 is the id and
            // whose column 14 is 2. With no such row, the loop ends at -1.
            for (row[0] = list.getCount() - 1; row[0] >= 0; row[0]--) {
                Object item = list.getItemAtPosition(row[0]);
                if (item instanceof Cursor && id.equals(((Cursor) item).getString(1)) && ((Cursor) item).getInt(14) == 2) {
                    break;
                }
            }
            // The row must also be on screen: with first visible position 3, position 5 is child
            // 2, and a null child keeps the poll going.
            return listInFront() && row[0] >= 0 && list.getChildAt(row[0] - list.getFirstVisiblePosition()) != null;
        }));
        list.performItemClick(list.getChildAt(row[0] - list.getFirstVisiblePosition()), row[0], list.getItemIdAtPosition(row[0]));
    }

    /** The view tagged with that value. */
    private static android.view.View find(android.view.View view, Object tag) {
        // Depth-first in child order, returning the first match. The tag argument is the receiver
        // of equals, so views with no tag are passed over, and a null tag argument throws.
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String column(String name) {
        return column(conversationId, name);
    }

    private String column(String id, String name) {
        // Reads one column of the local conversation row; the tests compare it as a string or with
        // null.
        return FragmentTestSupport.conversationColumn(store, id, name);
    }

    @Test
    public void renamesShowInTheActionBarAndTheRenameDialog() throws Exception {
        accept();
        // The title starts as the other account's name once the invitation is accepted.
        assertTrue(FragmentTestSupport.waitFor(() -> "bob".equals(title())));
        for (String name : new String[] {"Lunch", "Dinner"}) {
            String before = title();
            // Kept to tell the new dialog apart from any dialog opened before, since
            // getLatestDialog keeps returning the older one.
            android.app.Dialog last = ShadowDialog.getLatestDialog();
            shadowOf(home).clickMenuItem(2131296757);
            assertTrue(FragmentTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != last));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText field = (EditText) dialog.findViewById(2131296720);
            // The rename field starts with the current title: the first round shows "bob" and the
            // second "Lunch".
            assertEquals(before, field.getText().toString());
            field.setText(name);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(FragmentTestSupport.waitFor(() -> name.equals(title())));
        }
    }

    @Test
    public void menuOpensParticipantsAndStartsACall() throws Exception {
        accept();
        shadowOf(home).clickMenuItem(2131296734);
        Intent participants = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationParticipantsActivity.class.getName(), participants.getComponent().getClassName());
        // The participants intent carries the conversation id under "conversation_id".
        assertEquals(conversationId, participants.getStringExtra("conversation_id"));

        shadowOf(home).clickMenuItem(2131296738);
        // The second menu item finishes the home and starts HangoutSupportInitializationActivity,
        // checked as the next started activity.
        assertTrue(FragmentTestSupport.waitFor(() -> home.isFinishing()));
        assertEquals(com.google.android.apps.babel.hangout.HangoutSupportInitializationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedRowBringsItsConversationToTheFront() throws Exception {
        accept();
        String carol = carolStarts("hi from carol");
        for (String[] row : new String[][] {{carol, "carol"}, {conversationId, "bob"}}) {
            // With a conversation in front, tapRow presses back first; each tap must then bring
            // the matching title in front of the list.
            tapRow(row[0]);
            assertTrue(FragmentTestSupport.waitFor(() -> !listInFront() && row[1].equals(title())));
        }
    }

    @Test
    public void scrollingUpFetchesPageAfterPageUntilTheFirstMessage() throws Exception {
        // Fifty texts c0 to c49, sent in order, so c49 is the newest and c0 the oldest.
        String[] texts = new String[50];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "c" + i;
        }
        String carol = carolStarts(texts);
        tapRow(carol);
        // The newest text shows first; the oldest only shows after older pages have come in.
        assertTrue(FragmentTestSupport.waitFor(() -> carol.equals(fragment.getConversationId()) && position("c49", -1) >= 0));
        // Each time the list is at its top, the next older page comes from the server.
        assertTrue(FragmentTestSupport.waitFor(() -> {
            // Moves to the top on every poll, so each page that arrives leads to a request for the
            // next one, until c0 is in the list.
            fragment.mListView.setSelection(0);
            return position("c0", -1) >= 0;
        }));
    }

    @Test
    public void blockedBarShowsOnlyForABlockedPersonAndItsButtonUnblocks() throws Exception {
        accept();
        assertTrue(FragmentTestSupport.waitFor(() -> "bob".equals(title()) && !blockedBarShown(fragment)));

        // Alice blocks Bob on the participants screen; the conversation screen behind it shows it.
        shadowOf(home).clickMenuItem(2131296734);
        ConversationParticipantsActivity people = Robolectric.buildActivity(ConversationParticipantsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The literal autoboxes to Integer 4, so find matches the view whose tag equals Integer 4.
        assertTrue(FragmentTestSupport.waitFor(() -> find(people.getWindow().getDecorView(), 4) != null));
        find(people.getWindow().getDecorView(), 4).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The participants row of the other account must show blocked as 1 in the local database
        // before the bar is checked.
        assertTrue(FragmentTestSupport.waitFor(() -> bobBlocked() == 1));
        ConversationFragment again = fragment;

        // The bar names Bob; its button unblocks him.
        TextView name = (TextView) again.getView().findViewById(com.google.android.talk.R.id.blocked_person_line1);
        assertTrue(FragmentTestSupport.waitFor(() -> blockedBarShown(again) && "bob".equals(name.getText().toString())));
        again.getView().findViewById(com.google.android.talk.R.id.unblock_button).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> !blockedBarShown(again) && bobBlocked() == 0));
    }

    /** Whether the blocked bar and its Unblock button show. */
    private static boolean blockedBarShown(ConversationFragment screen) {
        boolean bar = screen.getView().findViewById(com.google.android.talk.R.id.blocked_bar).isShown();
        boolean button = screen.getView().findViewById(com.google.android.talk.R.id.unblock_button).isShown();
        // Bar and button must agree on every poll; one showing without the other fails at once
        // instead of timing out.
        assertEquals(bar, button);
        return bar;
    }

    private int bobBlocked() throws Exception {
        // Looks up the other account by its server user id in the participants table; -1 means no
        // such row.
        Cursor cursor = store.getDatabase().query("participants", new String[] {"blocked"}, "gaia_id=?",
                new String[] {String.valueOf(bob.getLong("userId"))}, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void homeRenameDialogRenamesTheConversation() throws Exception {
        accept();
        // The arguments the list's Rename gives the home's dialog 1. Robolectric's showDialog asks
        // only onCreateDialog(int), so the dialog is built and shown as the platform does it.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("conversation_id", conversationId);
        args.putString("conversation_name", "Bob");
        android.app.Dialog dialog = home.onCreateDialog(1, args);
        // Created before onPrepareDialog, so the prepare step finds the dialog's views inflated,
        // the same order the platform uses.
        dialog.create();
        home.onPrepareDialog(1, dialog, args);
        dialog.show();
        ((EditText) dialog.findViewById(com.google.android.apps.babel.R.id.conversation_name)).setText("Trip");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> "Trip".equals(column("name"))));
        // The rename changes the conversation's name column and adds no message with the new name
        // as its text.
        assertEquals(0, messageCount("text=?", "Trip"));
    }

    @Test
    public void emojiPickedInTheGalleryIsSent() throws Exception {
        accept();
        fragment.mComposeView.findViewById(2131296928).performClick();
        assertTrue(FragmentTestSupport.waitFor(() -> home.findViewById(2131296537) != null));
        ViewPager gallery = (ViewPager) home.findViewById(2131296537);
        gallery.setCurrentItem(1);
        // Pages that are not laid out have zero size, so this waits for the grid on the page now
        // shown.
        assertTrue(FragmentTestSupport.waitFor(() -> visibleGrid(gallery) != null));
        EmojiGridView grid = visibleGrid(gallery);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A DOWN and an UP 10 ms apart at the grid's top-left corner, as a tap there.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        final TextView compose = (TextView) fragment.mComposeView.findViewById(2131296425);
        // The tapped emoji lands in the compose field, which is read back as the text to look for
        // after sending.
        assertTrue(FragmentTestSupport.waitFor(() -> compose.length() > 0));
        String emoji = compose.getText().toString();
        fragment.mComposeView.findViewById(2131296430).performClick();
        // Exactly one message with that text and status 4 must be stored.
        assertTrue(FragmentTestSupport.waitFor(() -> messageCount("text=? AND status=4", emoji) == 1));
        // A press on Delete whose touch is then cancelled (a parent takes the gesture) deletes one character, no more.
        ((EditText) compose).setText("abc");
        ((EditText) compose).setSelection(3);
        android.view.View delete = home.findViewById(2131296536);
        delete.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        delete.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Idles two seconds so that any repeated deletes posted by the press would run before the
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // "abc" becomes "ab": the cancelled press deleted one character.
        assertEquals("ab", compose.getText().toString());
    }

    @Test
    public void failedMessageIsResentAndTwoSelectedMessagesAreDeleted() throws Exception {
        ((EditText) fragment.mComposeView.findViewById(2131296425)).setText("are you there");
        fragment.mComposeView.findViewById(2131296430).performClick();
        // Alice has not accepted Bob's invitation yet: the server refuses the message and it shows as failed.
        assertTrue(FragmentTestSupport.waitFor(() -> position("are you there", 3) >= 0));
        accept();

        // A tap on the failed message selects it; resend sends it again.
        find(row(position("are you there", 3)), com.google.android.apps.babel.views.MessageBubbleView.class).performClick();
        android.view.View resend = fragment.getView().findViewById(2131296458);
        assertTrue(resend.isShown());
        resend.performClick();
        // The status 3 row goes away and one row with status 4 takes its place in both the
        // database and the list.
        assertTrue(FragmentTestSupport.waitFor(() -> messageCount("text=? AND status=3", "are you there") == 0
                && messageCount("text=? AND status=4", "are you there") == 1 && position("are you there", 4) >= 0));
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(2131296455).getVisibility());

        // Bob's message and the resent one are selected (long press, then a tap) and deleted, once
        // the answers to the resend are in (a sync stores the rows again, under new ids).
        assertTrue(FragmentTestSupport.waitFor(() -> quietFor(3000)));
        fragment.mListView.setItemChecked(position("hi alice", -1), true);
        int second = position("are you there", 4);
        // With one item already checked, an item click with a null view adds the second message to
        // the checked ones.
        fragment.mListView.performItemClick(null, second, fragment.mListView.getItemIdAtPosition(second));
        assertEquals(android.view.View.GONE, resend.getVisibility());
        fragment.getView().findViewById(2131296457).performClick();
        // Both texts must be gone from the database and from the list.
        assertTrue(FragmentTestSupport.waitFor(() -> messageCount("text IN (?, ?)", "hi alice", "are you there") == 0
                && position("hi alice", -1) < 0 && position("are you there", -1) < 0));
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(2131296455).getVisibility());
    }

    @Test
    public void pictureSharedFromAnotherAppIsSentWhileTheListScrolls() throws Exception {
        accept();
        for (int i = 0; i < 12; i++) {
            // Twelve messages give the list rows to scroll between top and bottom.
            bobSays("m" + i);
        }
        RealTimeChatService.pollNotifications(alice);
        assertTrue(FragmentTestSupport.waitFor(() -> position("m11", -1) >= 0));
        java.io.File picture = new java.io.File(home.getCacheDir(), "shared.jpg");
        java.io.FileOutputStream out = new java.io.FileOutputStream(picture);
        // A 4 by 4 JPEG at quality 90 is written to the cache dir, and its file URI goes out as
        // the share's stream.
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(picture));
        com.google.android.apps.babel.phone.ShareIntentActivity share = Robolectric.buildActivity(
                com.google.android.apps.babel.phone.ShareIntentActivity.class, send).setup().get();
        android.widget.ListView list = (android.widget.ListView) share.findViewById(android.R.id.list);
        // Positions before getHeaderViewsCount are headers, so the first conversation row is
        // awaited at that index.
        assertTrue(FragmentTestSupport.waitFor(() -> list.getItemAtPosition(list.getHeaderViewsCount()) instanceof Cursor));
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));

        BabelHomeActivity opened = Robolectric.buildActivity(BabelHomeActivity.class,
                shadowOf(share).getNextStartedActivity()).setup().get();
        ConversationFragment conversation = (ConversationFragment) opened.getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");
        assertTrue(FragmentTestSupport.waitFor(() -> conversation.mAttachmentUri != null
                && conversation.mComposeView.findViewById(2131296430).isEnabled()));
        // Taken before sending; the stored message is then found through this value in its
        // local_url column.
        String attachment = conversation.mAttachmentUri;
        conversation.mComposeView.findViewById(2131296430).performClick();
        // Alice scrolls the list up and down while the picture uploads and once it has gone out.
        android.widget.ListView messages = conversation.mListView;
        int[] scrolls = {0};
        assertTrue(FragmentTestSupport.waitFor(() -> {
            // Jumps to the bottom when at the top and to the top otherwise. Because of the &&,
            // scrolls only counts once the picture message is stored, so the wait ends on the
            // sixth poll after that.
            messages.setSelection(messages.getFirstVisiblePosition() == 0 ? messages.getCount() - 1 : 0);
            return messageCount("local_url=? AND status=4", attachment) == 1 && ++scrolls[0] > 5;
        }));
    }

    @Test
    public void readMarkIsSentOnceForEachNewerMessage() throws Exception {
        accept();
        // The read mark on the server must reach the newest local message timestamp.
        assertTrue(FragmentTestSupport.waitFor(() -> serverReadTimestamp() >= newestTimestamp()));
        // Once the answers to the first marks are in, the list stays as it is: no mark goes out again.
        assertTrue(FragmentTestSupport.waitFor(() -> quietFor(5000)));

        bobSays("lunch?");
        RealTimeChatService.pollNotifications(alice);
        assertTrue(FragmentTestSupport.waitFor(() -> position("lunch?", -1) >= 0));
        // A newer message must move the server's read mark up again, to the new newest timestamp.
        assertTrue(FragmentTestSupport.waitFor(() -> serverReadTimestamp() >= newestTimestamp()));
    }

    @Test
    public void aMessageAfterLeavingByUpOrBackIsReadOnlyWhenTheConversationOpensAgain() throws Exception {
        accept();
        assertTrue(FragmentTestSupport.waitFor(() -> serverReadTimestamp() >= newestTimestamp()));
        for (String text : new String[] {"after up", "after back"}) {
            if (text.equals("after up")) {
                // The first round leaves by the home's Up item and the second by Back.
                shadowOf(home).clickMenuItem(android.R.id.home);
            } else {
                home.onBackPressed();
            }
            // The list has slid to the front and taken the action bar.
            assertTrue(FragmentTestSupport.waitFor(() -> listInFront() && !"bob".equals(title())));
            bobSays(text);
            RealTimeChatService.pollNotifications(alice);
            assertTrue(FragmentTestSupport.waitFor(() -> messageCount("text=?", text) == 1));
            // Past the read mark's delay, the list still in front, the message is unread.
            int[] ticks = {0};
            // Its result is dropped; the poll runs until ticks passes 60, 61 calls, only to let
            // time go by.
            FragmentTestSupport.waitFor(() -> ++ticks[0] > 60);
            // The new message is newer than the server's read mark while the list stays in front.
            assertTrue(serverReadTimestamp() < newestTimestamp());
            tapRow(conversationId);
            assertTrue(FragmentTestSupport.waitFor(() -> !listInFront() && serverReadTimestamp() >= newestTimestamp()));
        }
    }

    @Test
    public void otherSideTypingShows() throws Exception {
        accept();
        final TextView typing = (TextView) fragment.getView().findViewById(2131296663);
        // The other account sets typing state 1 on the server; state 3 is sent later, and after it
        // the line must be hidden.
        PhoneTestSupport.send(bob, new ServerRequest.SetTypingRequest(conversationId, 1));
        RealTimeChatService.pollNotifications(alice);
        assertTrue(FragmentTestSupport.waitFor(() -> typing.isShown() && typing.getText().toString()
                .contains(home.getString(com.google.android.apps.babel.R.string.rich_status_typing_description))));
        PhoneTestSupport.send(bob, new ServerRequest.SetTypingRequest(conversationId, 3));
        RealTimeChatService.pollNotifications(alice);
        assertTrue(FragmentTestSupport.waitFor(() -> !typing.isShown()));
    }

    @Test
    public void readMarksShowUnderTheMessageRead() throws Exception {
        accept();
        for (String text : new String[] {"one", "two"}) {
            ((EditText) fragment.mComposeView.findViewById(2131296425)).setText(text);
            fragment.mComposeView.findViewById(2131296430).performClick();
            assertTrue(FragmentTestSupport.waitFor(() -> messageCount("text=? AND status=4", text) == 1));
        }
        Cursor one = store.getDatabase().query("messages", new String[] {"timestamp"}, "text=?", new String[] {"one"}, null);
        one.moveToFirst();
        // Bob has read up to the first message.
        PhoneTestSupport.send(bob, new ServerRequest.UpdateWatermarkRequest(conversationId, one.getLong(0)));
        one.close();
        RealTimeChatService.pollNotifications(alice);
        // Bob's avatar shows under the first message, and none under the second.
        assertTrue(FragmentTestSupport.waitFor(() -> readers("one") == 1 && readers("two") == 0));
    }

    /** The avatars under the message with that text, once the list has scrolled to it (-1 before). */
    private int readers(String text) {
        int position = position(text, -1);
        // Returns -1 while the message is not on screen: an unknown text selects position 0, and a
        // known but off-screen text scrolls to it, so a later poll can find the row.
        android.view.View row = position < 0 ? null : row(position);
        if (row == null) {
            fragment.mListView.setSelection(Math.max(0, position));
            return -1;
        }
        return ((android.view.ViewGroup) row.findViewById(com.google.android.apps.babel.R.id.participants_gallery))
                .getChildCount();
    }

    private android.view.View row(int position) {
        // Child index is the position less the first visible position; off-screen positions give
        // null.
        return fragment.mListView.getChildAt(position - fragment.mListView.getFirstVisiblePosition());
    }

    private static android.view.View find(android.view.View view, Class<?> type) {
        // Depth-first like the tag search, but matches by class; the first instance in child order
        // is returned.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Cursor lastCursor;
    /**
     * Starts at 0, so while the adapter's cursor and lastCursor are both null, quietFor reports
     * quiet at once.
     */
    private long lastChange;

    /** Whether the list has shown the same rows for that long. */
    private boolean quietFor(long millis) {
        // Compares by identity: a reload with a new cursor restarts the clock, even when its rows
        // are the same.
        if (fragment.mAdapter.getCursor() != lastCursor) {
            lastCursor = fragment.mAdapter.getCursor();
            lastChange = System.currentTimeMillis();
        }
        return System.currentTimeMillis() - lastChange >= millis;
    }

    /** Up to when the server has Alice reading the conversation. */
    private long serverReadTimestamp() throws Exception {
        com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse sync = PhoneTestSupport.send(
                aliceSession, new ServerRequest.SyncAllNewEventsRequest(0, 100));
        for (com.google.android.apps.babel.protocol.ServerUpdate update : sync.updates) {
            if (update instanceof com.google.android.apps.babel.protocol.ServerUpdate$Conversation
                    && conversationId.equals(((com.google.android.apps.babel.protocol.ServerUpdate$Conversation) update).conversationId)) {
                return ((com.google.android.apps.babel.protocol.ServerUpdate$Conversation) update).selfReadTimestamp;
            }
        }
        return -1;
    }

    private long newestTimestamp() {
        Cursor cursor = store.getDatabase().query("messages", new String[] {"MAX(timestamp)"}, "conversation_id=?",
                new String[] {conversationId}, null);
        try {
            // MAX over no messages still yields one row with a null value, which getLong reads as
            // 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Where the list shows the message with that text (and status, -1 any), or -1. */
    private int position(String text, int status) {
        for (int i = 0; i < fragment.mListView.getCount(); i++) {
            Cursor row = (Cursor) fragment.mListView.getItemAtPosition(i);
            // Column 5 is compared with the text and column 7 with the status; a status below 0
            // matches any. The first match from the top wins.
            if (text.equals(row.getString(5)) && (status < 0 || row.getInt(7) == status)) {
                return i;
            }
        }
        return -1;
    }

    private static EmojiGridView visibleGrid(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            EmojiGridView grid = (EmojiGridView) pager.getChildAt(i).findViewById(2131296539);
            if (grid != null && grid.getWidth() > 0 && grid.getHeight() > 0) {
                return grid;
            }
        }
        return null;
    }

    private int messageCount(String selection, String... args) {
        Cursor cursor = store.getDatabase().query("messages", new String[] {"_id"},
                "conversation_id=? AND " + selection, concat(conversationId, args), null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    private static String[] concat(String first, String... rest) {
        // Builds one more slot than rest has; with no rest arguments the result holds only first.
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }
}
