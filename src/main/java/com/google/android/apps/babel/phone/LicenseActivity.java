/*
 * Displays the licenses.html page from the app's assets in the WebView of its layout and does
 * nothing else.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class LicenseActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2130968685);
        ((WebView) findViewById(2131296638)).loadUrl("file:///android_asset/licenses.html");
    }
}
