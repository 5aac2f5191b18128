package com.google.android.apps.babel.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.android.apps.babel.phone.EsApplication;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small static helpers shared by the app: default ringtones, short sounds, toasts,
 * accessibility text, URL fix-ups, request tags and the debug chance switch.
 */
public final class DefaultRingtone {
    private static final Random sRandom = new Random();
    private static final AtomicInteger sRequestCounter = new AtomicInteger();
    private static volatile boolean sChancesEnabled;
    private static SoundHolder sSoundHolder;

    private DefaultRingtone() {
    }

    /** Reads the debug switch that lets chance() come true. */
    public static void refreshGservices() {
        sChancesEnabled = GservicesSettings.getBoolean(
                EsApplication.getContext().getContentResolver(), "babel_debug_chances", false);
    }

    /** True with the given probability, and only while the debug switch is on. */
    public static boolean chance(float probability) {
        return sChancesEnabled && sRandom.nextFloat() < probability;
    }

    /** The system default for a RingtoneManager type, as a string. */
    public static String getDefaultRingtoneUri(int type) {
        Uri uri = RingtoneManager.getDefaultUri(type);
        return uri == null ? null : uri.toString();
    }

    /** Plays a raw sound resource once, stopping the previous one. */
    public static void playSound(int rawResId) {
        Context context = EsApplication.getContext();
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawResId);
        synchronized (DefaultRingtone.class) {
            if (sSoundHolder == null) {
                sSoundHolder = new SoundHolder("Babel");
            }
        }
        sSoundHolder.play(uri, false, AudioManager.STREAM_VOICE_CALL, 1.0f);
    }

    public static void showToast(Context context, int textId) {
        showToast(context, context.getString(textId));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Has accessibility services speak the text; manager may be null. */
    public static void announceForAccessibility(View view, AccessibilityManager manager,
            CharSequence text) {
        if (manager == null) {
            manager = (AccessibilityManager) view.getContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        if (manager == null || !manager.isEnabled() || TextUtils.isEmpty(text)) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        event.setEnabled(true);
        event.setClassName(view.getClass().getName());
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view);
        manager.sendAccessibilityEvent(event);
    }

    /** Appends a part of a spoken description, separated from the previous part. */
    public static void appendPart(StringBuilder builder, CharSequence part) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(part);
    }

    /** How often needle occurs in text, without overlaps; 0 for a null text. */
    public static int countOccurrences(String text, String needle) {
        if (text == null || TextUtils.isEmpty(needle)) {
            return 0;
        }
        int count = 0;
        for (int i = text.indexOf(needle); i >= 0; i = text.indexOf(needle, i + needle.length())) {
            count++;
        }
        return count;
    }

    /** A scheme-relative URL ("//host/...") made fetchable over http; others are kept. */
    public static String getThumbnailKey(String url) {
        if (url != null && url.startsWith("//")) {
            return "http:" + url;
        }
        return url;
    }

    /** A tag unique to this process run, for grouping the requests of one batch. */
    public static String generateRequestTag() {
        return Long.toHexString(System.currentTimeMillis()) + "-"
                + sRequestCounter.incrementAndGet();
    }
}
