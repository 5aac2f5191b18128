/*
 * Runnable that asks a ComposeMessageView to refresh its send button, letting that refresh be
 * queued as a task.
 */
package com.google.android.apps.babel.views;

final class ComposeRefreshRunnable implements Runnable {
    private ComposeMessageView composeView;

    ComposeRefreshRunnable(ComposeMessageView view) {
        composeView = view;
    }

    @Override
    public final void run() {
        composeView.refreshSendButton();
    }

}
