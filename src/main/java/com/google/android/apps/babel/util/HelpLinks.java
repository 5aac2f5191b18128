/*
 * Builds a localized help URI tagged with the calling screen and the app's version code. It also
 * turns the first link in a formatted help string into a span that opens through an Activity.
 */
package com.google.android.apps.babel.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.google.android.apps.babel.phone.EsApplication;

import java.util.Locale;

public final class HelpLinks
{
    public static Uri getHelpUrl(final String fromWhere) {
        // An empty or null fromWhere is rejected because it fills the p query parameter.
        if (TextUtils.isEmpty(fromWhere)) {
            throw new IllegalArgumentException("getHelpUrl(): fromWhere must be non-empty");
        }
        String s = "http://www.google.com/support/hangouts/?hl=%locale%";
        if (s.contains("%locale%")) {
            // The placeholder becomes language-country with the country in lower case. For
            // example, en_US gives "en-us", and a locale without a country, such as fr, gives
            // "fr-".
            final Locale default1 = Locale.getDefault();
            final StringBuilder append = new StringBuilder().append(default1.getLanguage()).append("-");
            final String country = default1.getCountry();
            s = s.replace("%locale%", append.append(country.toLowerCase()).toString());
        }
        final Uri.Builder buildUpon = Uri.parse(s).buildUpon();
        buildUpon.appendQueryParameter("p", fromWhere);
        final Context instance = EsApplication.getContext();
        try {
            // The version parameter holds the package's versionCode. If the package lookup fails,
            // the error is logged and the URI is returned without the version parameter.
            buildUpon.appendQueryParameter("version", String.valueOf(instance.getPackageManager().getPackageInfo(instance.getApplicationInfo().packageName, 0).versionCode));
            return buildUpon.build();
        }
        catch (PackageManager.NameNotFoundException ex) {
            BabelLog.error("Babel", "Error finding package " + instance.getApplicationInfo().packageName);
        }
        return buildUpon.build();
    }
    
    public static void linkifyHelpText(final TextView textView, final Activity activity, final Resources resources, final String s, final int n) {
        // String resource n takes the help URL as its format argument and is parsed as HTML.
        final Spanned fromHtml = Html.fromHtml(resources.getString(n, getHelpUrl(s).toString()));
        final URLSpan[] array = fromHtml.getSpans(0, fromHtml.length(), URLSpan.class);
        // Only the first URLSpan is replaced, and the new span keeps its start and end. If there
        // is no link, the TextView is left unchanged.
        if (array.length > 0) {
            final SpannableStringBuilder text = new SpannableStringBuilder(fromHtml);
            final URLSpan urlSpan = array[0];
            final int spanStart = fromHtml.getSpanStart(urlSpan);
            final int spanEnd = fromHtml.getSpanEnd(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new ActivityUrlSpan(urlSpan, activity), spanStart, spanEnd, 33);
            textView.setText(text);
            // Without LinkMovementMethod, taps would not reach the span.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
