package com.google.android.apps.babel.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;
import android.widget.TextView;

import com.google.android.apps.babel.phone.EsApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {
    @Before
    public void setUp() {
        EsApplication.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emojiSpansAreMadeForEmojiText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ComposeTextSpanHandler handler = ComposeTextSpanHandler.getInstance();

        SpannableString text = handler.applySpans("hi \u263a", view);
        BitmapImageSpan[] spans = text.getSpans(0, text.length(), BitmapImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals("emoji_u263a", spans[0].getSource());

        assertNull(handler.applySpans("no emoji here", view));
    }

    @Test
    public void flagPairsBecomeOneEmoji() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Regional indicators J and P together are the Japanese flag.
        SpannableString text = ComposeTextSpanHandler.getInstance()
                .applySpans("\ud83c\uddef\ud83c\uddf5", view);
        BitmapImageSpan[] spans = text.getSpans(0, text.length(), BitmapImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(4, text.getSpanEnd(spans[0]));
        assertEquals("emoji_ufe4e5", spans[0].getSource());
    }
}
