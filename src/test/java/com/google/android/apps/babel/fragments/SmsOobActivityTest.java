/*
 * Drives the first-run path under Robolectric. A launcher intent on the home activity starts the
 * SMS intro, and clicking the intro's cancel button finishes it and starts the home, which then
 * shows a sign-in dialog titled with the translated auth_title string. A second launcher start
 * starts nothing further. All three home activities and the intro share one application, provider
 * and server state, so only state left by the earlier steps can make the third start behave
 * differently from the first.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.RevivalI18n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServers;

/**
 * A launcher start before sign-in shows the SMS intro; "Later" opens the home, which asks the user
 * to sign in, and the next launcher start goes straight to the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class SmsOobActivityTest {
    @Test
    public void laterOpensTheSignInAndTheIntroIsNotShownAgain() throws Exception {
        StandInServers.start();
        // Registers EsProvider under its authority so the activities' content queries resolve to
        // it; it comes before the first buildActivity because setup() runs onCreate through
        // onResume at once.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        BabelHomeActivity first = Robolectric.buildActivity(BabelHomeActivity.class, launcher()).setup().get();
        // getNextStartedActivity pops the shadow's record, so the intro intent can be read only
        // once; it is reused unchanged to build the SmsOobActivity.
        Intent intro = shadowOf(first).getNextStartedActivity();
        assertEquals(SmsOobActivity.class.getName(), intro.getComponent().getClassName());

        SmsOobActivity activity = Robolectric.buildActivity(SmsOobActivity.class, intro).setup().get();
        activity.findViewById(R.id.sms_intro_cancel_button).performClick();
        assertTrue(activity.isFinishing());
        // The intent the intro started is built into a new home activity; that one not finishing
        // shows it kept its screen and showed the dialog instead of redirecting.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertFalse(Robolectric.buildActivity(BabelHomeActivity.class, home).setup().get().isFinishing());
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(signIn.isShowing());
        assertEquals(RevivalI18n.t("auth_title"), shadowOf(signIn).getTitle().toString());

        // Same launcher intent as the first start; a null next started activity is what shows the
        // intro was not started again.
        BabelHomeActivity again = Robolectric.buildActivity(BabelHomeActivity.class, launcher()).setup().get();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * The signing-in intent for no account, with ACTION_MAIN set on it; setAction returns the same
     * intent, so the chain yields it.
     */
    private static Intent launcher() {
        return Intents.createSigningInIntent(null).setAction(Intent.ACTION_MAIN);
    }
}
