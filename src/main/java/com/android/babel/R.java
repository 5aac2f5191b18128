package com.android.babel;

public final class R {
    public static final class styleable {
        public static final int[] EmojiGridView = { 0x7f010088, 0x7f010089, 0x7f01008a };
        public static final int[] FadeImageView = { 0x7f010090, 0x7f010091, 0x7f010092 };
    }
}
