/*
 * Builds a browser-style user agent from the package name, app version code, Android release,
 * default locale, device model and build ID.
 */
package com.google.android.apps.babel.network;

import android.os.Build;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.AppVersion;

import java.util.Locale;

public final class UserAgentBuilder
{
    private UserAgentBuilder() {
    }

    public static String getUserAgent() {
        final StringBuilder sb = new StringBuilder();
        sb.append(EsApplication.getContext().getPackageName());
        sb.append('/');
        sb.append(AppVersion.getInstance().getVersionCode());
        sb.append(" (Linux; U; Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append("; ");
        sb.append(Locale.getDefault().toString());
        final String model = Build.MODEL;
        // The model and build ID are appended only when non-empty, so empty values leave no stray
        // separator: with both empty the result is package/code (Linux; U; Android release;
        // en_US).
        if (model.length() > 0) {
            sb.append("; ");
            sb.append(model);
        }
        final String id = Build.ID;
        if (id.length() > 0) {
            sb.append("; Build/");
            sb.append(id);
        }
        sb.append(')');
        return sb.toString();
    }
}
