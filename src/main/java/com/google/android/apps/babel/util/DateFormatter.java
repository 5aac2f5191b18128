/*
 * Formats millisecond timestamps with the platform DateUtils and the application context, so the
 * text follows the device locale and its 12 or 24 hour setting.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Timestamps (milliseconds) as shown in lists and messages.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Time of day for today, otherwise the date. */
    public static CharSequence formatTimestamp(long millis) {
        Context context = EsApplication.getContext();
        // isToday compares against the device's current date. A timestamp from 23:59 yesterday
        // therefore shows an abbreviated month and day, not a time.
        if (DateUtils.isToday(millis)) {
            return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME);
        }
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }

    public static CharSequence formatTime(long millis) {
        return DateUtils.formatDateTime(EsApplication.getContext(), millis,
                DateUtils.FORMAT_SHOW_TIME);
    }

    public static CharSequence formatDateTime(long millis) {
        return DateUtils.formatDateTime(EsApplication.getContext(), millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
