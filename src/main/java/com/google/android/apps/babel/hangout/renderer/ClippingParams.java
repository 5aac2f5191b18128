package com.google.android.apps.babel.hangout.renderer;

/**
 * How a video fits a box: the pixels cropped from its width or height, or the fraction of the box
 * left empty on the sides (scaleX) or above and below (scaleY), and the resulting size.
 */
public final class ClippingParams {
    public int clippedWidth;
    public int clippedHeight;
    public float scaleX;
    public float scaleY;
    public Size2 size;
}
