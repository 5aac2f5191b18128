package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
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
        final StringBuilder removed = new StringBuilder();
        @Override public boolean hasPendingSync() { return false; }
        @Override public boolean isConversationArchived(String conversationId) { return false; }
        @Override public boolean isConversationPinned(String conversationId) { return false; }
        @Override public boolean isSyncing() { return false; }
        @Override public void onConversationAction(String conversationId, int action, ConversationData data) { }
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
        fragment.setAccount(data.account);
        fragment.switchView(0);
    }

    private int listedRows() {
        Cursor cursor = ((ConversationListAdapter) fragment.adapter).getCursor();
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

    private int view(String conversationId) {
        Cursor cursor = data.query(EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, data.account),
                new String[] {"view"}, "conversation_id=?", conversationId);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void archivingMovesTheConversationAwayAndUndoBringsItBack() throws Exception {
        final String id = data.conversationId;
        fragment.archiver.archive(id, 2000L);
        assertEquals(id, host.removed.toString());
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return view(id) == 2; }
        }));
        // The undo action of the toast bar.
        new ListChangeForwarder(fragment.archiver).onToastAction();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return view(id) == 1; }
        }));
    }

    @Test
    public void archivesMadeInOneBatchGoOutTogetherAfterTheBatch() throws Exception {
        final String id = data.conversationId;
        fragment.archiver.hideUndoBar();
        fragment.archiver.archive(id, 2000L);
        // Nothing is archived while the batch is open.
        FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return false; }
        });
        assertEquals(1, view(id));
        fragment.archiver.showUndoBar();
        assertTrue(FragmentTestSupport.waitFor(new Callable<Boolean>() {
            @Override public Boolean call() { return view(id) == 2; }
        }));
    }
}
