package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The SMS/MMS import (again without duplicates) and the pruning of deleted SMS, on the device's
 * SMS store as a content provider.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsMmsImporterTest {
    private Context context;
    private TelephonyTestProvider telephony;
    private BabelAccount account;
    private long threadId;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        EsApplication.setContext(context);
        telephony = Robolectric.buildContentProvider(TelephonyTestProvider.class).create("sms").get();
        ShadowContentResolver.registerProviderInternal("mms", telephony);
        ShadowContentResolver.registerProviderInternal("mms-sms", telephony);
        // A name of its own for each test, so no test sees another's database.
        account = new BabelAccount("sms" + System.nanoTime() + "@example.com",
                new ParticipantId("111", "111"), "Me", false, false, null, null, false, false,
                false, true, false, false, false, true, false, 0);
        threadId = telephony.addThread("+16505551234");
        addSms(1, "hello there", 1000000L);
        addSms(2, "hi back", 2000000L);
    }

    private long addSms(int type, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("address", "+16505551234");
        values.put("body", body);
        values.put("date", date);
        values.put("thread_id", threadId);
        return Long.parseLong(context.getContentResolver()
                .insert(Uri.parse("content://sms"), values).getLastPathSegment());
    }

    /** An incoming MMS with one text part; the date is in seconds, as the MMS store keeps it. */
    private void addMms(String text, long date) {
        ContentValues values = new ContentValues();
        values.put("msg_box", 1);
        values.put("m_type", 132);
        values.put("date", date);
        values.put("thread_id", threadId);
        String mid = context.getContentResolver().insert(Uri.parse("content://mms"), values)
                .getLastPathSegment();
        values = new ContentValues();
        values.put("mid", mid);
        values.put("ct", "text/plain");
        values.put("chset", 106);
        values.put("text", text);
        context.getContentResolver().insert(Uri.parse("content://mms/part"), values);
    }

    private String smsConversationId() {
        Cursor c = new ConversationStore(account).getDatabase().query("conversations",
                new String[] { "conversation_id" }, "sms_thread_id=?",
                new String[] { Long.toString(threadId) }, null);
        try {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(0);
        } finally {
            c.close();
        }
    }

    private int countMessages(String conversationId) {
        Cursor c = new ConversationStore(account).getDatabase().query("messages",
                new String[] { "text" }, "conversation_id=? AND transport_type=4",
                new String[] { conversationId }, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    @Test
    public void smsRowsBecomeAnSmsConversation() {
        addMms("picture this", 1500L);
        new SmsMmsImporter(context, account).firstTimeAndIncrementalSync();
        String conversationId = smsConversationId();
        assertEquals(3, countMessages(conversationId));

        // Importing again takes only the new SMS, into the same conversation.
        addSms(1, "later on", 3000000L);
        new SmsMmsImporter(context, account).firstTimeAndIncrementalSync();
        assertEquals(conversationId, smsConversationId());
        assertEquals(4, countMessages(conversationId));
    }

    @Test
    public void importedConversationsKeepTheirMessagesDates() {
        // A second thread, whose one SMS is older than the first thread's newest.
        telephony.addReceivedSms("+16505559876", "an older one", 1500000L);
        new SmsMmsImporter(context, account).firstTimeAndIncrementalSync();
        // Each conversation takes its newest message's time (in microseconds), and is listed by it.
        Cursor c = new ConversationStore(account).getDatabase().query("conversations",
                new String[] { "sms_thread_id", "sort_timestamp" }, "transport_type=4", null,
                "sort_timestamp DESC");
        try {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(threadId, c.getLong(0));
            assertEquals(2000000L * 1000, c.getLong(1));
            c.moveToNext();
            assertEquals(1500000L * 1000, c.getLong(1));
        } finally {
            c.close();
        }
    }

    @Test
    public void smsDeletedOnTheDeviceIsPruned() {
        long deleted = addSms(1, "will be deleted", 3000000L);
        new SmsMmsImporter(context, account).firstTimeAndIncrementalSync();
        String conversationId = smsConversationId();
        assertEquals(3, countMessages(conversationId));

        context.getContentResolver().delete(Uri.parse("content://sms/" + deleted), null, null);
        new SmsMmsImporter(context, account).syncDeletedMessages(conversationId);
        assertEquals(2, countMessages(conversationId));

        // The periodic sync looks at every conversation (SmsDeletedMessageSyncTask: no id).
        context.getContentResolver().delete(Uri.parse("content://sms"), "body='hi back'", null);
        new SmsMmsImporter(context, account).syncDeletedMessages(null);
        assertEquals(1, countMessages(conversationId));
    }
}
