/*
 * Titled menu action that passes the home activity to DumpDatabase.dump when run; TitledRunnable
 * keeps the title.
 */
package com.google.android.apps.babel.phone;

final class DumpDatabaseAction extends TitledRunnable {
    private BabelHomeActivity activity;

    DumpDatabaseAction(BabelHomeActivity activity, String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void run() {
        DumpDatabase.dump(activity);
    }
}
