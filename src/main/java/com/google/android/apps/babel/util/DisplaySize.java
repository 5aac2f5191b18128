/*
 * Immutable holder for a display's width, height and density, all fixed in the constructor.
 */
package com.google.android.apps.babel.util;

final class DisplaySize {
    public final int height;
    public final float density;
    public final int width;

    public DisplaySize(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
