package com.google.android.apps.babel.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BitmapPool;
import com.google.android.apps.babel.util.BitmapPoolManager;

/**
 * A class that adds emoji spans to text (and tracks two-code-point emoji). This class provides two ways of processing
 * any given CharSequence: It can create a new SpannableString, or it can augment an existing Spannable in place.
 */
public final class EmojiSpanner extends ComposeTextSpanHandler {
    private Drawable placeholderDrawable;
    final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    final BitmapPool bitmapLoader;
    private final SparseArray<Pair<Integer, Integer>> emojiVariants;

    protected EmojiSpanner() {
        this.bitmapLoader = BitmapPoolManager.getBitmapPool();

        // Map of base code point to a pair of the code point that must follow it
        // and the code point of the combined emoji.
        emojiVariants = new SparseArray<>();

        // emoji flags with regional indicators
        emojiVariants.put(127471, new Pair<>(127477, 1041637));
        // SparseArray keeps one value per key, so each base code point can have only one follower.
        // A second put for the same base would replace the first.
        emojiVariants.put(127482, new Pair<>(127480, 1041638));
        emojiVariants.put(127467, new Pair<>(127479, 1041639));
        emojiVariants.put(127465, new Pair<>(127466, 1041640));
        emojiVariants.put(127470, new Pair<>(127481, 1041641));
        emojiVariants.put(127468, new Pair<>(127463, 1041642));
        emojiVariants.put(127466, new Pair<>(127480, 1041643));
        emojiVariants.put(127479, new Pair<>(127482, 1041644));
        emojiVariants.put(127464, new Pair<>(127475, 1041645));
        emojiVariants.put(127472, new Pair<>(127479, 1041646));
        // emoji number icons and the base # icon
        emojiVariants.put(49, new Pair<>(8419, 1042478));
        emojiVariants.put(50, new Pair<>(8419, 1042479));
        emojiVariants.put(51, new Pair<>(8419, 1042480));
        emojiVariants.put(52, new Pair<>(8419, 1042481));
        emojiVariants.put(53, new Pair<>(8419, 1042482));
        emojiVariants.put(54, new Pair<>(8419, 1042483));
        emojiVariants.put(55, new Pair<>(8419, 1042484));
        emojiVariants.put(56, new Pair<>(8419, 1042485));
        emojiVariants.put(57, new Pair<>(8419, 1042486));
        emojiVariants.put(48, new Pair<>(8419, 1042487));
        emojiVariants.put(35, new Pair<>(8419, 1042476));
    }

    /**
     * Internal image loader
     */
    void loadBitmaps(SpanBitmapBatch batch, BitmapFactory.Options options) {
        // Batch decode
        int count = batch.codePoints.size();
        // Decodes entries in order. A null bitmap leaves that span showing its placeholder.
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmapLoader.decodeBitmap(batch.codePoints.get(i), options, options.inTargetDensity, options.inTargetDensity);
            if (bitmap != null) {
                batch.spanTargets.get(i).setBitmap(bitmap);
            }
        }
    }

    static Rect tempRectA = new Rect();
    static Rect tempRectB = new Rect();


    /**
     * Returns null for null input, and also when the text has no known emoji, because a new string
     * is created only on the first match. Line height is descent minus ascent: ascent is negative,
     * so ascent -30 and descent 8 give 38 pixels.
     */
    @Override
    public final SpannableString applySpans(CharSequence sequence, TextView textView) {
        if ((sequence == null) || (textView == null)) {
            return null;
        }

        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        return spanEmoji(sequence, null, fontMetrics.descent - fontMetrics.ascent, textView, false);
    }

    /**
     * Edits the spannable in place, keeps spans that still match, and decodes bitmaps on the
     * calling thread.
     */
    @Override
    public final void updateSpans(Spannable spannable, TextView textView) {
        if ((spannable == null) || (textView == null)) {
            return;
        }

        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        spanEmoji(spannable, spannable, fontMetrics.descent - fontMetrics.ascent, textView, true);
    }

    /**
     * Recycles every BitmapImageSpan over the whole text; other span types are left as they are.
     */
    @Override
    public final void releaseSpans(Spanned spanned) {
        if (spanned == null) return;

        for (BitmapImageSpan span : spanned.getSpans(0, spanned.length(), BitmapImageSpan.class)) {
            span.recycle();
        }
    }

    /**
     * Adds emoji spans either to a new SpannableString or to the given spannable.
     *
     * @param sequence
     * @param spannable
     * @param lineHeight
     * @param view
     * @param synchronously
     * @return the new SpannableString, or null if none was created
     */
    private SpannableString spanEmoji(CharSequence sequence, Spannable spannable, float lineHeight, View view, boolean synchronously) {
        SpannableString spanned = null;
        SpanBitmapBatch batch = null;
        BitmapImageSpan[] spans = null;
        int glyphIndex = 0;
        int totalGlyphs = 0;
        int length = sequence.length();
        int glyphHeight = (int) lineHeight;
        // For a new string, spans stays null and totalGlyphs stays 0, so the matching of existing
        // spans below never runs.
        if (spannable != null) {
            spans = spannable.getSpans(0, spannable.length(), BitmapImageSpan.class);
            totalGlyphs = spans.length;
        }

        Spannable target = spannable;

        for (int sequenceIndex = 0; sequenceIndex < length;) {
            int codePoint = Character.codePointAt(sequence, sequenceIndex);
            int length2 = Character.charCount(codePoint);

            // Try variant emoji processing
            Pair<Integer, Integer> variant = emojiVariants.get(codePoint);
            // The pair is merged only when a next code point exists and equals the expected
            // follower; otherwise the base is handled alone. When merged, length2 covers both. For
            // example, two surrogate pairs give 4 chars.
            if (variant != null && sequenceIndex + length2 < sequence.length()) {
                int variantCodePoint = Character.codePointAt(sequence, sequenceIndex + length2);
                if (variantCodePoint == variant.first) {
                    codePoint = variant.second;
                    length2 += Character.charCount(variantCodePoint);
                }
            }

            // Look for image to assign
            int codePointIndex = getEmojiIndex(codePoint);
            // A negative index means there is no image, and the text at this position is left
            // unchanged.
            if (codePointIndex >= 0) {

                // if there is no target yet, create a new SpannableString
                if (target == null) {
                    spanned = new SpannableString(sequence);
                    target = spanned;
                }

                // This code assumes that spans whose start occurs before sequenceIndex have been matched already
                boolean spanningRequired = true;
                // An existing span is reused only if it starts exactly at this position and shows
                // the same source. glyphIndex advances whether the span is kept or removed.
                if (glyphIndex < totalGlyphs && spannable.getSpanStart(spans[glyphIndex]) == sequenceIndex) {
                    // Keep an existing span for this glyph if it still shows the same emoji
                    if (!spans[glyphIndex].getSource().equals(getEmojiSource(codePointIndex))) {
                        // stale span: remove it and span the glyph again
                        spannable.removeSpan(spans[glyphIndex]);
                    } else {
                        spanningRequired = false;
                    }
                    glyphIndex++;
                }
                if (spanningRequired) {
                    if (batch == null) {
                        batch = new SpanBitmapBatch(view);
                    }

                    // The placeholder is as tall as the glyph and wider by the margin on each
                    // side. For example, height 38 with margin 4 gives 46 by 38.
                    if (placeholderDrawable == null || placeholderDrawable.getMinimumHeight() != glyphHeight) {
                        placeholderDrawable = new ColorDrawable(0);
                        int margin = EsApplication.getContext().getResources().getDimensionPixelOffset(2131492912);
                        placeholderDrawable.setBounds(0, 0, glyphHeight + (margin * 2), glyphHeight);
                    }

                    BitmapImageSpan span = new BitmapImageSpan(this, placeholderDrawable, getEmojiSource(codePointIndex), glyphHeight, glyphHeight);
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the emoji
                    // span.
                    target.setSpan(span, sequenceIndex, sequenceIndex + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    batch.addSpanTarget(codePointIndex, span);
                }
            }
            sequenceIndex += length2;
            // A batch is flushed at 20 spans or at the end of the text, so 45 new emoji load as
            // 20, 20 and 5. The synchronous path decodes now; the other hands the batch to a
            // ViewInvalidateTask. A fresh batch starts after each flush.
            if (batch != null && (batch.spanTargets.size() >= 20 || sequenceIndex >= length)) {
                if (synchronously) {
                    loadBitmaps(batch, BitmapPoolManager.getDecodeOptions());
                } else {
                    new ViewInvalidateTask(this, batch).execute();
                }
                batch = null;
            }
        }
        return spanned;
    }
}
