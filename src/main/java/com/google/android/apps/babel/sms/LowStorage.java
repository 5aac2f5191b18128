package com.google.android.apps.babel.sms;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * What to do when the device runs low on storage for SMS: the storage threshold, and how long
 * messages are kept when the oldest ones are deleted. The retaining duration is an IntPair of a
 * count and a unit (0 weeks, 1 months, 2 years).
 */
public final class LowStorage {
    private static final int UNIT_WEEK = 0;
    private static final int UNIT_MONTH = 1;
    private static final int UNIT_YEAR = 2;
    private static final long DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

    /** The storage action that deletes the oldest messages automatically. */
    private static final int ACTION_AUTO_DELETE_OLDEST_MESSAGES = 2;

    private LowStorage() {
    }

    /** @return whether low storage is handled by deleting old messages instead of a warning */
    public static boolean isEnabled() {
        return SmsSettings.storagePurgingEnabled;
    }

    /** Deletes the messages older than the retaining duration. */
    public static void notifyStorageLow() {
        RealTimeChatService.handleSmsStorageAction(ACTION_AUTO_DELETE_OLDEST_MESSAGES,
                getActionParameter(getStorageInfo()));
    }

    /** @return free bytes below which storage counts as low */
    public static long getThreshold() {
        return SmsSettings.storageLowThreshold;
    }

    public static String formatThreshold(long bytes) {
        return Formatter.formatShortFileSize(EsApplication.getContext(), bytes);
    }

    /**
     * @return the retaining duration from the settings, such as "2w" or "1y"; a value that can't
     *         be read gives one month
     */
    public static IntPair getStorageInfo() {
        final String duration = SmsSettings.messageRetainingDuration;
        try {
            final int count = Integer.parseInt(duration.substring(0, duration.length() - 1));
            switch (duration.charAt(duration.length() - 1)) {
                case 'w':
                    return new IntPair(count, UNIT_WEEK);
                case 'm':
                    return new IntPair(count, UNIT_MONTH);
                case 'y':
                    return new IntPair(count, UNIT_YEAR);
                default:
                    break;
            }
        } catch (NumberFormatException | IndexOutOfBoundsException | NullPointerException e) {
            // falls through to the default
        }
        return new IntPair(1, UNIT_MONTH);
    }

    /** @return the duration as text, such as "2 weeks" */
    public static String getStorageText(IntPair duration) {
        final Resources res = EsApplication.getContext().getResources();
        final int plurals = duration.second == UNIT_WEEK ? R.plurals.week_count
                : duration.second == UNIT_YEAR ? R.plurals.year_count : R.plurals.month_count;
        return res.getQuantityString(plurals, duration.first, duration.first);
    }

    /** @return the duration in milliseconds */
    public static long getActionParameter(IntPair duration) {
        final long unitDays = duration.second == UNIT_WEEK ? 7
                : duration.second == UNIT_YEAR ? 365 : 30;
        return duration.first * unitDays * DAY_IN_MILLIS;
    }
}
