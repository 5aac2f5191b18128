package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.hangout.HangoutFeatures;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.phone.SmsStorageLowWarningActivity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.talk.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;

/**
 * The SMS/MMS import (again without duplicates), its threads as the home lists them, and the
 * deletion of the oldest SMS from the storage warning, on the device's SMS store as a content
 * provider.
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

    private int storedSms() {
        Cursor c = context.getContentResolver().query(Uri.parse("content://sms"), null, null, null, null);
        try {
            return c.getCount();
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

    /** The user's home, the app being the default SMS app. */
    private static ActivityController<BabelHomeActivity> homeWithSmsOn(BabelAccount user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
        // The home waits for the app's check of the device (left unfinished by an earlier test).
        HangoutFeatures.initFeaturesAsync();
        assertTrue(PhoneTestSupport.waitFor(() -> HangoutFeatures.getFeaturesIfReady() != null));
        return Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(user).setAction(Intent.ACTION_MAIN)).setup();
    }

    @Test
    public void importedThreadsAreListedWithTheirLastTextAndDate() throws Exception {
        // A second thread, older than the first, which ends with the user's reply ("hi back").
        telephony.addReceivedSms("+16505559876", "an older one", 1500000L);
        BabelHomeActivity home = homeWithSmsOn(PhoneTestSupport.signIn("sms")).get();
        // Newest first, each with its last text and its date.
        assertTrue(PhoneTestSupport.waitFor(() -> PhoneTestSupport.listedSnippets(home)
                .equals(Arrays.asList("You: hi back", "an older one"))));
        ListView list = (ListView) home.findViewById(android.R.id.list);
        for (int i = 0; i < 2; i++) {
            TextView date = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.timeSince);
            assertEquals(View.VISIBLE, date.getVisibility());
            assertFalse(date.getText().toString().isEmpty());
        }
    }

    @Test
    public void deletingTheOldestMessagesDeletesThemFromTheDeviceForGood() throws Exception {
        // Two threads from long ago.
        telephony.addReceivedSms("+16505559876", "Happy new year!", 1672531200000L);
        BabelAccount user = PhoneTestSupport.signIn("sms");
        ActivityController<BabelHomeActivity> controller = homeWithSmsOn(user);
        BabelHomeActivity home = controller.get();
        assertTrue(PhoneTestSupport.waitFor(() -> PhoneTestSupport.listedSnippets(home)
                .equals(Arrays.asList("Happy new year!", "You: hi back"))));

        // The storage warning lists its options: "Delete the oldest messages now", first cancelled
        // (nothing is deleted), then confirmed.
        controller.pause();
        for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
            assertEquals(3, storedSms());
            Robolectric.buildActivity(SmsStorageLowWarningActivity.class, Intents.createSmsStorageWarningIntent()).setup();
            ListView options = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.two_line_strings_listview);
            options.getAdapter().getView(1, null, options).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        }

        // The device's store keeps none of them.
        assertTrue(PhoneTestSupport.waitFor(() -> storedSms() == 0));
        // Back on the list, no row shows a deleted text: the conversations left without messages are gone.
        controller.resume();
        assertTrue(PhoneTestSupport.waitFor(() -> PhoneTestSupport.listedSnippets(home).isEmpty()));
        Cursor kept = new ConversationStore(user).getDatabase().query("conversations",
                new String[] { "conversation_id" }, "transport_type=4", null, null);
        assertEquals(0, kept.getCount());
        kept.close();
    }
}
