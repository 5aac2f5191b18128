package com.google.android.apps.babel.views;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Puts emoji images on text. The app shares one instance; it knows which code points have an
 * emoji image, from the drawables named emoji_u&lt;hex code point&gt;. An emoji's index is the
 * resource id of its image and its source is the drawable's name.
 */
public abstract class ComposeTextSpanHandler {
    private static ComposeTextSpanHandler sInstance;
    private static int[] sCodePoints;
    private static int[] sResourceIds;
    private static SparseArray<String> sSources;

    public static synchronized ComposeTextSpanHandler getInstance() {
        if (sInstance == null) {
            sInstance = new EmojiSpanner();
        }
        return sInstance;
    }

    /** A new string with emoji spans, or null when the text holds no emoji. */
    public abstract SpannableString applySpans(CharSequence text, TextView textView);

    /** Brings the emoji spans of editable text up to date in place. */
    public abstract void updateSpans(Spannable text, TextView textView);

    /** Gives back the bitmaps held by the spans of a text that is no longer shown. */
    public abstract void releaseSpans(Spanned text);

    private static synchronized void loadTable() {
        if (sCodePoints != null) {
            return;
        }
        Field[] fields;
        try {
            fields = Class.forName("com.google.android.apps.babel.R$drawable").getFields();
        } catch (ClassNotFoundException e) {
            fields = new Field[0];
        }
        long[] entries = new long[fields.length];
        SparseArray<String> sources = new SparseArray<String>();
        int count = 0;
        for (Field field : fields) {
            String name = field.getName();
            if (!name.startsWith("emoji_u") || !Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                int codePoint = Integer.parseInt(name.substring(7), 16);
                int resId = field.getInt(null);
                entries[count++] = ((long) codePoint << 32) | (resId & 0xffffffffL);
                sources.put(resId, name);
            } catch (NumberFormatException e) {
                // Not an emoji image name.
            } catch (IllegalAccessException e) {
                // Not readable.
            }
        }
        Arrays.sort(entries, 0, count);
        int[] codePoints = new int[count];
        int[] resourceIds = new int[count];
        for (int i = 0; i < count; i++) {
            codePoints[i] = (int) (entries[i] >>> 32);
            resourceIds[i] = (int) entries[i];
        }
        sSources = sources;
        sResourceIds = resourceIds;
        sCodePoints = codePoints;
    }

    /** The emoji image for a code point, as its resource id; -1 when there is none. */
    public final int getResourceId(int codePoint) {
        loadTable();
        int i = Arrays.binarySearch(sCodePoints, codePoint);
        return i >= 0 ? sResourceIds[i] : -1;
    }

    final int getEmojiIndex(int codePoint) {
        return getResourceId(codePoint);
    }

    final String getEmojiSource(int index) {
        loadTable();
        return sSources.get(index);
    }

    /** The emoji image for a code point, or null when there is none. */
    public final Integer getEmoji(int codePoint) {
        int resId = getResourceId(codePoint);
        return resId < 0 ? null : Integer.valueOf(resId);
    }

    /** The icon of a mood, which is the image of its emoji; null when there is none. */
    public final Integer getMoodIconResource(int codePoint) {
        return getEmoji(codePoint);
    }
}
