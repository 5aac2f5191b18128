package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.provider.Telephony;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.SmsOobActivity;
import com.google.android.apps.babel.phone.AccountSignInActivity;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.BabelSettingsActivityTest;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowTelephony;

import standin.server.StandInServers;

/**
 * A launcher start before sign-in shows the SMS intro: "Turn on SMS" and the device's yes lead to
 * the sign-in form. Cancelled, the home shows the SMS already on the phone and those that come in;
 * the next launcher start asks again, and once signed in the home shows the user's chats and all
 * his SMS. SMS turned off and on again in the settings, the app still being the default SMS app, is
 * on at once, and the SMS that came while off join their numbers' one conversations; so does an SMS
 * another app keeps while SMS is off, once SMS is on again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class TurnOnSmsTest {
    /** The activities followed that have not finished. */
    private final List<ActivityController<? extends Activity>> mStarted = new ArrayList<>();

    @Test
    public void afterTurningOnSmsTheUserSignsInAndSeesHisChatsAndSms() throws Exception {
        StandInServers.start();
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        TelephonyTestProvider telephony = Robolectric.buildContentProvider(TelephonyTestProvider.class).create("sms").get();
        ShadowContentResolver.registerProviderInternal("mms", telephony);
        ShadowContentResolver.registerProviderInternal("mms-sms", telephony);
        telephony.addReceivedSms("+16505551234", "lunch at noon?", 1000000L);
        telephony.addReceivedSms("+16505554321", "call me back", 2000000L);
        // Carol already chats with Bob on the chat server.
        String carolId = "carol" + System.nanoTime();
        JSONObject carol = PhoneTestSupport.register(carolId);
        JSONObject bob = PhoneTestSupport.register("bob" + System.nanoTime());
        String conversationId = PhoneTestSupport.startOneToOne(carol, bob.getString("userId"), "Bob");
        PhoneTestSupport.send(carol, new ServerRequest.SendChatMessageRequest(conversationId, "c" + System.nanoTime(),
                Collections.singletonList(new ServerUpdate$ChatMessage$ChatMessageSegment(0, "see you at six", 0, null,
                        null, null, null, null)), false));

        BabelHomeActivity first = Robolectric.buildActivity(BabelHomeActivity.class, launcher()).setup().get();
        ActivityController<SmsOobActivity> intro = Robolectric.buildActivity(SmsOobActivity.class,
                shadowOf(first).getNextStartedActivity()).setup();
        intro.get().findViewById(R.id.sms_intro_ok_button).performClick();
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, shadowOf(intro.get()).getNextStartedActivity().getAction());

        // The device's yes: the app is the default SMS app, and the user is back on the intro.
        Application app = RuntimeEnvironment.getApplication();
        setDefaultSmsApp(app.getPackageName());
        intro.pause().resume();
        // The sign-in form asks; cancelled, the home shows the phone's SMS, then two that come in.
        follow(AccountSignInActivity.class);
        signInForm().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BabelHomeActivity smsHome = follow(BabelHomeActivity.class);
        assertTrue(snippetsShown(smsHome, "lunch at noon?", "call me back"));
        SmsDeliverReceiverTest.receiveSms("+16505550001", "running late");
        SmsDeliverReceiverTest.receiveSms("+16505550002", "got the tickets");
        assertTrue(snippetsShown(smsHome, "lunch at noon?", "call me back", "running late", "got the tickets"));

        // The next launcher start asks again: a wrong password is refused, the right one signs in.
        assertTrue(Robolectric.buildActivity(BabelHomeActivity.class, launcher()).create().get().isFinishing());
        follow(AccountSignInActivity.class);
        submit(carolId, "wrong");
        submit(carolId, "secret");
        BabelHomeActivity home = follow(BabelHomeActivity.class);
        assertTrue(snippetsShown(home, "You: see you at six", "lunch at noon?", "call me back", "running late",
                "got the tickets"));

        // Settings (the account's header by mistake, then SMS) → "Turn off SMS": one more SMS from each of
        // two numbers comes while off; "Turn on SMS", the app still being the default, turns SMS on at once.
        controller(home).pause();
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_about));
        BabelSettingsActivity settings = follow(BabelSettingsActivity.class);
        for (int header = 0; header < 2; header++) {
            settings.onHeaderClick((PreferenceActivity.Header) settings.getListAdapter().getItem(header), header);
        }
        settings.getFragmentManager().executePendingTransactions();
        String off = settings.getString(R.string.pref_disable_sms_key);
        BabelSettingsActivityTest.click(BabelSettingsActivityTest.shown(settings), off);
        receiveLaterSms("+16505550001", "still running late");
        receiveLaterSms("+16505550002", "and a program");
        // As the default SMS app, the app keeps them in the device's SMS store while off.
        assertTrue(PhoneTestSupport.waitFor(() -> {
            try (Cursor kept = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, "body IN (?,?)",
                    new String[] {"still running late", "and a program"}, null)) {
                return kept.getCount() == 2;
            }
        }));
        BabelSettingsActivityTest.click(BabelSettingsActivityTest.shown(settings),
                settings.getString(R.string.pref_enable_sms_key));
        assertNotNull(BabelSettingsActivityTest.shown(settings).findPreference(off));
        settings.finish();
        // Back on the home, each number has one conversation with all its messages once, also after a
        // further import.
        for (int imports = 0; imports < 2; imports++) {
            controller(home).pause().resume();
            assertTrue(snippetsShown(home, "You: see you at six", "lunch at noon?", "call me back",
                    "still running late", "and a program"));
        }
        assertEquals(Arrays.asList("running late", "still running late"), opened(home, "still running late"));
        assertEquals(Arrays.asList("and a program", "got the tickets"), opened(home, "and a program"));

        // Cleo, new, writes; SMS is off while another app is the default, which keeps her next SMS.
        SmsDeliverReceiverTest.receiveSms("+16505553333", "First from Cleo");
        assertTrue(snippetsShown(home, "You: see you at six", "lunch at noon?", "call me back", "still running late",
                "and a program", "First from Cleo"));
        setDefaultSmsApp("com.example.othersms");
        ContentValues kept = new ContentValues();
        kept.put("address", "+16505553333");
        kept.put("body", "Cleo while off");
        kept.put("date", 1900000000000L);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, kept);
        // SMS on again, the user is back on the home, which imports it into her one conversation.
        setDefaultSmsApp(app.getPackageName());
        controller(home).pause().resume();
        assertTrue(snippetsShown(home, "You: see you at six", "lunch at noon?", "call me back", "still running late",
                "and a program", "Cleo while off"));
    }

    /** An SMS delivered to the app as the device does, sent a minute after those of receiveSms. */
    private static void receiveLaterSms(String from, String body) {
        byte[] pdu = SmsDeliverReceiverTest.deliverPdu(from, body, 0x00);
        pdu[16] = 0x10; // the sending time's minute, its two digits swapped
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"), Manifest.permission.RECEIVE_SMS);
    }

    /** The controller of that activity, started and not finished. */
    private ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> controller : mStarted) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError(activity + " not started");
    }

    /** The texts of the conversation opened from the home's row with that snippet, sorted; back to the list. */
    private static List<String> opened(BabelHomeActivity home, String snippet) throws Exception {
        ListView list = (ListView) home.findViewById(android.R.id.list);
        assertTrue(PhoneTestSupport.waitFor(() -> PhoneTestSupport.listedSnippets(home).contains(snippet)));
        int row = PhoneTestSupport.listedSnippets(home).indexOf(snippet);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        List<String> texts = new ArrayList<>();
        assertTrue(PhoneTestSupport.waitFor(() -> {
            ListView messages = (ListView) home.findViewById(com.google.android.talk.R.id.listview);
            texts.clear();
            for (int i = 0; messages != null && i < messages.getCount(); i++) {
                texts.add(((Cursor) messages.getItemAtPosition(i)).getString(5));
            }
            return texts.contains(snippet);
        }));
        home.onBackPressed();
        Collections.sort(texts);
        return texts;
    }

    /** The device's choice of the default SMS app, told to the app. */
    private static void setDefaultSmsApp(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(packageName);
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, app.getPackageName().equals(packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent launcher() {
        return Intents.createSigningInIntent(null).setAction(Intent.ACTION_MAIN);
    }

    /** The sign-in form on show, or null. */
    private static AlertDialog signInForm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && shadowOf(dialog).getView() instanceof ViewGroup ? dialog : null;
    }

    /** Types the id and password into the sign-in form once it shows and taps its sign-in button. */
    private static void submit(String id, String password) throws Exception {
        assertTrue(PhoneTestSupport.waitFor(() -> signInForm() != null));
        AlertDialog dialog = signInForm();
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(1)).setText(id);
        ((EditText) form.getChildAt(2)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(PhoneTestSupport.waitFor(() -> signInForm() != dialog));
    }

    /** Whether the home lists these snippets, each once, in any order. */
    private static boolean snippetsShown(final BabelHomeActivity home, String... snippets) throws Exception {
        Arrays.sort(snippets);
        return PhoneTestSupport.waitFor(() -> {
            List<String> listed = PhoneTestSupport.listedSnippets(home);
            Collections.sort(listed);
            return listed.equals(Arrays.asList(snippets));
        });
    }

    /**
     * Starts the activities the app asks for in turn and ends those that finish, as the device does,
     * until one of the given class stays; that one.
     */
    private <T extends Activity> T follow(Class<T> until) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity[] last = new Activity[1];
        assertTrue(PhoneTestSupport.waitFor(() -> {
            endFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ActivityInfo info = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(
                        info.targetActivity != null ? info.targetActivity : info.name).asSubclass(Activity.class), next).create();
                // One that finishes at its creation goes no further.
                if (controller.get().isFinishing()) {
                    controller.destroy();
                } else {
                    mStarted.add(controller.start().postCreate(null).resume().visible());
                }
                last[0] = controller.get();
            }
            return until.isInstance(last[0]) && !last[0].isFinishing();
        }));
        return until.cast(last[0]);
    }

    private void endFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(mStarted)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                mStarted.remove(controller);
            }
        }
    }
}
