/*
 * Shows the frames a GifDecoder delivers. The constructor registers this drawable as the decoder's
 * callback and passes on its visible flag. Each onBitmapReady stores the newest frame and its size
 * and invalidates, and draw scales that frame into the bounds. An optional runnable runs once,
 * when the next frame arrives after it is set. reset stops and detaches the decoder and drops the
 * stored frame and runnable.
 */
package com.google.android.apps.babel.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.apps.babel.util.BitmapCallback;
import com.google.android.apps.babel.util.GifDecoder;

/**
 * Drawable that draws the bitmaps delivered by a GifDecoder.
 */
public final class AsyncBitmapDrawable extends Drawable implements BitmapCallback {
    private Paint mPaint;
    private GifDecoder animatedDrawable;
    private Bitmap bitmap;
    private boolean animated = true;
    private Runnable pendingAction;
    private int bitmapWidth;
    private int bitmapHeight;
    private Paint filterPaint;

    public AsyncBitmapDrawable(GifDecoder decoder) {
        this.mPaint = new Paint(2);
        this.filterPaint = new Paint(2);
        this.filterPaint.setFilterBitmap(true);
        // Runs while the fields are still null, so it only clears state; the decoder is assigned
        // afterwards so that reset cannot detach it.
        reset();
        if (decoder != null) {
            this.animatedDrawable = decoder;
            this.animatedDrawable.setCallback(this);
            this.animatedDrawable.setVisible(this.animated);
        }
    }

    public final void setOnReadyCallback(Runnable callback) {
        this.pendingAction = callback;
    }

    public final void start() {
        this.animatedDrawable.start();
    }

    public final void stop() {
        this.animatedDrawable.stop();
    }

    public final void reset() {
        // Detaching the callback here keeps a later frame from the old decoder from reaching this
        // drawable.
        if (this.animatedDrawable != null) {
            this.animatedDrawable.stop();
            this.animatedDrawable.setCallback(null);
        }
        this.animatedDrawable = null;
        this.bitmap = null;
        this.pendingAction = null;
    }

    public final void draw(Canvas canvas) {
        if (this.bitmap != null) {
            // Only the reported width by height region is drawn, stretched to the bounds; for
            // example, a 100x80 frame in 200x160 bounds is drawn at double size.
            Rect src = new Rect(0, 0, this.bitmapWidth, this.bitmapHeight);
            canvas.drawBitmap(this.bitmap, src, getBounds(), this.mPaint);
        }
    }

    public final void onBitmapReady(Bitmap bitmap, int width, int height) {
        // The runnable runs before the first frame is stored and is then cleared, so later frames
        // do not trigger it again.
        if (this.pendingAction != null) {
            this.pendingAction.run();
            this.pendingAction = null;
        }
        this.bitmap = bitmap;
        this.bitmapWidth = width;
        this.bitmapHeight = height;
        invalidateSelf();
    }

    @Override
    public final int getIntrinsicWidth() {
        // With no decoder, the Drawable default applies, which reports no intrinsic size (-1).
        if (this.animatedDrawable == null) {
            return super.getIntrinsicWidth();
        }
        return this.animatedDrawable.getWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        if (this.animatedDrawable == null) {
            return super.getIntrinsicHeight();
        }
        return this.animatedDrawable.getHeight();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.mPaint.setColorFilter(colorFilter);
    }
}
