/*
 * Swaps a plain URL span for one that, on click, sends a view intent for the same URL through the
 * given activity. If no app can open it, a warning is logged instead of the exception escaping.
 */
package com.google.android.apps.babel.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

/**
 * A link that opens its URL from the given activity.
 */
final class ActivityUrlSpan extends URLSpan {
    private final Activity mActivity;

    ActivityUrlSpan(URLSpan span, Activity activity) {
        // Only the URL is copied from the original span; the span itself is not kept.
        super(span.getURL());
        this.mActivity = activity;
    }

    @Override
    public final void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getURL()));
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BabelLog.warn("Babel", "No activity for " + getURL());
        }
    }
}
