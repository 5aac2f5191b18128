/*
 * Holds a fixed number of bitmap slots and a base index that starts at zero.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;

final class BitmapSlots {
    int baseIndex;
    Bitmap slots[];

    BitmapSlots(int i) {
        baseIndex = 0;
        slots = new Bitmap[i];
    }
}
