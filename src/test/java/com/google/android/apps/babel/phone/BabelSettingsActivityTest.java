/*
 * Tests the settings screens for an account signed in through PhoneTestSupport. Each test builds
 * its activity with setup(). It opens a settings fragment with onHeaderClick followed by
 * executePendingTransactions, then reads that fragment through shown. Rows are tapped through
 * click, which idles the main looper so that posted work finishes before the assertions. Results
 * of the screens a test starts are handed back through ShadowActivity.receiveResult or the
 * fragment's onActivityResult. A change of the default SMS app is simulated by
 * becomeDefaultSmsApp. shown and click are public, so other tests in the package drive settings
 * the same way.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.app.Activity;
import android.app.Fragment;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.provider.Telephony;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ChatAclSettings;
import com.google.android.apps.babel.fragments.SettingsFragment;
import com.google.android.apps.babel.fragments.SmsOobActivity;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.MessageNotifState;
import com.google.android.apps.babel.util.AccountsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephony;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Settings list one entry per account; choosing it opens that account's settings, which sign it
 * out. The SMS account picker and the chat ACL screen, which sends who may message the account to
 * the chat server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class BabelSettingsActivityTest {
    @Test
    public void accountEntryOpensTheAccountSettingsWhichSignOut() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("settings");
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(account.getName())).setup().get();

        SettingsFragment shown = PhoneTestSupport.chooseAccount(activity, account);
        assertNotNull(shown);
        assertEquals(account.getName(), shown.getArguments().getString("account_name"));

        // Signing out the last account asks first, then leaves for the home, which exits.
        PhoneTestSupport.signOut(shown);
        // The positive button answers the sign-out question. Idling the main looper then runs the
        // sign-out's posted steps before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccountManager2.isLoggedOff(account));
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        // With no chat account left, the home finishes during create alone.
        assertTrue(Robolectric.buildActivity(BabelHomeActivity.class, home).create().get().isFinishing());
    }

    @Test
    public void everyHeaderOpensAndMessageNotificationsAndRingtoneAreKept() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("headers");
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(account.getName())).setup().get();
        // Headers are walked from the last one down to index 0, so the fragment left showing is
        // that of header 0, which the steps below use. With three headers, for example, it opens
        // 2, then 1, then 0.
        for (int i = activity.getListAdapter().getCount() - 1; i >= 0; i--) {
            PreferenceActivity.Header header = (PreferenceActivity.Header) activity.getListAdapter().getItem(i);
            activity.onHeaderClick(header, i);
            // Without this the header's fragment replacement would still be pending, and shown
            // would return the previous fragment.
            activity.getFragmentManager().executePendingTransactions();
            assertEquals(header.fragment, shown(activity).getClass().getName());
        }
        PreferenceFragment settings = shown(activity);
        // The account's screen ends with the general section.
        assertNotNull(settings.findPreference(activity.getString(R.string.smsmms_settings_key)));
        String notificationsKey = activity.getString(R.string.notification_enabled_key);
        // This first tap turns message notifications off; the reopened screen below expects the
        // box unchecked.
        click(settings, notificationsKey);
        click(settings, activity.getString(R.string.babel_ringtone_key));
        // The ringtone picker is not run. Its request code and a picked URI go straight to the
        // fragment's onActivityResult, as the picker's reply would.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/internal/audio/media/7");
        settings.onActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));

        // Opened again, the settings show both as left, and the notifier reads them.
        BabelSettingsActivity again = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(account.getName())).setup().get();
        SettingsFragment reopened = PhoneTestSupport.chooseAccount(again, account);
        assertEquals(false, ((CheckBoxPreference) reopened.findPreference(notificationsKey)).isChecked());
        assertEquals(picked, MessageNotifState.getRingtoneUri(account, false));
        // A second tap turns notifications back on. The getBoolean default of false makes a key
        // that was never written fail the check.
        click(reopened, notificationsKey);
        assertTrue(AccountsUtil.getAccountPreferences(account.getName()).getBoolean(notificationsKey, false));
    }

    /**
     * Native graphics make drawing and getPixel produce real pixels, which avatarShowsBlue depends
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoRowShowsThePicturePickedInTheSetAvatarScreen() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("photo");
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(account.getName())).setup().get();
        SettingsFragment settings = PhoneTestSupport.chooseAccount(activity, account);
        // A 40 by 40 solid blue PNG in the cache directory is the picture to pick.
        File picked = new File(activity.getCacheDir(), "me.png");
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The user backs out of the picker once, which keeps the photo, then picks the blue picture.
        String before = account.getAvatarUrl();
        // The first round passes null, sent back as RESULT_CANCELED for backing out of the picker.
        // The second passes the file's URI with RESULT_OK.
        for (Uri pick : new Uri[] {null, Uri.fromFile(picked)}) {
            click(settings, activity.getString(R.string.pref_avatar_key));
            ShadowActivity.IntentForResult setAvatar = shadowOf(activity).getNextStartedActivityForResult();
            // The set-avatar intent is resolved to whichever activity handles it, and that class
            // is built with a copy of the intent.
            ActivityInfo screen = activity.getPackageManager().resolveActivity(setAvatar.intent, 0).activityInfo;
            Activity standIn = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class),
                    new Intent(setAvatar.intent)).setup().get();
            ShadowActivity.IntentForResult picker = shadowOf(standIn).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            shadowOf(standIn).receiveResult(picker.intent, pick == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    new Intent().setData(pick));
            // The screen's result code and intent are set only once it finishes, so the test waits
            // for that before relaying them to the settings activity.
            assertTrue(PhoneTestSupport.waitFor(() -> standIn.isFinishing()));
            shadowOf(activity).receiveResult(setAvatar.intent, shadowOf(standIn).getResultCode(),
                    shadowOf(standIn).getResultIntent());
            if (pick == null) {
                assertEquals(before, account.getAvatarUrl());
                assertFalse(avatarShowsBlue(settings));
            }
        }
        // The photo row may update only after more main-looper work, so the test polls it.
        assertTrue(PhoneTestSupport.waitFor(() -> avatarShowsBlue(settings)));
        assertNull(settings.findPreference(activity.getString(R.string.pref_avatar_key)).getSummary());
    }

    /** The Photo row's avatar, drawn, is blue in its middle. */
    private static boolean avatarShowsBlue(PreferenceFragment settings) {
        // Only a row whose avatar view has been laid out, with a width above 0, is drawn and
        // checked.
        ListView list = (ListView) settings.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View avatar = list.getChildAt(i).findViewById(com.google.android.talk.R.id.avatar);
            if (avatar != null && avatar.getWidth() > 0) {
                Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
                avatar.draw(new Canvas(drawn));
                int color = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
                // A pure blue pixel has blue 255 and red 0, so it passes. A gray or red
                // placeholder fails on one of the two thresholds.
                return Color.blue(color) > 200 && Color.red(color) < 50;
            }
        }
        return false;
    }

    @Test
    public void smsTurnsOnFromTheIntroOnceTheAppIsTheDefaultAndOffInTheSettings() throws Exception {
        ActivityController<SmsOobActivity> intro = Robolectric.buildActivity(SmsOobActivity.class,
                Intents.createSmsPromoIntent(false)).setup();
        intro.get().findViewById(R.id.sms_intro_ok_button).performClick();
        // OK asks the system to change the default SMS app, and SMS stays off until this app is
        // the default.
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, shadowOf(intro.get()).getNextStartedActivity().getAction());
        assertFalse(AccountManager2.isSmsEnabled());
        becomeDefaultSmsApp();
        // pause and resume let the intro check again whether it is the default now. It finishes
        // once SMS is on.
        intro.pause().resume();
        assertTrue(intro.get().isFinishing());
        assertTrue(AccountManager2.isSmsEnabled());

        // Opened with no account name, header 0 is the SMS settings screen that this test works
        // on.
        ActivityController<BabelSettingsActivity> controller = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(null)).setup();
        BabelSettingsActivity settings = controller.get();
        PreferenceActivity.Header header = (PreferenceActivity.Header) settings.getListAdapter().getItem(0);
        settings.onHeaderClick(header, 0);
        settings.getFragmentManager().executePendingTransactions();
        String on = settings.getString(R.string.pref_enable_sms_key);
        String off = settings.getString(R.string.pref_disable_sms_key);
        PreferenceFragment sms = shown(settings);
        // While SMS is on, only the turn-off row is listed. Turning it off swaps that row for the
        // turn-on row.
        assertNull(sms.findPreference(on));
        click(sms, off);
        assertFalse(AccountManager2.isSmsEnabled());
        assertNull(sms.findPreference(off));
        // Another app is made the default meanwhile, so "Turn on SMS" hands over to the device's choice.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.othersms");
        click(sms, on);
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, shadowOf(settings).getNextStartedActivity().getAction());
        becomeDefaultSmsApp();
        // The resume after becoming the default is what turns SMS on and brings back the turn-off
        // row.
        controller.pause().resume();
        assertTrue(AccountManager2.isSmsEnabled());
        assertNull(shown(settings).findPreference(on));
    }

    /** The device's part of the default SMS app choice: the user picked this app. */
    private static void becomeDefaultSmsApp() {
        // The package is set first, and then the default-changed broadcast is sent with the
        // is-default extra true. Idling runs the app's receivers before the caller checks.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings fragment on show. */
    public static PreferenceFragment shown(PreferenceActivity activity) {
        // Returns the first added PreferenceFragment in the fragment manager's order, or null when
        // none is added.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof PreferenceFragment && fragment.isAdded()) {
                return (PreferenceFragment) fragment;
            }
        }
        return null;
    }

    /** Taps the settings row of that key in its list. */
    public static void click(PreferenceFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // Rows are matched by identity against the adapter's items, and the tap passes a null view
        // with position and id both i.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no row holds the key's preference, for example a row the screen has
        // removed.
        throw new AssertionError("no row " + key);
    }

    @Test
    public void smsAccountPickerTakesTheOnlyAccount() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("sms");
        // With a single account the picker finishes during setup, having made that account the SMS
        // account.
        assertTrue(Robolectric.buildActivity(SmsAccountPickerActivity.class, Intents.createSmsAccountPickerIntent())
                .setup().get().isFinishing());
        assertTrue(AccountManager2.getAccountByName(account.getName()).isSms());
    }

    @Test
    public void chatAclChangeReachesTheServer() throws Exception {
        final BabelAccount account = PhoneTestSupport.signIn("acl");
        PreferenceActivity activity = Robolectric.buildActivity(ChatAclSettingsActivityGingerbread.class,
                Intents.createChatAclSettingsIntent(account)).setup().get();
        ListPreference everyone = (ListPreference) activity.findPreference(
                activity.getString(R.string.chat_acl_settings_public_preference_key));
        // The listener is called directly with 2, as picking that entry would call it.
        everyone.getOnPreferenceChangeListener().onPreferenceChange(everyone, "2");
        // Asked again after the change, the server tells the new level.
        ChatAclSettings.refresh(account);
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "2".equals(ChatAclSettings.getAclSetting(account));
            }
        }));
    }
}
