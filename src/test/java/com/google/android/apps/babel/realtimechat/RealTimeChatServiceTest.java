/*
 * Runs RealTimeChatService for Alice against the test chat server under Robolectric. Bob, and
 * Alice herself, query that server directly through PhoneTestSupport.send. setUp registers both
 * users under a run-unique suffix, writes Alice's session into the auth preferences and prepares
 * her ConversationStore, whose database the assertions read directly. Most tests call signIn,
 * start a service operation, then poll either the server (syncAs, the blocked list, presence) or
 * the local tables (query). They poll because the service works on its own thread. waitFor and
 * assertStored idle the main looper between polls so that posted callbacks run.
 */
package com.google.android.apps.babel.realtimechat;

import static com.google.android.apps.babel.phone.PhoneTestSupport.register;
import static com.google.android.apps.babel.phone.PhoneTestSupport.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.ShareDataColumns;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$QueryPresenceRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$QueryPresenceResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageLocation;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.protocol.ServerUpdate$Conversation;
import com.google.android.apps.babel.sms.SmsDeliverReceiverTest;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;


/**
 * The chat service of one user (Alice) against the chat server stand-in; a second user (Bob) talks
 * to the same server directly with the app's request classes.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeChatServiceTest {
    /**
     * Together with System.nanoTime, this counter keeps every test's user ids distinct. It is
     * static so it keeps counting across the per-test instances.
     */
    private static int sRun;
    /**
     * Registration answers from the login server; the tests read userId, sessionKey, accountName
     * and nickname from them.
     */
    private JSONObject alice;
    private JSONObject bob;
    private BabelAccount account;
    /**
     * Opened on Alice's account in setUp. query and several tests read and write its database
     * directly.
     */
    private ConversationStore store;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // EsApplication gets the Robolectric application as its context before any account lookup
        // below.
        EsApplication.setContext(context);
        String run = String.valueOf(++sRun) + System.nanoTime();
        alice = register("alice" + run);
        bob = register("bob" + run);
        // Only the account name and session key are written here. signIn supplies Alice's ids for
        // the tests that need them.
        context.getSharedPreferences("revival_hangouts_auth", 0).edit()
                .putString("account_name", alice.getString("accountName"))
                .putString("session_key", alice.getString("sessionKey")).commit();
        account = AccountManager2.getAccountByName(alice.getString("accountName"));
        store = new ConversationStore(account);
        // prepare runs before any test touches the store's database.
        store.prepare();
    }

    private static ParticipantId idOf(JSONObject user) throws Exception {
        // Both parts of the participant id are the user's numeric userId as a string.
        String userId = String.valueOf(user.getLong("userId"));
        return new ParticipantId(userId, userId);
    }

    /** Alice is signed in: the service knows her ids and her account is ready. */
    private void signIn() throws Exception {
        // Fills Alice's account preferences with her participant id and name without a network
        // sign-in. It then sets state 102, the state that a real setup is awaited for elsewhere.
        AccountPreferences.updateAccount(account, idOf(alice), "Alice", false, false, null, null, false, true,
                false, true, true, false, false, false);
        AccountManager2.setAccountState(account, 102, null);
    }

    /** Bob starts a conversation with Alice and writes in it; Alice's service syncs it. */
    private String conversationFromBob(String text) throws Exception {
        // Bob creates the conversation and posts in it directly on the server. Only then does
        // Alice's service hear of it, through pollNotifications.
        ServerResponse.ConversationResponse created = send(bob, new ServerRequest.CreateConversationRequest("7", 1,
                null, Collections.singletonList(InviteeId.fromParticipantId(idOf(alice), "Alice"))));
        final String conversationId = created.getConversationState().conversationId;
        send(bob, new ServerRequest.SendChatMessageRequest(conversationId, "8", Collections.singletonList(
                new ServerUpdate$ChatMessage$ChatMessageSegment(0, text, 0, null, null, null, null, null)), false));
        RealTimeChatService.pollNotifications(account);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // query returns null until some message row exists for the conversation.
                return query("messages", "text", "conversation_id='" + conversationId + "'") != null;
            }
        });
        return conversationId;
    }

    /** Alice accepts Bob's invitation through her service. */
    private void accept(final String conversationId) throws Exception {
        // The wait checks the server, not the local store: Alice's own sync must show the
        // conversation with status 2.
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
        // Every call asks the server afresh; callers scan the returned updates list.
        return send(user, new ServerRequest.SyncAllNewEventsRequest(0, 100));
    }

    private String query(String table, String column, String selection) {
        // Returns the first matching row's value in one column, or null if no row matches. The
        // selection is plain SQL, so ids are quoted inline. The cursor is closed in the finally
        // block.
        Cursor cursor = store.getDatabase().query(table, new String[] {column}, selection, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The store follows the server's answer on the service's thread: waits for the value, then checks it. */
    private void assertStored(String expected, String table, String column, String selection) throws Exception {
        // Polls up to 400 times at 25 ms, about ten seconds, idling the main looper each round.
        // Objects.equals lets expected be null, which tests use for a removed row. If the value
        // never matches, the last assertEquals reports the last value read.
        for (int i = 0; i < 400 && !Objects.equals(expected, query(table, column, selection)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(expected, query(table, column, selection));
    }

    /**
     * Same budget as assertStored, but it fails with "timed out" where PhoneTestSupport.waitFor
     * would return false.
     */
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
        // Replacing the session key with "expired" makes setup fail authentication. The handler
        // records the account and returns true.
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
            // The handler is a static field on the service, so it is reset in the finally block so
            // that other tests do not inherit it.
            RealTimeChatService.sAuthExceptionHandler = null;
        }
        assertEquals(account.getName(), failed.get().getName());
        // After the handled failure, the account state must be 106.
        assertEquals(106, AccountManager2.getAccountState(account));
    }

    @Test
    public void syncBringsAnotherUsersMessage() throws Exception {
        signIn();
        // The debug screen's recorder hears every intent the service handles.
        final List<Intent> heard = new CopyOnWriteArrayList<Intent>();
        RealtimeChatCallbacks recorder = new RealtimeChatCallbacks() {
            @Override
            public void onIntentReceived(Intent intent) {
                heard.add(intent);
            }
        };
        RealTimeChatService.registerListener(recorder);
        String conversationId = conversationFromBob("hi alice");
        // Unregistered before the assertions so that the static listener list does not keep the
        // recorder for later tests.
        RealTimeChatService.unregisterListener(recorder);
        assertTrue(heard.size() > 0);
        // author_chat_id must be Bob's userId, which idOf also uses as his chat id.
        assertEquals(String.valueOf(bob.getLong("userId")),
                query("messages", "author_chat_id", "conversation_id='" + conversationId + "'"));
        assertTrue(query("messages", "text", "conversation_id='" + conversationId + "'").contains("hi alice"));
    }

    private static void waitForNotification() throws Exception {
        final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The notification waits up to two seconds for the sender's picture.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // Any notification ends the wait, whatever its id.
                return shadowOf(notifications).size() > 0;
            }
        });
    }

    @Test
    public void sentMessageIsStoredSentAndMarkedSent() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi alice");
        accept(conversationId);
        // The text ends in a surrogate pair, a character outside the Basic Multilingual Plane. Bob
        // must receive it unchanged.
        RealTimeChatService.sendMessage(account, conversationId, "hello bob \uD83D\uDE00");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row must reach status "4". LIKE matches only the ASCII part of the text.
                return "4".equals(query("messages", "status",
                        "conversation_id='" + conversationId + "' AND text LIKE '%hello bob%'"));
            }
        });
        String received = null;
        // received keeps the text of the last chat message in Bob's sync, which must be Alice's
        // reply.
        for (ServerUpdate update : syncAs(bob).updates) {
            if (update instanceof ServerUpdate$ChatMessage) {
                received = ((ServerUpdate$ChatMessage) update).segmentList.get(0).text;
            }
        }
        assertEquals("hello bob \uD83D\uDE00", received);
    }

    @Test
    public void refusedSendMarksTheMessageFailed() throws Exception {
        signIn();
        // The server knows no such conversation, so the send is refused and the local row must end
        // with status "3".
        RealTimeChatService.sendMessage(account, "nosuchconversation", "hello");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(query("messages", "status", "conversation_id='nosuchconversation'"));
            }
        });
    }

    @Test
    public void messageStillSendingIsShownFailedWhenItsGraceEnds() throws Exception {
        // With auto-schedule on, alarms fire as the looper clock passes them, which the idleFor
        // below relies on.
        ShadowAlarmManager.setAutoSchedule(true);
        signIn();
        String conversationId = conversationFromBob("hi");
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("message_id", "unanswered");
        values.put("text", "still sending");
        // Timestamps in this table are in microseconds, that is, milliseconds times 1000.
        values.put("status", 1);
        // Sent 59 of its 60 seconds of grace ago.
        values.put("timestamp", (System.currentTimeMillis() - 59000L) * 1000L);
        store.getDatabase().insert("messages", values);
        // start has the service look at the pending row. Half a second later, within the one
        // second of grace left, notification 7 must not be present yet.
        RealTimeChatService.start(account, 0L, 4, false);
        Thread.sleep(500);
        assertFalse(hasNotification(7));
        // One more real second ends the grace; two seconds of looper time then let the alarm fire.
        Thread.sleep(1000);
        // The alarm goes off when the grace is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hasNotification(7);
            }
        });
    }

    private static boolean hasNotification(int id) {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the active notifications of Robolectric's NotificationManager and matches on id
        // only.
        for (StatusBarNotification notification : notifications.getActiveNotifications()) {
            if (notification.getId() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void archiveMovesTheConversationOnServerAndHere() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        // The time argument is in microseconds. The server's view of the conversation must reach 2
        // before the local row is checked for the same value.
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
        assertStored("2", "conversations", "view", "conversation_id='" + conversationId + "'");
    }

    @Test
    public void leaveRemovesTheConversationOnServerAndHere() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        // Leaving must show up in Bob's sync as a membership change of type 2, and Alice's local
        // conversation row must then be gone.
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
        assertStored(null, "conversations", "conversation_id", "conversation_id='" + conversationId + "'");
    }

    @Test
    public void blockAndUnblockMarkThePersonOnServerAndHere() throws Exception {
        signIn();
        conversationFromBob("hi");
        final String bobId = String.valueOf(bob.getLong("userId"));
        // Blocks and then unblocks Bob. Each step is confirmed first on the server, by the
        // blocked-people list holding one entity and then none, and then in the local participants
        // row as "1" and then "0".
        RealTimeChatService.blockUser(account, bobId, "Bob", true, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                ServerResponse.LoadBlockedPeopleResponse blocked = send(alice,
                        new OzServerRequest.LoadBlockedPeopleRequest());
                return blocked.getEntities().size() == 1;
            }
        });
        assertStored("1", "participants", "blocked", "gaia_id='" + bobId + "'");
        RealTimeChatService.blockUser(account, bobId, "Bob", false, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                ServerResponse.LoadBlockedPeopleResponse blocked = send(alice,
                        new OzServerRequest.LoadBlockedPeopleRequest());
                return blocked.getEntities().isEmpty();
            }
        });
        assertStored("0", "participants", "blocked", "gaia_id='" + bobId + "'");
    }

    /** The messages of the conversation that a sync as the user brings. */
    private List<ServerUpdate$ChatMessage> messagesFor(JSONObject user, String conversationId) throws Exception {
        // Filters a fresh sync for chat messages of the given conversation only.
        List<ServerUpdate$ChatMessage> messages = new ArrayList<ServerUpdate$ChatMessage>();
        for (ServerUpdate update : syncAs(user).updates) {
            if (update instanceof ServerUpdate$ChatMessage
                    && conversationId.equals(((ServerUpdate$ChatMessage) update).conversationId)) {
                messages.add((ServerUpdate$ChatMessage) update);
            }
        }
        return messages;
    }

    @Test
    public void photoAndLocationGoBothWays() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        accept(conversationId);
        // A location message at 48.85, 2.35, with every text and media argument null or zero.
        RealTimeChatService.sendMessage(account, conversationId, null, null, 0, null, 0, 0, null, null, false,
                new MarkerOptions().position(new LatLng(48.85, 2.35)), null);
        // A 4x4 JPEG written to the cache directory serves as the local picture. Its file URI is
        // sent as the image URL with dimensions 640 and 480.
        java.io.File p2 = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "p2.jpg");
        java.io.FileOutputStream out = new java.io.FileOutputStream(p2);
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        final String p2Url = android.net.Uri.fromFile(p2).toString();
        RealTimeChatService.sendMessage(account, conversationId, null, p2Url, 640, null, 480, 0,
                "image/jpeg", null, false, null, null);
        // Holds one media URL or one longitude per attachment. It is cleared on each poll because
        // each poll re-reads every message.
        final List<Object> received = new ArrayList<Object>();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                received.clear();
                for (ServerUpdate$ChatMessage message : messagesFor(bob, conversationId)) {
                    for (Object attachment : message.attachmentList) {
                        received.add(attachment instanceof ServerUpdate$ChatMessage$ChatMessageMedia
                                ? ((ServerUpdate$ChatMessage$ChatMessageMedia) attachment).mediaUrl
                                : ((ServerUpdate$ChatMessage$ChatMessageLocation) attachment).longitude);
                    }
                }
                return received.size() == 2;
            }
        });
        // The picture reaches Bob uploaded, at the URL the server keeps it at.
        assertTrue(received.contains(2.35) && received.toString().contains(standin.server.StandInServers.start() + "/photos/"));
        // Alice's row for the picture she sent keeps the file URI in local_url.
        assertEquals(p2Url, query("messages", "local_url", "local_url IS NOT NULL"));

        // Bob's message has no text segments and one media attachment at a fixed remote URL.
        // Alice's poll must store that URL as remote_url.
        ServerRequest.SendChatMessageRequest photo = new ServerRequest.SendChatMessageRequest(conversationId, "9",
                Collections.<ServerUpdate$ChatMessage$ChatMessageSegment>emptyList(), false);
        photo.attachments.add(new ServerUpdate$ChatMessage$ChatMessageMedia(null, "p1", "a1", null, null,
                "http://photos/p1.jpg", 640, 480, "image/jpeg"));
        send(bob, photo);
        RealTimeChatService.pollNotifications(account);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "http://photos/p1.jpg".equals(query("messages", "remote_url",
                        "conversation_id='" + conversationId + "' AND remote_url LIKE 'http://photos/%'"));
            }
        });
        // The photo viewer gets both pictures, and not the location, from the conversation's URI.
        Cursor photos = RuntimeEnvironment.getApplication().getContentResolver().query(
                EsProvider.buildConversationUri(account, conversationId), ShareDataColumns.COLUMNS, null, null, null);
        // Two rows are expected: the picture Alice uploaded and Bob's. Bob's, stored last, is the
        // last row.
        assertEquals(2, photos.getCount());
        photos.moveToLast();
        assertEquals("http://photos/p1.jpg", photos.getString(photos.getColumnIndex("contentUri")));
        photos.close();
    }

    @Test
    public void messageWrittenBeforeTheServerCreatedTheConversationIsSent() throws Exception {
        signIn();
        // createConversation puts the create request into the batch instead of sending it. The
        // message is queued against the local pending id before that request goes out.
        PushRequestBatch batch = new PushRequestBatch(null);
        ParticipantEntity other = ParticipantEntity.fromPersonData(idOf(bob), "Bob", "Bob", null, null, null);
        ConversationRef pending = ContentHelper.createConversation(store, Collections.singletonList(other), null,
                false, 1, batch);
        RealTimeChatService.sendMessage(account, pending.conversationId, "early bird");
        // Sending the batched create now is what lets the earlier message reach Bob.
        RealTimeChatService.sendRequest(account, batch.getRequests().get(0), null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(bob).updates) {
                    if (update instanceof ServerUpdate$ChatMessage && "early bird".equals(
                            ((ServerUpdate$ChatMessage) update).segmentList.get(0).text)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void receivedSmsIsNotified() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // SMS and MMS are switched on and the SMS account is chosen before the intent is handled.
        context.getSharedPreferences("smsmms", 0).edit()
                .putBoolean(context.getString(R.string.enable_smsmms_key), true).commit();
        AccountManager2.setSmsAccount(AccountManager2.getAccountByName(context.getString(R.string.sms_account_name)));
        // An SMS-DELIVER PDU from +16505551234 saying "hi".
        Intent sms = new Intent().putExtra("format", "3gpp").putExtra("pdus",
                new Object[] {HexFormat.of().parseHex("00040B916105551532F400006221611100000002E834")});
        // Handles the PDU intent directly, without a broadcast.
        RealTimeChatService.processSmsIntent(sms);
        waitForNotification();
    }

    private Presence presenceOfAlice() throws Exception {
        // Only Alice's id is asked for, so the first availability entry is hers.
        ServerResponse$QueryPresenceResponse presence = send(bob, new ServerRequest$QueryPresenceRequest(
                Collections.singletonList(idOf(alice)), true));
        return presence.getUserAvailabilityList().get(0).presenceData;
    }

    /** A phone call on this device shows the others that Alice is on the phone; hanging up clears it. */
    @Test
    public void phoneCallShowsTheOthersThatAliceIsOnThePhone() throws Exception {
        signIn();
        final Context context = RuntimeEnvironment.getApplication();
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // First off-hook, then idle. Each round sets the shadow's call state, broadcasts the
        // matching EXTRA_STATE, and waits until the server reports inCall as 1 while off-hook and
        // 0 once idle.
        for (final int state : new int[] {TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
            shadowOf(phone).setCallState(state);
            context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("state",
                    state == TelephonyManager.CALL_STATE_IDLE ? TelephonyManager.EXTRA_STATE_IDLE
                            : TelephonyManager.EXTRA_STATE_OFFHOOK));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return presenceOfAlice().inCall == (state == TelephonyManager.CALL_STATE_IDLE ? 0 : 1);
                }
            });
        }
    }

    @Test
    public void signInMakesThisDeviceReachableAndMoodAndDoNotDisturbReachTheOthers() throws Exception {
        // Unlike the other tests, this one runs a real setup instead of signIn, so reachability
        // comes from the service's own sign-in.
        AccountManager2.setupAccount(account, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return AccountManager2.getAccountState(account) == 102 && presenceOfAlice().reachable;
            }
        });
        RealTimeChatService.setMood(account, "at the beach");
        // Do-not-disturb ends one hour ahead, given in microseconds. While it is set, Alice must
        // not be reachable, and her mood must still reach Bob.
        EsApplication.setDndExpirationAndNotify(account, (System.currentTimeMillis() + 3600000L) * 1000L);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Presence presence = presenceOfAlice();
                return !presence.reachable && "at the beach".equals(presence.mood);
            }
        });
    }

    @Test
    public void startedConversationInvitesTheOtherAndTheListSyncs() throws Exception {
        signIn();
        // The service must invite Bob, so his sync shows a conversation with status 1. Its id is
        // kept for the local check.
        RealTimeChatService.createConversation(account, Audience.newBuilder().addUser(Person.create(
                InviteeId.fromParticipantId(idOf(bob), "Bob"), "Bob", null, null)).build(), false, true);
        final AtomicReference<String> created = new AtomicReference<String>();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(bob).updates) {
                    if (update instanceof ServerUpdate$Conversation && ((ServerUpdate$Conversation) update).status == 1) {
                        created.set(((ServerUpdate$Conversation) update).conversationId);
                    }
                }
                return created.get() != null;
            }
        });
        // With every local conversation row removed, only the list sync can bring this one back.
        store.getDatabase().delete("conversations", null, null);
        RealTimeChatService.syncConversations(account, 0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return query("conversations", "conversation_id", "conversation_id='" + created.get() + "'") != null;
            }
        });
    }

    @Test
    public void secondOneToOneWithTheSamePersonEndsInTheExistingConversation() throws Exception {
        signIn();
        ParticipantEntity other = ParticipantEntity.fromPersonData(idOf(bob), "Bob", "Bob", null, null, null);
        // Each of the two rounds creates a pending local one-to-one with Bob and sends its create
        // request. The wait lasts until the row with the pending id is gone.
        for (int i = 0; i < 2; i++) {
            PushRequestBatch batch = new PushRequestBatch(null);
            final ConversationRef pending = ContentHelper.createConversation(store, Collections.singletonList(other),
                    null, false, 1, batch);
            RealTimeChatService.sendRequest(account, batch.getRequests().get(0), null);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return query("conversations", "_id", "conversation_id='" + pending.conversationId + "'") == null;
                }
            });
        }
        // One conversation row in total: the second create ends in the first conversation.
        assertEquals("1", query("conversations", "COUNT(*)", null));
    }

    @Test
    public void declinedInvitationLeavesTheConversation() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        // After Alice declines, her sync must bring no updates at all and her local row must be
        // removed.
        RealTimeChatService.replyToInvite(account, conversationId, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return syncAs(alice).updates.isEmpty();
            }
        });
        assertStored(null, "conversations", "conversation_id", "conversation_id='" + conversationId + "'");
    }

    @Test
    public void muteAndDeleteChangeServerAndLocalState() throws Exception {
        signIn();
        final String conversationId = conversationFromBob("hi");
        accept(conversationId);
        // Level 10 is checked both in Alice's sync and in the local notification_level column. The
        // deletion is then checked the same way, on the server and in the local messages.
        RealTimeChatService.setNotificationLevel(account, conversationId, 10);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (ServerUpdate update : syncAs(alice).updates) {
                    if (update instanceof ServerUpdate$Conversation
                            && ((ServerUpdate$Conversation) update).notificationLevel == 10) {
                        return true;
                    }
                }
                return false;
            }
        });
        assertStored("10", "conversations", "notification_level", "conversation_id='" + conversationId + "'");

        RealTimeChatService.deleteConversation(account, conversationId, System.currentTimeMillis() * 1000L);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return messagesFor(alice, conversationId).isEmpty();
            }
        });
        assertStored(null, "messages", "text", "conversation_id='" + conversationId + "'");
    }

    @Test
    public void searchFindsOtherRegisteredPeople() throws Exception {
        signIn();
        final AtomicReference<ServerResponse> found = new AtomicReference<ServerResponse>();
        // searchEntities returns a request id, and the callback matches results against it.
        final int requestId = RealTimeChatService.searchEntities(account, bob.getString("nickname"));
        RealTimeChatService.registerCallback(new RealtimeChatCallbacks() {
            @Override
            public void onOperationResult(int id, RequestResult result) {
                if (id == requestId) {
                    found.set(result.getResponse());
                }
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.get() != null;
            }
        });
        // The first entity found must carry Bob's nickname as its display name.
        assertEquals(bob.getString("nickname"),
                ((ServerResponse.SearchEntitiesResponse) found.get()).getEntities().get(0).displayName);
    }

    @Test
    public void phoneVerificationAsksTheServer() throws Exception {
        signIn();
        RealtimeChatManager verification = RealtimeChatManager.getInstance();
        // Each round waits until no verification is in progress. For "12", the manager keeps the
        // account name for a retry; for the full number it keeps none.
        for (String phone : new String[] {"12", "+16505550100"}) {
            verification.startVerification(phone, account.getName(), true, false);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !RealtimeChatManager.getInstance().isPhoneVerificationInProgress();
                }
            });
            assertEquals(phone.equals("12") ? account.getName() : null, verification.getRetryAccountName());
        }
        // Once the user cancels, an SMS with six digits is no longer taken for the code.
        verification.cancelPendingVerification();
        // deliverPdu builds a PDU from "+16505551234" whose text holds the six digits 555123.
        assertFalse(RealtimeChatManager.shouldDropMessage(new Intent().putExtra("pdus", new Object[] {
                SmsDeliverReceiverTest.deliverPdu("+16505551234", "call 555123 at six", 0)})));
    }
}
