/*
 * Exercises emoji handling in compose text and in the emoji picker grid. The shared
 * ComposeTextSpanHandler turns emoji in a string into BitmapImageSpan objects whose source names
 * the image, and it returns null when there is none. The grid test inflates a scroll view holding
 * an EmojiGridView, measures and lays it out at given widths, and records the rects that onDraw
 * paints so it can follow the highlight.
 */
package com.google.android.apps.babel.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.google.android.apps.babel.fragments.EmojiAdapter;
import com.google.android.apps.babel.phone.EsApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {
    @Before
    public void setUp() {
        // Each test starts with EsApplication holding the Robolectric application as its context.
        EsApplication.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emojiSpansAreMadeForEmojiText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ComposeTextSpanHandler handler = ComposeTextSpanHandler.getInstance();

        SpannableString text = handler.applySpans("hi \u263a", view);
        BitmapImageSpan[] spans = text.getSpans(0, text.length(), BitmapImageSpan.class);
        assertEquals(1, spans.length);
        // "hi " is three chars, so the span starts at index 3 and covers only the emoji.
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
        // Each regional indicator is a surrogate pair, so the flag covers chars 0 to 4 under a
        // single span rather than two.
        assertEquals(4, text.getSpanEnd(spans[0]));
        assertEquals("emoji_ufe4e5", spans[0].getSource());
    }

    @Test
    public void gridHighlightFollowsItsPositionAndTheGridWidth() {
        ScrollViewWithNotifier scroll = (ScrollViewWithNotifier) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(2130968698, null);
        EmojiGridView grid = (EmojiGridView) scroll.getChildAt(0);
        grid.setAdapter(EmojiAdapter.create(RuntimeEnvironment.getApplication()));
        grid.setScrollView(scroll);
        final List<Rect> painted = new ArrayList<>();
        // Records a copy of each rect drawn, since the caller may change the same Rect object
        // after the call.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(Rect r, Paint paint) {
                painted.add(new Rect(r));
            }
        };
        // Pass one sets position 0 and expects left 0. Pass two sets position 1 and expects left
        // at cellWidth for width 480. Pass three keeps position 1 at width 500 and expects the
        // cellWidth derived for that width, assuming each draw paints one rect.
        for (int width : new int[] {480, 480, 500}) {
            scroll.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
            scroll.layout(0, 0, width, 800);
            // The highlight moves from the first cell to the second, then the grid widens.
            if (painted.size() < 2) {
                grid.setHighlightPosition(painted.size());
            }
            grid.onDraw(canvas);
            assertEquals(painted.size() == 1 ? 0 : grid.cellWidth, painted.get(painted.size() - 1).left);
        }
    }
}
