/*
 * Checks that a refused reply raises the message-error notification right away. Bob registers
 * straight with the server, opens a one-to-one with Alice and writes to her; Alice's app polls,
 * stores the conversation and opens it on the home screen, where she types and sends a reply. The
 * test then polls the notification manager until a notification appears whose title is the
 * message-error string and whose text is her reply.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.widget.EditText;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.talk.R;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A message the chat server refuses raises "Message not sent" as soon as it is marked failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class MessageNotSentTest {
    @Test
    public void refusedMessageIsNotifiedAtOnce() throws Exception {
        BabelAccount alice = FragmentTestSupport.signIn("alice");
        JSONObject bob = FragmentTestSupport.register("bob");
        // Alice's user id is the numeric "userId" of the session that signIn set up, turned into a
        // string for the request.
        String conversationId = PhoneTestSupport.startOneToOne(bob,
                String.valueOf(FragmentTestSupport.session().getLong("userId")), "Alice");
        PhoneTestSupport.send(bob, new ServerRequest.SendChatMessageRequest(conversationId, "b1", Collections.singletonList(
                new ServerUpdate$ChatMessage$ChatMessageSegment(0, "hi alice", 0, null, null, null, null, null)), false));
        // Pulls Bob's conversation and message into Alice's local store. The wait below holds
        // until the conversation's latest stored event has a positive timestamp, so the
        // conversation is opened only once it exists locally.
        RealTimeChatService.pollNotifications(alice);
        ConversationStore store = new ConversationStore(alice);
        assertTrue(FragmentTestSupport.waitFor(() -> store.getLatestEvent(conversationId).timestamp > 0));
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createFocusConversationIntent(alice, conversationId, 1)).setup().get();
        ConversationFragment fragment = (ConversationFragment) home.getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");
        // The fragment binds to its conversation asynchronously, so the compose view is used only
        // once the fragment reports the expected id.
        assertTrue(FragmentTestSupport.waitFor(() -> conversationId.equals(fragment.getConversationId())));

        // Alice has not accepted Bob's invitation yet, so the server refuses her message.
        ((EditText) fragment.mComposeView.findViewById(R.id.message_text)).setText("are you there");
        fragment.mComposeView.findViewById(R.id.realtimechat_send_button).performClick();
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each poll checks every active notification. Both the title and the text must match, so
        // an unrelated notification, such as one for Bob's incoming message, cannot pass.
        assertTrue(FragmentTestSupport.waitFor(() -> {
            for (StatusBarNotification shown : notifications.getActiveNotifications()) {
                Notification notification = shown.getNotification();
                // String.valueOf turns a missing text into "null", which never equals the typed
                // message.
                if (home.getString(R.string.message_error).equals(notification.extras.getString(Notification.EXTRA_TITLE))
                        && "are you there".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    return true;
                }
            }
            return false;
        }));
    }
}
