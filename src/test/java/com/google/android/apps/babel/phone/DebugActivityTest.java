/*
 * One test that sets the babel_debugging flag in Gservices, refreshes the home activity so the
 * flag applies, signs in and opens the home screen. It registers a DebugActivity.RecordingService
 * binder with Robolectric so the debug screen's bind succeeds, then opens the debug menu twice.
 * The first dialog item starts the debug screen, which must stay open with a list adapter. The
 * fourth item copies the account database to external storage; the test polls until the copy's
 * size equals the database file's.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.gsf.Gservices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The home's debug menu (shown with the babel_debugging flag): it opens the debug screen on the
 * account's database and dumps that database to external storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class DebugActivityTest {
    @Test
    public void debugMenuOpensTheDebugScreenAndDumpsTheDatabase() throws Exception {
        // Registered before sign-in and home so the account's provider queries resolve inside
        // Robolectric.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        Gservices.putString(RuntimeEnvironment.getApplication().getContentResolver(), "babel_debugging", "true");
        // Rereads the flags so the value just written counts before the home screen is built.
        BabelHomeActivity.refreshGservices();
        BabelAccount account = PhoneTestSupport.signIn("debug");
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.createSigningInIntent(account)).setup().get();
        // The recording service the debug screen binds to.
        DebugActivity.RecordingService recorder = Robolectric.buildService(DebugActivity.RecordingService.class)
                .create().get();
        // Robolectric hands this binder to any bindService call for that component, so no real
        // service start is needed.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DebugActivity.RecordingService.class),
                recorder.onBind(null));

        shadowOf(home).clickMenuItem(R.id.babel_debug);
        // The first choice in the debug dialog starts the debug screen, taken as the next started
        // activity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent debug = shadowOf(home).getNextStartedActivity();
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, debug).setup().get();
        assertFalse(screen.isFinishing());
        // A list adapter shows the screen opened on the account's database rather than bailing
        // out.
        assertNotNull(((ListView) screen.findViewById(android.R.id.list)).getAdapter());

        shadowOf(home).clickMenuItem(R.id.babel_debug);
        // The fourth choice in the same dialog dumps the database.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        final File original = RuntimeEnvironment.getApplication().getDatabasePath(
                AccountDatabase.get(account).getDatabaseName());
        final File copy = new File(Environment.getExternalStorageDirectory(), "db_copy.db");
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-zero length rules out an empty, just-created file, and equal lengths show
                // the copy is complete; polled because the copy does not finish at once.
                return copy.length() > 0 && copy.length() == original.length();
            }
        }));
    }
}
