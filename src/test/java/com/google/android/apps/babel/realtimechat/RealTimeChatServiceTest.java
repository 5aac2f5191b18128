package com.google.android.apps.babel.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.service.AccountMetadata2;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;
import com.google.chat.frontend.proto.ChatEvent2;
import com.google.chat.frontend.proto.ChatRef;
import com.google.chat.frontend.proto.ChatUpdate2;
import com.google.chat.frontend.proto.EntityId;
import com.google.chat.frontend.proto.ItemListMessage;
import com.google.chat.frontend.proto.LeaveEvent;
import com.google.chat.frontend.proto.ResponseStatus;
import com.google.chat.frontend.proto.SegmentedContent;
import com.google.chat.frontend.proto.StampedHeader;
import com.google.chat.frontend.proto.SyncResponse;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Segment;

/**
 * The chat service against a small HTTP server in the test that records each call's URL suffix and
 * answers with the bytes set for it (an empty success header by default).
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeChatServiceTest {
    private static int sAccountCount;
    private HttpServer server;
    private final List<String> calls = new CopyOnWriteArrayList<String>();
    private final Map<String, byte[]> replies = new ConcurrentHashMap<String, byte[]>();
    private volatile int status = 200;
    private BabelAccount account;
    private ConversationStore store;

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        EsApplication.setContext(context);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String suffix = path.substring(path.indexOf("/v1android/") + "/v1android/".length());
                exchange.getRequestBody().readAllBytes();
                calls.add(suffix);
                byte[] body = replies.containsKey(suffix) ? replies.get(suffix) : ack();
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        System.setProperty(ServerRequest.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Each test has its own account, so nothing cached for an earlier one is shared.
        String name = "alice" + (++sAccountCount) + "@revival";
        context.getSharedPreferences("revival_hangouts_auth", 0).edit().putString("account_name", name)
                .putString("session_key", "key").commit();
        account = AccountManager2.getAccountByName(name);
        store = new ConversationStore(account);
        store.prepare();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(ServerRequest.SERVER_URL_PROPERTY);
    }

    private static byte[] ack() {
        StampedHeader header = new StampedHeader();
        header.header = ok();
        return MessageNano.toByteArray(header);
    }

    private static ResponseStatus ok() {
        ResponseStatus status = new ResponseStatus();
        status.status = 1;
        status.hasStatus = true;
        return status;
    }

    private void signIn() {
        AccountPreferences.updateAccount(account, new ParticipantId("1", "alice"), "Alice", false, false, null, null,
                false, true, false, true, true, false, false, false);
        AccountManager2.setAccountState(account, 102, null);
    }

    private void addConversation(String conversationId) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        store.getDatabase().insert("conversations", values);
    }

    private String query(String table, String column, String selection) {
        Cursor cursor = store.getDatabase().query(table, new String[] {column}, selection, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void authFailureReachesTheHandler() throws Exception {
        status = 401;
        final AtomicReference<BabelAccount> failed = new AtomicReference<BabelAccount>();
        RealTimeChatService.sAuthExceptionHandler = new RealTimeChatService.AuthExceptionHandler() {
            @Override
            public boolean handleAuthException(BabelAccount account, BabelAuthException exception) {
                failed.set(account);
                return true;
            }
        };
        AccountManager2.setupAccount(account, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return failed.get() != null;
            }
        });
        RealTimeChatService.sAuthExceptionHandler = null;
        assertEquals(account.getName(), failed.get().getName());
        assertEquals(106, AccountManager2.getAccountState(account));
        assertEquals("contacts/getselfinfo", calls.get(0));
    }

    @Test
    public void sentMessageIsStoredSentAndMarkedSent() throws Exception {
        signIn();
        ChatUpdate2 answer = new ChatUpdate2();
        answer.space = ok();
        answer.event = new ChatEvent2();
        answer.event.eventId = "ev1";
        answer.event.timestamp = 5000L;
        replies.put("conversations/sendchatmessage", MessageNano.toByteArray(answer));
        RealTimeChatService.sendMessage(account, "c1", "hello");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "4".equals(query("messages", "status", "conversation_id='c1'"));
            }
        });
        assertEquals("ev1", query("messages", "message_id", "conversation_id='c1'"));
        assertTrue(query("messages", "text", "conversation_id='c1'").contains("hello"));
        assertEquals("conversations/sendchatmessage", calls.get(0));
    }

    @Test
    public void refusedSendMarksTheMessageFailed() throws Exception {
        signIn();
        ChatUpdate2 answer = new ChatUpdate2();
        answer.space = new ResponseStatus();
        answer.space.status = 2;
        replies.put("conversations/sendchatmessage", MessageNano.toByteArray(answer));
        RealTimeChatService.sendMessage(account, "c1", "hello");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(query("messages", "status", "conversation_id='c1'"));
            }
        });
    }

    @Test
    public void syncBringsAnotherUsersMessage() throws Exception {
        signIn();
        ChatEvent2 message = new ChatEvent2();
        message.sender = new EntityId();
        message.sender.id = "c1";
        message.context = new ChatRef();
        message.context.gaiaId = "2";
        message.context.chatId = "bob";
        message.eventId = "ev9";
        message.timestamp = 7000L;
        message.reaction = new ItemListMessage();
        message.reaction.extra = new SegmentedContent();
        Segment segment = new Segment();
        segment.text = "hi alice";
        message.reaction.extra.segments = new Segment[] {segment};
        LeaveEvent state = new LeaveEvent();
        state.entity = new EntityId();
        state.entity.id = "c1";
        state.actor = new com.google.chat.frontend.proto.ConversationState();
        state.actor.status = 2;
        state.members = new ChatEvent2[] {message};
        SyncResponse answer = new SyncResponse();
        answer.space = ok();
        answer.syncTimestamp = 8000L;
        answer.members = new LeaveEvent[] {state};
        replies.put("conversations/syncallnewevents", MessageNano.toByteArray(answer));
        RealTimeChatService.pollNotifications(account);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountMetadata2.forAccount(account).getLong("last_sync_time", 0L) == 8000L;
            }
        });
        assertEquals("bob", query("messages", "author_chat_id", "message_id='ev9'"));
        assertTrue(query("messages", "text", "message_id='ev9'").contains("hi alice"));
    }

    @Test
    public void archiveMovesTheConversationOnServerAndHere() throws Exception {
        signIn();
        addConversation("c1");
        RealTimeChatService.archiveConversation(account, "c1", 100L, true);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.contains("conversations/modifyconversationview");
            }
        });
        assertEquals("2", query("conversations", "view", "conversation_id='c1'"));
    }

    @Test
    public void renameChangesTheNameOnServerAndHere() throws Exception {
        signIn();
        addConversation("c1");
        RealTimeChatService.renameConversation(account, "c1", "Trip");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.contains("conversations/renameconversation");
            }
        });
        assertEquals("Trip", query("conversations", "name", "conversation_id='c1'"));
    }

    @Test
    public void leaveRemovesTheConversationOnServerAndHere() throws Exception {
        signIn();
        addConversation("c1");
        RealTimeChatService.leaveConversation(account, "c1");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.contains("conversations/removeuser");
            }
        });
        assertNull(query("conversations", "conversation_id", "conversation_id='c1'"));
    }

    @Test
    public void blockMarksThePersonOnServerAndHere() throws Exception {
        signIn();
        ContentValues bob = new ContentValues();
        bob.put("gaia_id", "2");
        bob.put("chat_id", "bob");
        store.getDatabase().insert("participants", bob);
        RealTimeChatService.blockUser(account, "2", "Bob", true, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.contains("contacts/blockuser");
            }
        });
        assertEquals("1", query("participants", "blocked", "gaia_id='2'"));
    }
}
