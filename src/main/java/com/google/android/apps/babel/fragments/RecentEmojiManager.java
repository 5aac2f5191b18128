/*
 * Keeps a most-recent-first list of emoji code points. The list is stored in private shared
 * preferences as comma-separated hex and loaded once at construction. Each addition moves the code
 * point to the front, notifies the optional change listener, writes the list back, and tells the
 * backup service that the data changed.
 */
package com.google.android.apps.babel.fragments;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

final class RecentEmojiManager {
    private static int RADIX = 16;
    private Refreshable changeListener;
    private Context mContext;
    private final ArrayList<Integer> recentEmojis = new ArrayList<>();

    RecentEmojiManager(Context context) {
        this.mContext = context;
        loadRecent();
    }

    private void loadRecent() {
        String string = this.mContext.getSharedPreferences(EmojiGalleryFragment.RECENT_EMOJI_PREFS, Context.MODE_PRIVATE).getString(EmojiGalleryFragment.RECENT_EMOJI_KEY, null);
        this.recentEmojis.clear();
        if (string != null) {
            for (String str : string.split(",")) {
                this.recentEmojis.add(Integer.valueOf(Integer.parseInt(str, RADIX)));
            }
        }
    }

    public final void setChangeListener(Refreshable refreshable) {
        this.changeListener = refreshable;
    }

    public final void addRecent(int i) {
        // Removes every earlier copy of the code point, so each one appears in the list only once.
        while (this.recentEmojis.remove(Integer.valueOf(i))) {
        }
        this.recentEmojis.add(0, Integer.valueOf(i));
        if (this.changeListener != null) {
            this.changeListener.onUpdate();
        }
        // Persist as a comma-separated list of hex code points
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Integer next : this.recentEmojis) {
            if (!first) {
                sb.append(",");
            }
            // A list holding 0x1f601 and then 0x1f600 is stored as the string "1f601,1f600".
            sb.append(Integer.toString(next.intValue(), RADIX));
            first = false;
        }
        SharedPreferences.Editor edit = this.mContext.getSharedPreferences(EmojiGalleryFragment.RECENT_EMOJI_PREFS, Context.MODE_PRIVATE).edit();
        edit.putString(EmojiGalleryFragment.RECENT_EMOJI_KEY, sb.toString());
        edit.apply();
        new BackupManager(this.mContext).dataChanged();
    }

    public final ArrayList<Integer> getRecent() {
        // Returns the internal list itself, so a caller sees later additions.
        return this.recentEmojis;
    }
}
