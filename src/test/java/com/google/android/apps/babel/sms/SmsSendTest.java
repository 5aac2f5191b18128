/*
 * Drives two ways the user sends SMS: an invitation handed straight to the platform's SmsManager,
 * and messages written in a conversation found or made from an sms: link. The second test also
 * imports replies that another app keeps in the device's SMS store, and checks a message sent to
 * two numbers. Both tests share the account built in setUp. Sending runs on the service's own
 * thread, so every check after a send polls with SmsDeliverReceiverTest.waitFor rather than
 * asserting at once.
 */
package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.support.v4.app.FragmentActivity;
import android.telephony.SmsManager;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.fragments.OffnetworkInviteSender;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.gsf.Gservices;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * SMS the user sends: an invitation by SMS, and a conversation opened from an sms: link.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSendTest {
    private Application app;
    private BabelAccount account;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The account comes from the SMS account store made by the SmsDeliverReceiverTest helper,
        // so both tests use an account prepared for SMS.
        account = SmsDeliverReceiverTest.smsAccountStore(app).getAccount();
    }

    @Test
    public void smsInviteGoesToTheSmsManager() {
        // The "local" attempt sequence is written before refreshGservices, because the sender
        // reads the setting only when refreshed.
        Gservices.putString(app.getContentResolver(), "babel_offnetwork_invite_sms_attempt_sequence", "local");
        OffnetworkInviteSender.refreshGservices();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        OffnetworkInviteSender.createSmsInvite(activity, account, "+16505551234").execute();
        // The setting is cleared and read again right after the send, so the sender does not keep
        // "local" for later code.
        Gservices.putString(app.getContentResolver(), "babel_offnetwork_invite_sms_attempt_sequence", null);
        OffnetworkInviteSender.refreshGservices();

        // The shadow SmsManager records the parameters of the last text it was asked to send.
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+16505551234", sent.getDestinationAddress());
        assertTrue(sent.getText().length() > 0);
    }

    @Test
    public void smsLinkOpensTheNumbersOneConversation() throws Exception {
        // The provider is created under the "sms" authority and registered for "mms" and "mms-sms"
        // as well, so all three reach one in-memory database.
        TelephonyTestProvider telephony = Robolectric.buildContentProvider(TelephonyTestProvider.class).create("sms").get();
        ShadowContentResolver.registerProviderInternal("mms", telephony);
        ShadowContentResolver.registerProviderInternal("mms-sms", telephony);
        ConversationStore store = new ConversationStore(account);
        store.initialize();
        String address = SmsUtils.getAddressFromUri(Uri.parse("sms:+16505551234?body=hello"));
        assertEquals("+16505551234", address);

        // Asking twice for the same address must give one id, and a lookup by the number's
        // participant must find that conversation too.
        String conversationId = SmsUtils.findOrCreateConversation(store, address);
        assertEquals(conversationId, SmsUtils.findOrCreateConversation(store, address));
        assertEquals(conversationId,
                store.getConversation(ParticipantId.fromPhoneNumber(address), false).conversationId);

        RealTimeChatService.sendMessage(account, conversationId, "on my way");
        // The service's thread hands the SMS out first and marks its row sent after: wait for both.
        SmsDeliverReceiverTest.waitFor(new Callable<Boolean>() {
            // Returns false until the SmsManager has the text for this number and the conversation
            // holds exactly one row with status 4.
            @Override
            public Boolean call() {
                ShadowSmsManager.TextSmsParams sent =
                        shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
                if (sent == null || !"on my way".equals(sent.getText())
                        || !"+16505551234".equals(sent.getDestinationAddress())) {
                    return false;
                }
                return countMessages(store, conversationId) == 1;
            }
        });

        // A picture alone cannot go out as an SMS: its row is shown failed, not left sending.
        RealTimeChatService.sendMessage(account, conversationId, null, "file:///p.jpg", 640, null, 480, 0,
                "image/jpeg", null, false, null, null);
        // The picture has no text to send as an SMS, so the poll waits for its row to reach status
        // 3.
        SmsDeliverReceiverTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Cursor c = store.getDatabase().query("messages", new String[] { "_id" },
                        "conversation_id=? AND status=3", new String[] { conversationId }, null);
                try {
                    return c.getCount() == 1;
                } finally {
                    c.close();
                }
            }
        });

        // The number's answer, kept in the device's SMS store by another app, is imported into it.
        ContentValues answer = new ContentValues();
        // The row has no type or thread_id; the test provider takes type 1 from the inbox URI and
        // finds the thread by address, making one if none exists.
        answer.put("address", address);
        answer.put("body", "see you there\nwww.a.co");
        // One second ahead of now, so the answer is newer than the message just sent.
        answer.put("date", System.currentTimeMillis() + 1000L);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, answer);
        new SmsMmsImporter(app, account).firstTimeAndIncrementalSync();
        // The count reaches 2 only if the imported answer is stored in the same conversation with
        // status 4, like the sent message.
        assertEquals(2, countMessages(store, conversationId));
        // The line before the link keeps its break.
        assertEquals(1, store.getDatabase().query("messages", new String[] { "_id" },
                "text='see you there<br/><a href=\"http://www.a.co\">www.a.co</a>'", null, null).getCount());

        // A message to two numbers is kept in the SMS store once for each; the importer knows both copies.
        String group = SmsUtils.findOrCreateConversation(store, address + ";+16505556789");
        RealTimeChatService.sendMessage(account, group, "both of you");
        SmsDeliverReceiverTest.waitFor(() -> countMessages(store, group) == 1);
        // This import must not add either copy that the store keeps of the group message.
        new SmsMmsImporter(app, account).firstTimeAndIncrementalSync();
        // The query spans every conversation, so one row means neither copy came back as a second
        // message anywhere.
        assertEquals(1, store.getDatabase().query("messages", new String[] { "_id" },
                "text='both of you'", null, null).getCount());
        // One of them answering alone is not put in the group.
        ContentValues alone = new ContentValues();
        // This reply comes from the second number alone, so it should go into that number's own
        // conversation and not into the group.
        alone.put("address", "+16505556789");
        alone.put("body", "only me");
        alone.put("date", System.currentTimeMillis() + 2000L);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, alone);
        new SmsMmsImporter(app, account).firstTimeAndIncrementalSync();
        // The group still counts only the message the user sent.
        assertEquals(1, countMessages(store, group));
    }

    /**
     * Counts only rows with transport type 4 and status 4, so a row still sending or one with
     * status 3 is not counted.
     */
    private static int countMessages(ConversationStore store, String conversationId) {
        Cursor c = store.getDatabase().query("messages", new String[] { "status" },
                "conversation_id=? AND transport_type=4 AND status=4", new String[] { conversationId }, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }
}
