package com.google.android.apps.babel.hangout.renderer;

/**
 * A width and height in surface pixels.
 */
public final class Size2 {
    public final int w;
    public final int h;

    public Size2(int w, int h) {
        this.w = w;
        this.h = h;
    }

    @Override
    public String toString() {
        return w + "x" + h;
    }
}
