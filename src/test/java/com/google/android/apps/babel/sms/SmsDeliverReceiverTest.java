package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An SMS delivered to the app is stored in the SMS account's conversations.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsDeliverReceiverTest {

    /** A GSM SMS-DELIVER PDU from an international number, with a 7-bit body. */
    private static byte[] deliverPdu(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no service centre address
        out.write(0x04); // SMS-DELIVER
        String digits = from.substring(1);
        out.write(digits.length());
        out.write(0x91);
        for (int i = 0; i < digits.length(); i += 2) {
            int hi = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write((hi << 4) | (digits.charAt(i) - '0'));
        }
        out.write(0x00); // protocol id
        out.write(0x00); // GSM 7-bit alphabet
        for (int b : new int[] { 0x62, 0x21, 0x61, 0x11, 0x00, 0x00, 0x00 }) {
            out.write(b);
        }
        out.write(body.length());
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
        if (bits > 0) {
            out.write(acc & 0xff);
        }
        return out.toByteArray();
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
    public void receivedSmsIsStored() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        EsApplication.setContext(app);
        app.getSharedPreferences("smsmms", 0).edit()
                .putBoolean(app.getString(R.string.enable_smsmms_key), true).commit();
        BabelAccount account = AccountManager2.getAccountByName(app.getString(R.string.sms_account_name));
        assertNotNull(account);
        AccountManager2.setSmsAccount(account);
        final ConversationStore store = new ConversationStore(account);

        Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION);
        intent.putExtra("pdus", new Object[] { deliverPdu("+16505551234", "see you at noon") });
        intent.putExtra("format", "3gpp");
        new SmsDeliverReceiver().onReceive(app, intent);

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Cursor c = store.getDatabase().query("messages", new String[] { "_id" },
                        "text LIKE '%see you at noon%'", null, null);
                try {
                    return c.getCount() == 1;
                } finally {
                    c.close();
                }
            }
        });
    }
}
