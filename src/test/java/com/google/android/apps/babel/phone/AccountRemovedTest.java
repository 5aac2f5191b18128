package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

/** An account that goes away while the home loads the accounts' owner data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class AccountRemovedTest {
    /**
     * The home asks for each account's owner data 5 s after it connects; SMS turned off in the
     * settings before then drops the SMS account, whose answer the home then passes over.
     */
    @Test
    public void smsTurnedOffBeforeTheOwnersLoadKeepsTheHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("smsmms", 0).edit().putBoolean(app.getString(R.string.enable_smsmms_key), true).commit();
        BabelAccount account = PhoneTestSupport.signIn("owners");
        ActivityController<BabelHomeActivity> homeScreen = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup();
        BabelHomeActivity home = homeScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_about));
        ShadowActivity.IntentForResult settingsIntent = shadowOf(home).getNextStartedActivityForResult();
        homeScreen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                settingsIntent.intent).setup().get();
        // The SMS header follows the account's.
        settings.onHeaderClick((PreferenceActivity.Header) settings.getListAdapter().getItem(1), 1);
        settings.getFragmentManager().executePendingTransactions();
        BabelSettingsActivityTest.click(BabelSettingsActivityTest.shown(settings), settings.getString(R.string.pref_disable_sms_key));
        assertFalse(AccountManager2.isSmsEnabled());
        settings.finish();
        shadowOf(home).receiveResult(settingsIntent.intent, Activity.RESULT_CANCELED, null);
        homeScreen.restart().start().resume();

        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertFalse(home.isFinishing());
        // The remaining account's owner data came in, which ends the loading.
        assertNull(home.mPeopleClient);
    }
}
