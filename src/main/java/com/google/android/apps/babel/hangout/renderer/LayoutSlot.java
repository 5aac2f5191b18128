package com.google.android.apps.babel.hangout.renderer;

/**
 * Where a view goes in one layout: its center and its size.
 */
final class LayoutSlot {
    IntPoint position = new IntPoint(0, 0);
    Size2 size = new Size2(0, 0);
}
