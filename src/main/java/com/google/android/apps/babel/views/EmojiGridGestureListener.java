/*
 * Turns touch gestures on EmojiGridView into selection and click. A press selects the cell under
 * the finger, and a tap then clicks whatever is selected.
 */
package com.google.android.apps.babel.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class EmojiGridGestureListener extends GestureDetector.SimpleOnGestureListener {
    private EmojiGridView gridView;

    EmojiGridGestureListener(EmojiGridView emojiGridView) {
        this.gridView = emojiGridView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        int position = this.gridView.getPositionAt((int) e.getX(),
                (int) e.getY());
        // Positions outside 0 to count − 1 leave the previous selection in place.
        if (position >= 0 && position < this.gridView.count) {
            this.gridView.setSelectedPosition(position);
        }
        // Always returns true so that the detector keeps tracking the gesture and can report the
        // tap.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Clicks the current selection, which may be an earlier one if the press landed outside
        // every cell.
        this.gridView.clickSelected();
        return true;
    }
}
