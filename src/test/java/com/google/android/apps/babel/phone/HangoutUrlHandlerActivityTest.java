/*
 * One test that opens HangoutUrlHandlerActivity on a hangout web link. It checks that the started
 * activity's HangoutRequest under hangout_room_info carries the link's last path segment as
 * hangout id and the signed-in account's name, and that the handler then finishes.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.videochat.HangoutRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A hangout link opened from the web joins that hangout with the device's account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class HangoutUrlHandlerActivityTest {
    @Test
    public void aLinkJoinsItsHangout() throws Exception {
        BabelAccount account = PhoneTestSupport.signIn("link");
        HangoutUrlHandlerActivity activity = Robolectric.buildActivity(HangoutUrlHandlerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/hangouts/_/room7"))).setup().get();
        // setup() runs creation synchronously, so the handler has already started the call
        // activity here.
        Intent call = shadowOf(activity).getNextStartedActivity();
        HangoutRequest request = call.getParcelableExtra("hangout_room_info");
        assertEquals("room7", request.getHangoutId());
        assertEquals(account.getName(), request.getAccountName());
        // The handler only forwards the link and must close itself afterwards.
        assertTrue(activity.isFinishing());
    }
}
