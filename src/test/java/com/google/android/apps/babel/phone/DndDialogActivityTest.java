package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Do-not-disturb from the notification: DndDialogActivity asks for a duration and the account is
 * muted until then; the home's banner turns it off.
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

    @Test
    public void turnOffOnTheHomesBannerHidesItAtOnce() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("dndoff");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup().get();
        // Do not disturb for an hour, from the home's menu: the list shows its banner.
        assertTrue(shadowOf(home).clickMenuItem(R.id.babel_home_dnd));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        View banner = home.conversationListFragment.getView().findViewById(com.google.android.talk.R.id.dnd_item);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.findViewById(com.google.android.talk.R.id.cancel_dnd).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
