package com.google.android.apps.babel.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.protocol.ServerUpdate$Conversation;
import com.google.android.apps.babel.protocol.ServerUpdate$ConversationRename;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;
import com.google.protobuf.nano.MessageNano;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServers;

/**
 * The chat service of one user (Alice) against the chat server stand-in; a second user (Bob) talks
 * to the same server directly with the app's request classes.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeChatServiceTest {
    private static int sRun;
    private String base;
    private JSONObject alice;
    private JSONObject bob;
    private BabelAccount account;
    private ConversationStore store;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsApplication.setContext(context);
        base = StandInServers.start();
        String run = String.valueOf(++sRun) + System.nanoTime();
        alice = register("alice" + run);
        bob = register("bob" + run);
        context.getSharedPreferences("revival_hangouts_auth", 0).edit()
                .putString("account_name", alice.getString("accountName"))
                .putString("session_key", alice.getString("sessionKey")).commit();
        account = AccountManager2.getAccountByName(alice.getString("accountName"));
        store = new ConversationStore(account);
        store.prepare();
    }

    private JSONObject register(String id) throws Exception {
        JSONObject request = new JSONObject();
        request.put("id", id);
        request.put("password", "secret");
        request.put("nickname", id);
        return new JSONObject(new String(post(base + "/hangouts/register.json", null,
                request.toString().getBytes("UTF-8")), "UTF-8"));
    }

    private static byte[] post(String url, String token, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        OutputStream out = connection.getOutputStream();
        out.write(body);
        out.close();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int count; (count = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toByteArray();
    }

    /** Sends a request as Bob (or Alice) and parses the answer into its response kind. */
    @SuppressWarnings("unchecked")
    private static <T extends ServerResponse> T send(JSONObject user, ServerRequest request) throws Exception {
        byte[] answer = post(request.getUrl(), user.getString("sessionKey"),
                MessageNano.toByteArray(request.buildProtobuf("account", 1000)));
        return (T) request.getResponseClass().getConstructor(byte[].class).newInstance((Object) answer);
    }

    private static ParticipantId idOf(JSONObject user) throws Exception {
        String userId = String.valueOf(user.getLong("userId"));
        return new ParticipantId(userId, userId);
    }

    /** Alice is signed in: the service knows her ids and her account is ready. */
    private void signIn() throws Exception {
        AccountPreferences.updateAccount(account, idOf(alice), "Alice", false, false, null, null, false, true,
                false, true, true, false, false, false);
        AccountManager2.setAccountState(account, 102, null);
    }

    /** Bob starts a conversation with Alice and writes in it; Alice's service syncs it. */
    private String conversationFromBob(String text) throws Exception {
        ServerResponse.ConversationResponse created = send(bob, new ServerRequest.CreateConversationRequest("7", 1,
                null, Collections.singletonList(InviteeId.fromParticipantId(idOf(alice), "Alice"))));
        final String conversationId = created.getConversationState().conversationId;
        send(bob, new ServerRequest.SendChatMessageRequest(conversationId, "8", Collections.singletonList(
                new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null, null, null)), false));
        RealTimeChatService.pollNotifications(account);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return query("messages", "text", "conversation_id='" + conversationId + "'") != null;
            }
        });
        return conversationId;
    }

    /** Alice accepts Bob's invitation through her service. */
    private void accept(final String conversationId) throws Exception {
        RealTimeChatService.replyToInvite(account, conversationId, true);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(alice).updates) {
                    if (update instanceof ServerUpdate$Conversation && ((ServerUpdate$Conversation) update).status == 2) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private ServerResponse$SyncAllNewEventsResponse syncAs(JSONObject user) throws Exception {
        return send(user, new ServerRequest.SyncAllNewEventsRequest(0, 100));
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
        for (int i = 0; i < 400; i++) {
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
        RuntimeEnvironment.getApplication().getSharedPreferences("revival_hangouts_auth", 0).edit()
                .putString("session_key", "expired").commit();
        final AtomicReference<BabelAccount> failed = new AtomicReference<BabelAccount>();
        RealTimeChatService.sAuthExceptionHandler = new RealTimeChatService.AuthExceptionHandler() {
            @Override
            public boolean handleAuthException(BabelAccount account, BabelAuthException exception) {
                failed.set(account);
                return true;
            }
        };
        try {
            AccountManager2.setupAccount(account, false);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return failed.get() != null;
                }
            });
        } finally {
            RealTimeChatService.sAuthExceptionHandler = null;
        }
        assertEquals(account.getName(), failed.get().getName());
        assertEquals(106, AccountManager2.getAccountState(account));
    }

    @Test
    public void syncBringsAnotherUsersMessage() throws Exception {
        signIn();
        String conversationId = conversationFromBob("hi alice");
        assertEquals(String.valueOf(bob.getLong("userId")),
                query("messages", "author_chat_id", "conversation_id='" + conversationId + "'"));
        assertTrue(query("messages", "text", "conversation_id='" + conversationId + "'").contains("hi alice"));
    }

    @Test
    public void sentMessageIsStoredSentAndMarkedSent() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi alice");
        accept(conversationId);
        RealTimeChatService.sendMessage(account, conversationId, "hello bob");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "4".equals(query("messages", "status",
                        "conversation_id='" + conversationId + "' AND text LIKE '%hello bob%'"));
            }
        });
        String received = null;
        for (ServerUpdate update : syncAs(bob).updates) {
            if (update instanceof ServerUpdate$ChatMessage) {
                received = ((ServerUpdate$ChatMessage) update).segmentList.get(0).text;
            }
        }
        assertEquals("hello bob", received);
    }

    @Test
    public void refusedSendMarksTheMessageFailed() throws Exception {
        signIn();
        RealTimeChatService.sendMessage(account, "nosuchconversation", "hello");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(query("messages", "status", "conversation_id='nosuchconversation'"));
            }
        });
    }

    @Test
    public void archiveMovesTheConversationOnServerAndHere() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        RealTimeChatService.archiveConversation(account, conversationId, System.currentTimeMillis() * 1000L, true);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(alice).updates) {
                    if (update instanceof ServerUpdate$Conversation && ((ServerUpdate$Conversation) update).view == 2) {
                        return true;
                    }
                }
                return false;
            }
        });
        assertEquals("2", query("conversations", "view", "conversation_id='" + conversationId + "'"));
    }

    @Test
    public void renameReachesTheOthersAndIsStoredHere() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        accept(conversationId);
        RealTimeChatService.renameConversation(account, conversationId, "Trip");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(bob).updates) {
                    if (update instanceof ServerUpdate$ConversationRename
                            && "Trip".equals(((ServerUpdate$ConversationRename) update).newName)) {
                        return true;
                    }
                }
                return false;
            }
        });
        assertEquals("Trip", query("conversations", "name", "conversation_id='" + conversationId + "'"));
    }

    @Test
    public void leaveRemovesTheConversationOnServerAndHere() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        RealTimeChatService.leaveConversation(account, conversationId);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(bob).updates) {
                    if (update instanceof ServerUpdate.MembershipChange
                            && ((ServerUpdate.MembershipChange) update).type == 2) {
                        return true;
                    }
                }
                return false;
            }
        });
        assertNull(query("conversations", "conversation_id", "conversation_id='" + conversationId + "'"));
    }

    @Test
    public void blockMarksThePersonOnServerAndHere() throws Exception {
        signIn();
        conversationFromBob("hi");
        final String bobId = String.valueOf(bob.getLong("userId"));
        RealTimeChatService.blockUser(account, bobId, "Bob", true, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                ServerResponse.LoadBlockedPeopleResponse blocked = send(alice,
                        new com.google.android.apps.babel.protocol.OzServerRequest.LoadBlockedPeopleRequest());
                return blocked.getEntities().size() == 1;
            }
        });
        assertEquals("1", query("participants", "blocked", "gaia_id='" + bobId + "'"));
    }
}
