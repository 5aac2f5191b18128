/*
 * Turns a selected emoji grid position into text. The grid adapter maps the position to a code
 * point, the code point is recorded as recent for positive types, and the resulting text goes to
 * the TextCallback. For types 4 and 5, a table maps some private-use code points to a pair of code
 * points, so the picker emits two code points where the grid holds one.
 */
package com.google.android.apps.babel.fragments;

import android.util.Pair;
import android.util.SparseArray;

import com.google.android.apps.babel.views.SelectionCallback;

final class EmojiPickerListener implements SelectionCallback {
    /**
     * This table is null for every type except 4 and 5, which turns off pair lookup.
     */
    private SparseArray<Pair<Integer, Integer>> emojiVariants;
    private final EmojiGridAdapter indexMapper;
    private final RecentEmojiManager recentEmoji;
    private final TextCallback textSink;
    private final int type;

    public EmojiPickerListener(int i, TextCallback textCallback, EmojiGridAdapter emojiGridAdapter, RecentEmojiManager recentEmojiManager) {
        this.type = i;
        this.textSink = textCallback;
        this.indexMapper = emojiGridAdapter;
        this.recentEmoji = recentEmojiManager;
        // Flags: private-use code points mapped to pairs of regional indicator symbols
        if (this.type == 4) {
            this.emojiVariants = new SparseArray<>();
            this.emojiVariants.put(1041637, new Pair<>(127471, 127477));
            this.emojiVariants.put(1041638, new Pair<>(127482, 127480));
            this.emojiVariants.put(1041639, new Pair<>(127467, 127479));
            this.emojiVariants.put(1041640, new Pair<>(127465, 127466));
            this.emojiVariants.put(1041641, new Pair<>(127470, 127481));
            this.emojiVariants.put(1041642, new Pair<>(127468, 127463));
            this.emojiVariants.put(1041643, new Pair<>(127466, 127480));
            this.emojiVariants.put(1041644, new Pair<>(127479, 127482));
            this.emojiVariants.put(1041645, new Pair<>(127464, 127475));
            this.emojiVariants.put(1041646, new Pair<>(127472, 127479));
        }
        // Keycaps: private-use code points mapped to a digit or '#' followed by the combining keycap
        if (this.type == 5) {
            this.emojiVariants = new SparseArray<>();
            this.emojiVariants.put(1042478, new Pair<>(49, 8419));
            this.emojiVariants.put(1042479, new Pair<>(50, 8419));
            this.emojiVariants.put(1042480, new Pair<>(51, 8419));
            this.emojiVariants.put(1042481, new Pair<>(52, 8419));
            this.emojiVariants.put(1042482, new Pair<>(53, 8419));
            this.emojiVariants.put(1042483, new Pair<>(54, 8419));
            this.emojiVariants.put(1042484, new Pair<>(55, 8419));
            this.emojiVariants.put(1042485, new Pair<>(56, 8419));
            this.emojiVariants.put(1042486, new Pair<>(57, 8419));
            this.emojiVariants.put(1042487, new Pair<>(48, 8419));
            this.emojiVariants.put(1042476, new Pair<>(35, 8419));
        }
    }

    @Override
    public final void onSelectionChanged(int i) {
        int specialPosition = this.indexMapper.getSpecialPosition(i);
        if (this.type > 0) {
            // The recent list keeps the code point from the grid before any pair mapping, so a
            // selected entry is stored as 1042478 rather than as its pair.
            this.recentEmoji.addRecent(specialPosition);
        }
        StringBuilder sb = new StringBuilder();
        // With type 5 and code point 1042478, the pair is (49, 8419): 49 is appended first and
        // 8419 becomes the code point appended below. A code point that is not in the table is
        // appended alone.
        if (this.emojiVariants != null) {
            Pair<Integer, Integer> pair = this.emojiVariants.get(specialPosition);
            if (pair != null) {
                sb.appendCodePoint(pair.first.intValue());
                specialPosition = pair.second.intValue();
            }
        }
        sb.appendCodePoint(specialPosition);
        // The text passed on holds one code point, or two when a pair matched.
        this.textSink.onText(sb);
    }
}
