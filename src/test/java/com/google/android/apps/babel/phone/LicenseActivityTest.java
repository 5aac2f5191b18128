/*
 * One test that builds LicenseActivity and checks two things: that its web view's last loaded URL
 * is the bundled licenses.html asset, and that the asset opens and holds at least one byte.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;

/**
 * The licences screen shows the bundled licenses.html.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class LicenseActivityTest {
    @Test
    public void showsTheBundledLicences() throws Exception {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        WebView page = (WebView) activity.findViewById(2131296638);
        // The shadow records the loaded URL without rendering, so the check is on the address
        // alone.
        assertEquals("file:///android_asset/licenses.html", shadowOf(page).getLastLoadedUrl());
        InputStream asset = activity.getAssets().open("licenses.html");
        // read() returns -1 only at end of stream, so any other value proves the asset is not
        // empty.
        assertTrue(asset.read() != -1);
        asset.close();
    }
}
