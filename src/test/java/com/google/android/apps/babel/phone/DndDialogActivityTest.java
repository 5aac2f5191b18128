package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.babel.content.BabelAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Do-not-disturb from the notification: DndDialogActivity asks for a duration and the account is
 * muted until then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class DndDialogActivityTest {
    @Test
    public void choosingADurationMutesTheAccountUntilThen() throws Exception {
        BabelAccount account = PhoneTestSupport.signUp("dnd");
        DndDialogActivity activity = Robolectric.buildActivity(DndDialogActivity.class,
                Intents.createDndDialogIntent(account)).setup().get();
        long before = System.currentTimeMillis() * 1000;
        // Without babel_debugging the first choice is one hour.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        long hourMicros = 3600L * 1000 * 1000;
        long expiration = EsApplication.getDndExpiration(account);
        assertTrue(expiration >= before + hourMicros);
        assertTrue(expiration <= System.currentTimeMillis() * 1000 + hourMicros);
        assertTrue(activity.isFinishing());
    }
}
