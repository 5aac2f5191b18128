package com.google.android.apps.babel.phone;

/**
 * After a configuration change has been laid out, replays the current pane state to the panel
 * listener so the fragments and the action bar match the new layout.
 */
final class AnimatorInterface implements Runnable {
    private BabelHomeActivity activity;

    AnimatorInterface(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new PanelStateNotifier(this.activity, this.activity.isSyncing()).run();
    }
}
