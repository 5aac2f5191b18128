/*
 * Updates the home activity's action bar title when run, if the activity's action bar controller
 * exists.
 */
package com.google.android.apps.babel.phone;

final class ActionBarTitleRunnable implements Runnable {
    private BabelHomeActivity activity;

    ActionBarTitleRunnable(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The controller can be null, and in that case running this does nothing.
        if (this.activity.actionBarController != null) {
            this.activity.actionBarController.updateActionBarTitle();
        }
    }
}
