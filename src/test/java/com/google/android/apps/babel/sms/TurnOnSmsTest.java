package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Telephony;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.SmsOobActivity;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.PhoneTestSupport;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowTelephony;

import standin.server.StandInServers;

/**
 * A launcher start before sign-in shows the SMS intro: "Turn on SMS" and the device's yes open the
 * home on the SMS already on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class TurnOnSmsTest {
    @Test
    public void turnOnSmsOpensTheHomeWithThePhonesSms() throws Exception {
        StandInServers.start();
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        TelephonyTestProvider telephony = Robolectric.buildContentProvider(TelephonyTestProvider.class).create("sms").get();
        ShadowContentResolver.registerProviderInternal("mms", telephony);
        ShadowContentResolver.registerProviderInternal("mms-sms", telephony);
        telephony.addReceivedSms("+16505551234", "lunch at noon?", 1000000L);
        telephony.addReceivedSms("+16505554321", "call me back", 2000000L);
        BabelHomeActivity first = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(null).setAction(Intent.ACTION_MAIN)).setup().get();
        ActivityController<SmsOobActivity> intro = Robolectric.buildActivity(SmsOobActivity.class,
                shadowOf(first).getNextStartedActivity()).setup();
        intro.get().findViewById(R.id.sms_intro_ok_button).performClick();
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, shadowOf(intro.get()).getNextStartedActivity().getAction());

        // The device's yes: the app is the default SMS app, and the user is back on the intro.
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.ACTION_DEFAULT_SMS_PACKAGE_CHANGED)
                .putExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, true));
        shadowOf(Looper.getMainLooper()).idle();
        intro.pause().resume();
        final BabelHomeActivity home = (BabelHomeActivity) follow();
        assertTrue(PhoneTestSupport.waitFor(() -> new HashSet<String>(PhoneTestSupport.listedSnippets(home))
                .equals(new HashSet<String>(Arrays.asList("lunch at noon?", "call me back")))));
    }

    /** Starts the activities the app asks for in turn and ends those that finish, as the device does; the last one. */
    private static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> controller = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;) {
            ActivityInfo info = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
            controller = Robolectric.buildActivity(Class.forName(info.targetActivity != null ? info.targetActivity
                    : info.name).asSubclass(Activity.class), next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
        return controller.get();
    }
}
