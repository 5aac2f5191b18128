/*
 * Checks that the app raises a notification when the device reports low storage, that the
 * notification opens the storage warning, and that the notification goes once storage is reported
 * back. The account store from SmsDeliverReceiverTest is set up first, so each broadcast below
 * reaches an app with an SMS account.
 */
package com.google.android.apps.babel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.babel.phone.SmsStorageLowWarningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the app sets up for incoming SMS when it starts (SmsReceiver.initialize): the storage
 * warning.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SmsDeliverReceiverTest.smsAccountStore(app);
    }

    @Test
    public void lowStorageIsWarnedUntilStorageIsBack() {
        NotificationManager manager =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by this tag together with id 12, both before and after
        // storage comes back.
        String tag = app.getPackageName() + ":smsstoragelow";

        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        // Broadcasts are handled on the main looper, so it is drained before the notification is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(manager).getNotification(tag, 12);
        assertNotNull(notification);
        // The pending intent keeps several intents; the second is the one expected to open the
        // warning, as the next line checks.
        Intent warning = shadowOf(notification.contentIntent).getSavedIntents()[1];
        assertEquals(SmsStorageLowWarningActivity.class.getName(), warning.getComponent().getClassName());
        // Starting the warning activity must put its dialog on screen.
        Robolectric.buildActivity(SmsStorageLowWarningActivity.class, warning).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        // Draining again lets the storage-OK broadcast cancel the notification before the same tag
        // and id are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(tag, 12));
    }
}
