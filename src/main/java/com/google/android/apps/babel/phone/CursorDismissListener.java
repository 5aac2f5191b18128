/*
 * Closes a cursor and then runs an optional callback when a popup window is dismissed.
 */
package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.widget.PopupWindow;

final class CursorDismissListener implements PopupWindow.OnDismissListener {
    private DebugActivity activity;
    private Cursor cursor;
    private Runnable dismissRunnable;

    CursorDismissListener(DebugActivity activity, Cursor cursor, Runnable dismissRunnable) {
        this.activity = activity;
        this.cursor = cursor;
        this.dismissRunnable = dismissRunnable;
    }

    @Override
    public final void onDismiss() {
        // Either the cursor or the runnable may be null, and a null one is skipped. The cursor is
        // closed before the callback runs.
        if (this.cursor != null) {
            this.cursor.close();
        }
        if (this.dismissRunnable != null) {
            this.dismissRunnable.run();
        }
    }
}
