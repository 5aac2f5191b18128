/*
 * Draws a bitmap in place of a span of text, scaled to a fixed width and height from the
 * constructor, and releases that bitmap to the owning EmojiSpanner's bitmapLoader when no longer
 * wanted. setBitmap and recycle lock on the span, so a bitmap that arrives after recycling is
 * released at once instead of being kept. Line height follows the paint's font metrics rather than
 * the image size.
 */
package com.google.android.apps.babel.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.google.android.apps.babel.phone.EsApplication;

class BitmapImageSpan extends ImageSpan {
    private Bitmap bitmap;
    private final int spanHeight;
    private final int spanWidth;
    private EmojiSpanner owner;
    /**
     * Once true it stays true, and every bitmap delivered afterwards is handed straight back to
     * the loader.
     */
    private boolean recycled = false;

    public BitmapImageSpan(EmojiSpanner owner, Drawable drawable, String source, int width, int height) {
        // Until setBitmap supplies a bitmap, the span draws nothing, because draw skips drawing
        // while the bitmap is null.
        super(drawable, source, 1);
        this.owner = owner;
        this.spanWidth = width;
        this.spanHeight = height;
    }

    /**
     * Releases the current bitmap, if there is one, exactly once: the field is nulled under the
     * same lock, so a second recycle finds nothing to release.
     */
    final void recycle() {
        synchronized (this) {
            this.recycled = true;
            if (this.bitmap != null) {
                this.owner.bitmapLoader.release(this.bitmap);
                this.bitmap = null;
            }
        }
    }

    /**
     * Called when a load completes. After recycle, the bitmap goes back to the loader rather than
     * being stored, so late loads are not leaked.
     */
    final void setBitmap(Bitmap drawable) {
        synchronized (this) {
            if (this.recycled) {
                this.owner.bitmapLoader.release(drawable);
            } else {
                this.bitmap = drawable;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // With no bitmap loaded yet, the span reserves its space but stays blank.
        if (this.bitmap != null) {
            int horizontalPadding =
                        EsApplication.getContext().getResources().getDimensionPixelOffset(2131492912);
            // The source rectangle covers the whole bitmap, so the full image is scaled into the
            // destination. These rectangles are static fields of EmojiSpanner and are shared by
            // every span.
            EmojiSpanner.tempRectA.set(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
            // The destination starts at the pen x plus the dimension offset and spans spanWidth by
            // spanHeight from the line top. For example, x = 10, an offset of 2 and a width of 20
            // give left 12 and right 32.
            EmojiSpanner.tempRectB.set((int) x + horizontalPadding, top, (int) (x + ((float) this.spanWidth) + ((float) horizontalPadding)), this.spanHeight + top);
            canvas.drawBitmap(this.bitmap, EmojiSpanner.tempRectA, EmojiSpanner.tempRectB, null);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        // The width comes from the superclass's drawable bounds. Only the vertical metrics are
        // replaced below.
        int size = super.getSize(paint, charSequence, start, end, fm);
        if (fm != null) {
            paint.getFontMetrics(this.owner.fontMetrics);
            // Adding 0.5 and casting rounds positive values, so a descent of 5.6 becomes 6.
            // Negative values are truncated toward zero, so an ascent of −20.3 becomes −19.
            fm.ascent = (int) (this.owner.fontMetrics.ascent + 0.5d);
            fm.descent = (int) (this.owner.fontMetrics.descent + 0.5d);
            fm.top = (int) (this.owner.fontMetrics.top + 0.5d);
            fm.bottom = (int) (this.owner.fontMetrics.bottom + 0.5d);
        }
        return size;
    }
}
