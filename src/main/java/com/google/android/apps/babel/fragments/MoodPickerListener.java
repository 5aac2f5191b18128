/*
 * Turns a picked emoji grid position into a mood. The adapter's code point at that position
 * becomes a one-character string, which is sent to the chat service for the account. If the picker
 * has a mood listener, it receives the code point rather than the position.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.SelectionCallback;

final class MoodPickerListener
    implements SelectionCallback
{
    private EmojiAdapter adapter;
    private BabelAccount mAccount;
    private MoodPickerFragment fragment;

    public MoodPickerListener(MoodPickerFragment pickerFragment, EmojiAdapter emojiAdapter, BabelAccount account)
    {
        this.fragment = pickerFragment;
        this.adapter = emojiAdapter;
        this.mAccount = account;
    }

    @Override
    public final void onSelectionChanged(int position)
    {
        int codePoint = this.adapter.getCodePointAt(position);
        StringBuilder builder = new StringBuilder();
        // appendCodePoint writes a surrogate pair for code points above U+FFFF, so emoji outside
        // the basic plane stay whole.
        builder.appendCodePoint(codePoint);
        RealTimeChatService.setMood(this.mAccount, builder.toString());
        if (this.fragment.moodListener != null)
            this.fragment.moodListener.onIndexChanged(codePoint);
    }
}
