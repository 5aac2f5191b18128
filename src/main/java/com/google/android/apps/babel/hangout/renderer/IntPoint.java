/*
 * A mutable x and y pair; the copy constructor gives a separate instance, so later changes to it
 * leave the source as it was.
 */
package com.google.android.apps.babel.hangout.renderer;

/**
 * A point in surface pixels.
 */
public final class IntPoint {
    public int x;
    public int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public IntPoint(IntPoint other) {
        this(other.x, other.y);
    }

    @Override
    public String toString() {
        return x + "," + y;
    }
}
