/*
 * Drives phone-number verification end to end under Robolectric. The home activity starts from a
 * launcher-style intent for a signed-in account, with a device line number put into
 * PhoneNumberUtils2's static TelephonyManager. The reminder dialog leads to the number editor, and
 * the test servers' PhoneNetwork captures the code SMS the server sends. That SMS is fed back to
 * the app, and the account is polled until it reports the number verified. Last, a settings
 * activity must show the confirmed title, and a second launch from the same intent must show no
 * reminder.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.PhoneVerificationDialogFragment;
import com.google.android.apps.babel.fragments.SettingsFragment;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.sms.SmsDeliverReceiverTest;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import standin.server.PhoneNetwork;

/**
 * The launcher's phone number reminder takes the number (a short one is refused), the server sends
 * its code by SMS, which reaches the app with SMS off, and the app hands the code back: the number
 * then shows as verified in the settings and the next launcher start reminds no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class PhoneVerificationTest {
    @Test
    public void theCodeSmsVerifiesTheNumber() throws Exception {
        // signIn only returns once the account state is 102, so the reminder and editor work on an
        // account the chat server already knows.
        final BabelAccount account = PhoneTestSupport.signIn("verify");
        // PhoneNumberUtils2 keeps its TelephonyManager in a private static field, so reflection
        // reaches it. The line number set on its shadow is the same "+16505550123" that the SMS
        // wait and the verified check use.
        Field telephony = PhoneNumberUtils2.class.getDeclaredField("telephonyManager");
        telephony.setAccessible(true);
        shadowOf((TelephonyManager) telephony.get(null)).setLine1Number("+16505550123");
        // Adding ACTION_MAIN makes the sign-in intent look like a launcher start, the start whose
        // reminder fragment is tagged "verification".
        Intent launcher = Intents.createSigningInIntent(account).setAction(Intent.ACTION_MAIN);
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class, launcher).setup().get();
        button(home, "verification").performClick();
        // Idling runs the work posted by the click, so the "phone editor" fragment and its dialog
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog editor = (AlertDialog) ((PhoneVerificationDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("phone editor")).getDialog();
        EditText number = (EditText) editor.findViewById(R.id.phone_choose_phone_number);
        // "55" must be refused: after the click the editor is still showing. The ten-digit number
        // entered next is accepted, and the SMS is then awaited at "+16505550123".
        number.setText("55");
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(editor.isShowing());
        number.setText("6505550123");
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The phone network delivers the server's SMS.
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // lastSmsTo stays null until the network has carried a message to that number.
                // waitFor allows 200 rounds of 50 ms.
                return PhoneNetwork.lastSmsTo("+16505550123") != null;
            }
        }));
        // SMS is off, so the app is not the default SMS app: the code comes as SMS_RECEIVED.
        SmsDeliverReceiverTest.receiveSms("+16505550000", PhoneNetwork.lastSmsTo("+16505550123"));
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The account is fetched by name on every poll, so the check reads whatever
                // AccountManager2 holds at that moment.
                return AccountManager2.getAccountByName(account.getName()).isPhoneVerified("+16505550123");
            }
        }));

        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(account.getName())).setup().get();
        // chooseAccount asserts that the first header names this account, then opens that
        // account's settings.
        SettingsFragment shown = PhoneTestSupport.chooseAccount(settings, account);
        assertEquals(settings.getString(R.string.phone_verification_title_confirmed),
                shown.findPreference(settings.getString(R.string.phone_verification_key)).getTitle().toString());
        // Reuses the launcher intent. With the number verified, no fragment tagged "verification"
        // may be added.
        BabelHomeActivity again = Robolectric.buildActivity(BabelHomeActivity.class, launcher).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("verification"));
    }

    private static android.widget.Button button(BabelHomeActivity home, String tag) {
        PhoneVerificationDialogFragment reminder =
                (PhoneVerificationDialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        // Throws a NullPointerException if no fragment with that tag exists.
        return ((AlertDialog) reminder.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
    }
}
