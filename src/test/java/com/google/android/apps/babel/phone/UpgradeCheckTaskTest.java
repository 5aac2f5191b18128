package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/**
 * When the account's stored flags say this version must be upgraded, the home's version check
 * (run at its delayed start) shows the required-upgrade dialog; its button opens the upgrade page and leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class UpgradeCheckTaskTest {
    @Test
    public void aRequiredUpgradeIsShown() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("upgrade");
        // The flags as the server's upgrade answer leaves them: value 2 (required) up to version 1.
        ConversationStore store = new ConversationStore(account);
        store.load();
        put(store, "upgrade_value", "2");
        put(store, "upgrade_version", "1");
        put(store, "upgrade_url", "https://example.com/upgrade");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).get();

        BabelHomeActivity.checkAppVersion(home);
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null
                        && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            }
        }));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertNotNull(page);
        assertEquals("https://example.com/upgrade", page.getDataString());
        assertTrue(home.isFinishing());
    }

    private static void put(ConversationStore store, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        store.getDatabase().insert("realtimechat_metadata", values);
    }
}
