/*
 * Runnable that, when run, logs a debug line and reloads the circle preferences of the settings
 * held by the given AccountNameChangeListener.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.util.BabelLog;

final class AclSyncRefresher implements Runnable {
    private AccountNameChangeListener ui;

    AclSyncRefresher(AccountNameChangeListener ui) {
        this.ui = ui;
    }

    @Override
    public final void run() {
        BabelLog.debug("Babel", "ChatAclSettingsUi: has sync updates, refreshing.");
        ui.settings.loadCirclePreferences();
    }
}
