/*
 * Tests ConversationListFragment inside a bare FragmentActivity, with a Host recording what the
 * list reports back. setUp sets the listener before adding the fragment, then sets the account and
 * switches to view 0, which starts the list's load. Tests change the account's database directly
 * through insert or ContentHelper, or through the fragment's archiver. They poll listedRows until
 * the adapter's cursor has the expected count. Then they check bound row views built through row,
 * the view mode, the menu title or the database's view column.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.protocol.ParticipantId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ConversationListFragmentTest {
    /** The home screen's side of the list: only what the list reports back is recorded. */
    static final class Host implements ConversationListCallbacks {
        /**
         * Each report appends its id, so two reports of "c1" read "c1c1" and fail an equals check
         * against a single id.
         */
        final StringBuilder removed = new StringBuilder();
        final StringBuilder opened = new StringBuilder();
        /**
         * Answers isConversationArchived the same way for every id; a test sets it before
         * switching to the archived view.
         */
        boolean archivedView;
        @Override public boolean hasPendingSync() { return false; }
        @Override public boolean isConversationArchived(String conversationId) { return archivedView; }
        @Override public boolean isConversationPinned(String conversationId) { return false; }
        @Override public boolean isSyncing() { return false; }
        @Override public void onConversationAction(String conversationId, int action, ConversationData data) { opened.append(conversationId); }
        @Override public void onConversationRemoved(String conversationId) { removed.append(conversationId); }
        @Override public void onConversationStateChanged(String conversationId, int state, boolean enabled, int reason) { }
        @Override public void onDataChanged() { }
        @Override public void onParticipantUpdated(ParticipantId participantId, String name, int type, long timestamp) { }
        @Override public void onRefreshRequested() { }
        @Override public void onSyncStarted() { }
        @Override public boolean switchAccount(BabelAccount account) { return false; }
    }

    private FragmentTestSupport data;
    private ConversationListFragment fragment;
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        data = new FragmentTestSupport();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ConversationListFragment();
        fragment.setListener(host);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Set after executePendingTransactions, so the account reaches a fragment whose views
        // already exist.
        fragment.setAccount(data.account);
        fragment.switchView(0);
    }

    private int listedRows() {
        Cursor cursor = ((ConversationListAdapter) fragment.adapter).getCursor();
        // Returns -1 while the adapter has no cursor yet, so a wait for 0 rows only passes once a
        // load has delivered an empty cursor.
        return cursor == null ? -1 : cursor.getCount();
    }

    @Test
    public void listShowsTheConversationsStoredForTheAccount() throws Exception {
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return listedRows() == 1; }
        }));
        Cursor cursor = ((ConversationListAdapter) fragment.adapter).getCursor();
        cursor.moveToFirst();
        assertEquals(data.conversationId, cursor.getString(1));
        assertEquals("Bob Builder", cursor.getString(7));
    }

    /** Stores a row straight into the account's database, as a sync would leave it. */
    private void insert(String table, Object... columnsAndValues) {
        android.content.ContentValues values = new android.content.ContentValues();
        // Reads the arguments two at a time: a column name at each even index and its value right
        // after, stored in String form, so 5000 goes in as "5000". An odd count throws at the last
        // name.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        data.store.getDatabase().insert(table, values);
        // A direct SQLite insert tells no content observer by itself, so the change is announced
        // here for the list to reload.
        com.google.android.apps.babel.content.ContentHelper.notifyConversationsChanged(data.store);
    }

    /** The list's row at the position, as the list shows it. */
    private android.view.View row(int position) {
        android.widget.ListView list = (android.widget.ListView) fragment.listView;
        // Passes no view to reuse, so the adapter binds a new row view each call rather than
        // returning the one on screen.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void tappingAConversationWithMessagesOpensIt() throws Exception {
        // Two messages go into the fixture conversation before the tap; the list still has one
        // row, because rows are per conversation.
        insert("messages", "conversation_id", data.conversationId, "message_id", "m1", "text", "hi");
        insert("messages", "conversation_id", data.conversationId, "message_id", "m2", "text", "there");
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return listedRows() == 1; }
        }));
        ((android.widget.ListView) fragment.listView).performItemClick(row(0), 0, 0);
        assertEquals(data.conversationId, host.opened.toString());
        // Opening a conversation leaves the list in view mode 0.
        assertEquals(0, fragment.getViewMode());
    }

    @Test
    public void eachRowKeepsItsOwnSpokenDescription() throws Exception {
        // A second conversation, with a new participant, is created through ContentHelper, which
        // takes the list from one row to two.
        com.google.android.apps.babel.content.ContentHelper.createConversation(data.store, java.util.Collections.singletonList(
                com.google.android.apps.babel.protocol.ParticipantEntity.fromPersonData(new ParticipantId("g3", "c3"), "Carl Cook", "Carl", null, null, null)),
                null, true, 1, new com.google.android.apps.babel.realtimechat.PushRequestBatch(null));
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return listedRows() == 2; }
        }));
        // The row comes back wrapped, and the content description is read from the wrapped view,
        // so the later bind of row 1 is checked against that same view object.
        android.view.View first = ((com.google.android.apps.babel.views.ConversationListItemWrapper) row(0)).getWrappedView();
        String spoken = first.getContentDescription().toString();
        // Binding the next row leaves the first row's description as it was.
        row(1);
        assertEquals(spoken, first.getContentDescription().toString());
    }

    @Test
    public void pendingInvitationsShowAsOneRowThatTheMenuCounts() throws Exception {
        // Three invitations with status 1 and sort timestamps 5000, 6000 and 7000. The names row
        // reads newest first: 7000 Erin, 6000 Dana, 5000 Carl.
        insert("conversations", "conversation_id", "i1", "status", 1, "sort_timestamp", 5000, "inviter_chat_id", "g3",
                "inviter_first_name", "Carl", "inviter_affinity", 1);
        insert("conversations", "conversation_id", "i2", "status", 1, "sort_timestamp", 6000, "inviter_chat_id", "g4",
                "inviter_first_name", "Dana", "inviter_affinity", 1);
        insert("conversations", "conversation_id", "i3", "status", 1, "sort_timestamp", 7000, "inviter_chat_id", "g5",
                "inviter_first_name", "Erin", "inviter_affinity", 2);
        // The conversation with Bob and one row for the three invitations (a load between the
        // inserts lists the first invitation on a row of its own).
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Row 1 is only looked at once there are exactly two rows. Otherwise the callable
                // returns false and the poll goes on.
                android.widget.TextView names = listedRows() == 2 ? (android.widget.TextView) row(1).findViewById(2131296637) : null;
                return names != null && "Erin, Dana, Carl".equals(names.getText().toString());
            }
        }));
        // The home's menu counts them.
        android.view.MenuItem invites = new org.robolectric.fakes.RoboMenu(fragment.getActivity()).add("Invites");
        fragment.updateInviteMenuItem(invites);
        // All three invitations are counted, though the list shows them as one row.
        assertEquals("3 invites", invites.getTitle().toString());
        // Tapping the row opens the invites list.
        ((android.widget.ListView) fragment.listView).performItemClick(row(1), 1, 0);
        assertEquals(1, fragment.getViewMode());
    }

    @Test
    public void invitesViewOpensUnderItsHeader() throws Exception {
        insert("conversations", "conversation_id", "i1", "status", 1, "sort_timestamp", 5000, "inviter_chat_id", "g3",
                "inviter_first_name", "Carl", "inviter_affinity", 1);
        // Switching after the insert loads the invitation list with the one invitation already
        // stored.
        fragment.switchView(1);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // listedRows counts the adapter's cursor, while ListView.getAdapter wraps the header
            // view as well. The cursor has one row, but position 0 of the list is the header.
            @Override public Boolean call() { return listedRows() == 1; }
        }));
        // The list's first row is the header above the invitation.
        android.widget.TextView title = (android.widget.TextView) row(0).findViewById(com.google.android.apps.babel.R.id.conversation_header_title);
        // The header title must equal the string resource with this id, as the fragment resolves
        // it.
        assertEquals(fragment.getString(2131624751), title.getText().toString());
    }

    @Test
    public void emptySmsOnlyListShowsNoEmptyText() throws Exception {
        // The share screen's list of SMS conversations: the account has none.
        fragment.setShowSmsOnly(true);
        fragment.switchView(3);
        // Waits for an empty cursor, 0 and not the -1 of no cursor, so the empty view is checked
        // after the load has finished.
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return listedRows() == 0; }
        }));
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void longPressOnARowStartsTheSelection() throws Exception {
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // Waits for laid-out children; before the first layout, getChildAt(0) would be null.
            @Override public Boolean call() { return ((android.widget.ListView) fragment.listView).getChildCount() > 0; }
        }));
        android.view.View first = ((android.widget.ListView) fragment.listView).getChildAt(0);
        float x = 5;
        // Touches near the left edge, halfway down the first child: a child with top 0 and height
        // 100 is touched at y 50.
        float y = first.getTop() + first.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        fragment.listView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles the main looper for two seconds, longer than the platform's long-press timeout, so
        // the posted long-press runs before the UP event.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        fragment.listView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 2000, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(fragment.listView.isItemChecked(0));
        assertTrue(fragment.actionMode != null);
    }

    private int view(String conversationId) {
        Cursor cursor = data.query(EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, data.account),
                new String[] {"view"}, "conversation_id=?", conversationId);
        try {
            // Gives the conversation's "view" column, or -1 when the account has no row for that
            // id.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void archivingMovesTheConversationAwayAndUndoBringsItBack() throws Exception {
        final String id = data.conversationId;
        // Taken before archiving, so the undo checks below look at the same empty-state view the
        // fragment already holds.
        final android.view.View zeroText = fragment.getView().findViewById(com.google.android.talk.R.id.zero_state_text);
        fragment.archiver.archive(id, 2000L);
        // The host hears of the removal at once, before the database change below has been waited
        // for.
        assertEquals(id, host.removed.toString());
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // The row's view column goes to 2 and the list drops to zero rows. After undo, the
            // column returns to 1 and the row comes back.
            @Override public Boolean call() { return view(id) == 2 && listedRows() == 0; }
        }));
        // The undo action of the toast bar: the row is back, and nothing of the empty view is drawn.
        new ListChangeForwarder(fragment.archiver).onToastAction();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return view(id) == 1 && listedRows() == 1; }
        }));
        assertFalse(zeroText.isShown());
        assertFalse(fragment.getView().findViewById(com.google.android.talk.R.id.zero_state_image_container).isShown());
    }

    @Test
    public void archivesMadeInOneBatchGoOutTogetherAfterTheBatch() throws Exception {
        final String id = data.conversationId;
        // Opens a batch; archives made while it is open are held back until showUndoBar.
        fragment.archiver.hideUndoBar();
        fragment.archiver.archive(id, 2000L);
        // Nothing is archived while the batch is open.
        FragmentTestSupport.waitFor(new Callable<Boolean>() {
            // Returns false every time, so this wait lasts as long as waitFor allows, and its
            // result is dropped. It only lets time pass before the check below.
            @Override public Boolean call() { return false; }
        });
        assertEquals(1, view(id));
        // Closing the batch lets the held archive go out, and the view column then reaches 2.
        fragment.archiver.showUndoBar();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return view(id) == 2; }
        }));
    }

    @Test
    public void archivedRowsReadWhiteOnTheirBackground() throws Exception {
        fragment.archiver.archive(data.conversationId, 2000L);
        // Set before switching, so the archived view's rows are bound with the host answering
        // archived.
        host.archivedView = true;
        fragment.switchView(2);
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return view(data.conversationId) == 2 && listedRows() == 1; }
        }));
        android.view.View row = ((com.google.android.apps.babel.views.ConversationListItemWrapper) row(0)).getWrappedView();
        // Relative luminance of the row's text color; the view with this id is taken as the text
        // being checked.
        float text = android.graphics.Color.luminance(((android.widget.TextView) row.findViewById(2131296493)).getCurrentTextColor());
        float back = android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) row.getBackground().getCurrent())
                .getColor().getDefaultColor());
        // The contrast ratio that plain text needs to read.
        assertTrue((text + 0.05f) / (back + 0.05f) >= 4.5f);
    }
}
