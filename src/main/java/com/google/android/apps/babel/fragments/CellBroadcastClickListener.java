/*
 * When its preference is clicked, opens the cell broadcast list through the settings host. If no
 * activity can handle the intent, the error is logged and not rethrown.
 */
package com.google.android.apps.babel.fragments;

import android.content.ActivityNotFoundException;
import android.preference.Preference;

import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.BabelLog;

final class CellBroadcastClickListener implements Preference.OnPreferenceClickListener {
    private AccountSettingsUi fragment;

    CellBroadcastClickListener(AccountSettingsUi fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        try {
            fragment.prefHost.startActivity2(
                    Intents.createCellBroadcastListIntent());
        } catch (ActivityNotFoundException e) {
            BabelLog.errorWithThrowable("Babel",
                    "ActivityNotFoundException for CellBroadcastListActivity", e);
        }
        // Returning true marks the click as handled, even when the launch failed, so the
        // preference runs no default action.
        return true;
    }
}
