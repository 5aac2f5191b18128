package com.google.android.apps.babel;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The device's own TabHost under Robolectric (named in robolectric.properties beside it): it and
 * its TabSpec take the place of Robolectric's shadows, which keep the tabs in a list of their own
 * and never put a tab's indicator in the TabWidget, so the real TabHost fills its tab strip.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class DeviceTabSpec {
    }
}
