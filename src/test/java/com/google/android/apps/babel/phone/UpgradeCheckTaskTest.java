/*
 * A system property makes the test server demand an upgrade in its device registration answer. The
 * test signs in and waits until the account's ConversationStore holds "upgrade_value" 2, then
 * clears the property in a finally block. Next, the home activity's looper clock is pushed six
 * seconds ahead so its delayed start runs the version check. The latest AlertDialog is awaited,
 * and its positive button must start an intent for the upgrade page and finish the home.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * When the chat server answers the device registration that every version up to this one must
 * upgrade, the home's version check (run at its delayed start) shows the required-upgrade dialog;
 * its button opens the upgrade page and leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class UpgradeCheckTaskTest {
    @Test
    public void aRequiredUpgradeIsShown() throws Exception {
        final BabelAccount account;
        // Set before signIn so that the registration during sign-in sees it. The finally block
        // clears it even if the wait fails, so other tests register normally.
        System.setProperty("standin.upgrade.required", "1000000");
        try {
            account = PhoneTestSupport.signIn("upgrade");
            assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // A new store is loaded on each poll, so every check reads what the service
                    // has saved by then.
                    ConversationStore store = new ConversationStore(account);
                    store.load();
                    return store.getLong("upgrade_value") == 2;
                }
            }));
        } finally {
            System.clearProperty("standin.upgrade.required");
        }
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup().get();

        // Moves the main looper's clock forward six seconds, past the home's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null
                        && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            }
        }));
        // The wait above has confirmed that this latest dialog is the one showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertNotNull(page);
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.talk", page.getDataString());
        // The same click must both start the page intent and finish the home activity.
        assertTrue(home.isFinishing());
    }
}
