/*
 * Exercises the conversation store and the app's content provider together under Robolectric.
 * Before each test a fresh provider is registered for its authority and a store is built and
 * prepared for one account. Data is then written through the store and read back through resolver
 * queries. One test follows a new conversation from its pending id, through a stored message and
 * its latest-message update, to clearing the unread flag. Another deletes events up to a time
 * bound. The last checks how conversation ids are classified by their prefix.
 */
package com.google.android.apps.babel.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.PushRequestBatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConversationStoreTest {
    private BabelAccount account;
    private ConversationStore store;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        EsApplication.setContext(RuntimeEnvironment.getApplication());
        // Registering the provider under its own authority lets the resolver queries below read
        // what the store writes.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The account's own participant has chat id c1, which the participants query later
        // excludes to find the other person.
        account = new BabelAccount("me@example.com", new ParticipantId("g1", "c1"), "Me", false, false, null, null,
                false, false, false, true, true, false, false, false, false, 0);
        store = new ConversationStore(account);
        // The store is prepared here, before any test writes through it.
        store.prepare();
    }

    /**
     * Moves to the first row so callers can read columns at once. On an empty result moveToFirst
     * returns false and the getters below would fail, which is why some asserts check getCount
     * first.
     */
    private Cursor query(android.net.Uri uri, String[] columns, String selection, String... args) {
        Cursor cursor = resolver.query(uri, columns, selection, args, null);
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void conversationAndMessageReadBackThroughProvider() {
        // Collects the server requests the store queues; the test inspects it after creating the
        // conversation and after marking it read.
        PushRequestBatch batch = new PushRequestBatch(null);
        ParticipantId bob = new ParticipantId("g2", "c2");
        ConversationRef ref = ContentHelper.createConversation(store, Collections.singletonList(
                ParticipantEntity.fromPersonData(bob, "Bob Builder", "Bob", null, null, null)), null, false, 1, batch);
        String conversationId = ref.conversationId;
        // A locally created conversation has a pending id, and its creation is queued as the first
        // request in the batch.
        assertTrue(ConversationStore.isPendingConversationId(conversationId));
        assertTrue(batch.getRequests().get(0) instanceof ServerRequest.CreateConversationRequest);

        PhotoMetadata message = new PhotoMetadata();
        message.mConversationId = conversationId;
        message.mMessageId = "e1";
        message.sender = bob;
        message.thumbnailUrl = "hi there";
        message.sortTime = 2000;
        message.sizeBytes = 2;
        message.orientation = 4;
        // The row id of the stored message is passed to the latest-message update so the
        // conversation row points at it, with the same sort time of 2000.
        long rowId = store.insertMessage(message);
        store.updateConversationLatestMessage(conversationId, 2000, 0, 2, true, bob, "hi there", null, rowId);

        // Values come back under the provider's column names: text reads "hi there", set as
        // thumbnailUrl, and status reads 4, the value given as orientation.
        Cursor messages = query(EsProvider.buildConversationUri(account, conversationId),
                new String[] {"text", "author_full_name", "status"}, null);
        assertEquals(1, messages.getCount());
        assertEquals("hi there", messages.getString(0));
        assertEquals("Bob Builder", messages.getString(1));
        assertEquals(4, messages.getInt(2));

        String[] listColumns = {"generated_name", "snippet_text", "has_unread", "row_count"};
        android.net.Uri conversationsUri = EsProvider.buildAccountUri(EsProvider.CONVERSATIONS_URI, account);
        Cursor conversation = query(conversationsUri, listColumns, "conversation_id=?", conversationId);
        assertEquals("Bob Builder", conversation.getString(0));
        assertEquals("hi there", conversation.getString(1));
        // has_unread is 1 because the latest-message update above passed true.
        assertEquals(1, conversation.getInt(2));
        // row_count: the invitations a list row stands for, none for a conversation one is in.
        assertEquals(0, conversation.getInt(3));

        // Excluding the account's own chat id c1 leaves only the other participant, c2.
        Cursor others = query(EsProvider.buildParticipantsUri(account, conversationId), new String[] {"chat_id"},
                "active=1 AND chat_id!=?", "c1");
        assertEquals(1, others.getCount());
        assertEquals("c2", others.getString(0));

        store.setConversationRead(conversationId, batch);
        assertEquals(0, query(conversationsUri, listColumns, "conversation_id=?", conversationId).getInt(2));
        // Still one request, the creation, so marking read queued nothing into this batch.
        assertEquals(1, batch.getRequests().size());
    }

    @Test
    public void deleteKeepsEventsAfterTheBound() {
        // Events at times 100 and 300 sit on either side of the bound 200 used below.
        store.insertEvent("conv", "early", null, 4, null, 2, 100, 0, 30, null);
        store.insertEvent("conv", "late", null, 4, null, 2, 300, 0, 30, null);
        // false is returned while events after the bound remain; only the event at 300 survives.
        assertFalse(store.deleteConversation("conv", 200));
        assertEquals("late", store.getLatestEvent("conv").messageId);
        assertEquals(1, query(EsProvider.buildConversationUri(account, "conv"), new String[] {"_id"}, null).getCount());
        // With a bound of Long.MAX_VALUE every event is covered, the call returns true, and the
        // conversation type then reads 0.
        assertTrue(store.deleteConversation("conv", Long.MAX_VALUE));
        assertEquals(0, store.getConversationType("conv"));
    }

    @Test
    public void conversationIdKindsFollowTheirPrefixes() {
        // "p:" ids are local but not known; "s:" ids are SMS or client-only and known but not
        // tracked; "r:" ids are not tracked; an id without such a prefix is tracked.
        assertTrue(ConversationStore.isLocalConversation("p:1"));
        assertFalse(ConversationStore.isKnownConversation("p:1"));
        assertTrue(ConversationStore.isSmsOrClientOnly("s:1"));
        assertTrue(ConversationStore.isKnownConversation("s:1"));
        assertFalse(ConversationStore.isTrackedConversation("s:1"));
        assertFalse(ConversationStore.isTrackedConversation("r:1"));
        assertTrue(ConversationStore.isTrackedConversation("UgxAbc"));
    }
}
