/*
 * Robolectric tests that drive inbound SMS through the app. deliverPdu builds raw GSM PDUs, and
 * receiveSms broadcasts them the way the platform would. The tests then check the SMS account's
 * conversation list, its message store, posted notifications and the outgoing reply. Each test
 * first marks the app as the default SMS package and announces that change, because receiveSms
 * only sends SMS_DELIVER to the default app. Polling helpers idle the main looper between checks
 * so that posted work and broadcasts have run before anything is asserted.
 */
package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.ClassZeroActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephony;

/**
 * An SMS delivered to the app is listed in the SMS account's conversations, notified and answered;
 * a flash SMS is shown, and kept once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsDeliverReceiverTest {

    /** A GSM SMS-DELIVER PDU from an international number, with a 7-bit body of the class dcs gives. */
    public static byte[] deliverPdu(String from, String body, int dcs) {
        // Fields are written in SMS-DELIVER order: service centre, first octet, originator length,
        // type and digits, protocol id, data coding scheme, timestamp, user data length, then the
        // packed user data.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no service centre address
        out.write(0x04); // SMS-DELIVER
        // Drops the leading plus sign, so every remaining character must be a decimal digit, since
        // each one becomes a nibble by subtracting '0'. The length byte written next counts
        // digits, not octets.
        String digits = from.substring(1);
        out.write(digits.length());
        out.write(0x91);
        // Digits go out two per octet, with the earlier digit in the low nibble, and an odd count
        // pads the last high nibble with 0xF. For +16505551234, the 11 digits give 0x61, 0x05,
        // 0x55, 0x15, 0x32, 0xF4.
        for (int i = 0; i < digits.length(); i += 2) {
            int hi = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write((hi << 4) | (digits.charAt(i) - '0'));
        }
        out.write(0x00); // protocol id
        out.write(dcs); // GSM 7-bit alphabet, 0x10 for class 0
        for (int b : new int[] { 0x62, 0x21, 0x61, 0x11, 0x00, 0x00, 0x00 }) {
            out.write(b);
        }
        // The user data length counts characters (septets), not packed bytes, and write keeps only
        // its low eight bits.
        out.write(body.length());
        // acc and bits act as a little-endian bit queue: each character adds seven bits above the
        // pending ones, and each full byte is flushed from the bottom. For "hi", 0x68 waits alone
        // with 7 bits; then 0x69 << 7 makes acc 0x34E8, so 0xE8 is written and 0x34 stays with 6
        // bits.
        int acc = 0;
        int bits = 0;
        for (char ch : body.toCharArray()) {
            acc |= (ch & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xff);
                acc >>>= 8;
                bits -= 8;
            }
        }
        // Flushes any partial byte, so "hi" ends with 0x34, while eight characters pack into
        // exactly seven bytes and leave nothing here.
        if (bits > 0) {
            out.write(acc & 0xff);
        }
        return out.toByteArray();
    }

    /**
     * Runs everything queued on the main looper before each check, so handlers and receivers have
     * run. It tries 400 times with 25 ms sleeps, about ten seconds of wall time, and then fails
     * with an AssertionError.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** SMS on, with the app's SMS account chosen: that account's store. */
    static ConversationStore smsAccountStore(Application app) {
        // Turns on the SMS preference, looks up the account named by the sms_account_name resource
        // and makes it the SMS account. A missing account fails the assertion here rather than
        // inside ConversationStore.
        EsApplication.setContext(app);
        app.getSharedPreferences("smsmms", 0).edit()
                .putBoolean(app.getString(R.string.enable_smsmms_key), true).commit();
        BabelAccount account = AccountManager2.getAccountByName(app.getString(R.string.sms_account_name));
        assertNotNull(account);
        AccountManager2.setSmsAccount(account);
        return new ConversationStore(account);
    }

    private static int countMessages(ConversationStore store, String text) {
        // Counts rows whose text contains the string anywhere, and % or _ in the text act as
        // wildcards. The cursor is closed even if getCount throws.
        Cursor c = store.getDatabase().query("messages", new String[] { "_id" },
                "text LIKE ?", new String[] { "%" + text + "%" }, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /**
     * An SMS as the device hands it on: SMS_DELIVER (sent holding BROADCAST_SMS) to the default SMS
     * app alone, then SMS_RECEIVED to every app whose receiver is enabled.
     */
    public static void receiveSms(String from, String body) {
        Application app = RuntimeEnvironment.getApplication();
        // Both broadcasts carry this same PDU with coding scheme 0x00, so one message can reach
        // the app twice; the first test counts stored rows to check that only one copy is kept.
        Object[] pdus = {deliverPdu(from, body, 0x00)};
        shadowOf(app).grantPermissions(Manifest.permission.BROADCAST_SMS);
        if (app.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(app))) {
            app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).putExtra("pdus", pdus)
                    .putExtra("format", "3gpp"), Manifest.permission.RECEIVE_SMS);
        }
        // Robolectric would hand it to a disabled receiver too.
        if (app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, AbortSmsReceiver.class))
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", pdus)
                    .putExtra("format", "3gpp"), Manifest.permission.RECEIVE_SMS);
        }
    }

    @Test
    public void receivedSmsIsListedOnceNotifiedAndAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BabelAccount account = PhoneTestSupport.signIn("sms");
        // The user makes the app the default SMS app in the device's settings.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        // Announcing the change lets the app's receivers react before the activity is built, and
        // the idle below runs them first.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
        shadowOf(Looper.getMainLooper()).idle();
        final BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account).setAction(Intent.ACTION_MAIN)).setup().get();

        receiveSms("+16505551234", "see you at noon");
        final NotificationManager notifications =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification waits up to two seconds for the sender's picture.
        assertTrue(PhoneTestSupport.waitFor(() -> {
            // Each poll advances the looper clock by two seconds, so the wait for the sender's
            // picture lapses without real delay. The check needs exactly one listed conversation
            // and at least one notification.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return PhoneTestSupport.listedSnippets(home).equals(Collections.singletonList("see you at noon"))
                    && shadowOf(notifications).size() > 0;
        }));
        // One listed conversation could still hold two copies from the SMS_DELIVER and
        // SMS_RECEIVED broadcasts, so the table is counted directly.
        assertEquals(1, countMessages(new ConversationStore(account), "see you at noon"));

        // A tap on the row opens the conversation, whose reply goes out by SMS.
        ListView list = (ListView) home.findViewById(android.R.id.list);
        // performItemClick needs a view, a position and an id, so the row view is built from the
        // adapter. Position 0 is the only conversation.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        View compose = home.findViewById(com.google.android.talk.R.id.compose_message_view);
        ((TextView) compose.findViewById(com.google.android.talk.R.id.message_text)).setText("on my way");
        compose.findViewById(com.google.android.talk.R.id.realtimechat_send_button).performClick();
        assertTrue(PhoneTestSupport.waitFor(() -> {
            // The last sent message stays null until something goes out, so the poll continues
            // until the reply leaves with the original sender as its destination.
            ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
            return sent != null && "on my way".equals(sent.getText()) && "+16505551234".equals(sent.getDestinationAddress());
        }));
    }

    @Test
    public void flashSmsShowsAndIsKeptOnOk() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // The provider serves the sms authority and, once registered below, mms and mms-sms too,
        // so every telephony query here reaches one instance.
        TelephonyTestProvider telephony = Robolectric.buildContentProvider(TelephonyTestProvider.class).create("sms").get();
        ShadowContentResolver.registerProviderInternal("mms", telephony);
        ShadowContentResolver.registerProviderInternal("mms-sms", telephony);
        BabelAccount account = PhoneTestSupport.signIn("sms");
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
        ActivityController<BabelHomeActivity> home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account).setAction(Intent.ACTION_MAIN)).setup();
        ConversationStore store = new ConversationStore(account);
        // The flash dialog covers the list; the first one is cancelled by mistake, the second kept.
        home.pause();
        // NEGATIVE runs first, so the second pass can show that cancelling stored nothing before
        // OK stores the message.
        for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
            Intent sms = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).putExtra("format", "3gpp")
                    .putExtra("pdus", new Object[] { deliverPdu("+16505550000", "flash news", 0x10) });
            // The receiver is called directly, so the SMS_RECEIVED path of receiveSms plays no
            // part here. The 0x10 coding scheme makes this a class 0 PDU.
            new SmsDeliverReceiver().onReceive(app, sms);
            // A one-element array lets the anonymous Callable hand the matching intent back out.
            final Intent[] started = new Intent[1];
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The list's own screens (the upgrade offer) come first.
                    started[0] = shadowOf(app).getNextStartedActivity();
                    return started[0] != null
                            && ClassZeroActivity.class.getName().equals(started[0].getComponent().getClassName());
                }
            });
            Intent intent = started[0];
            ClassZeroActivity activity = Robolectric.buildActivity(ClassZeroActivity.class, intent).setup().get();

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("flash news", shadowOf(dialog).getMessage().toString());
            // Nothing is stored while the dialog is up, and in the second pass this shows that the
            // cancelled copy never reached the store.
            assertEquals(0, countMessages(store, "flash news"));
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
        assertEquals(1, countMessages(store, "flash news"));
        // Kept once in the device's inbox, its conversation holding the store's thread.
        Cursor kept = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[] { "thread_id" },
                "body=? AND type=1", new String[] { "flash news" }, null);
        // type=1 is the inbox message type, and a single row means the cancelled copy was not
        // written to the device either.
        assertEquals(1, kept.getCount());
        kept.moveToFirst();
        // The inbox row's thread_id must be the sms_thread_id of exactly one stored conversation,
        // which ties the device thread to the app's conversation.
        Cursor conversation = store.getDatabase().query("conversations", new String[] { "_id" }, "sms_thread_id=?",
                new String[] { kept.getString(0) }, null);
        assertEquals(1, conversation.getCount());
        conversation.close();
        kept.close();

        // The number writes again; back on the list, whose resume imports the store, one
        // conversation holds both messages once each.
        receiveSms("+16505550000", "more news");
        home.resume();
        // After the resume, the list must show a single conversation whose snippet is the newest
        // message, and each body must still be stored exactly once.
        assertTrue(PhoneTestSupport.waitFor(() -> PhoneTestSupport.listedSnippets(home.get())
                .equals(Collections.singletonList("more news"))));
        assertEquals(1, countMessages(store, "flash news"));
        assertEquals(1, countMessages(store, "more news"));
    }
}
