/*
 * Runs the action behind a tapped entry of a dialog list: which selects the adapter item. That
 * item must be a TitledRunnable, or the cast throws ClassCastException.
 */
package com.google.android.apps.babel.phone;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

final class MenuItemClickListener implements DialogInterface.OnClickListener {
    private BabelHomeActivity activity;
    private ArrayAdapter adapter;

    MenuItemClickListener(BabelHomeActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TitledRunnable runnable = (TitledRunnable) this.adapter.getItem(which);
        runnable.run();
    }
}
