/*
 * Holds the latest text-change arguments for a ComposeMessageView and applies them when run.
 * onTextEdited receives the text with the stored end and flags values, then the compose state and
 * the send button are refreshed, in that order.
 */
package com.google.android.apps.babel.views;

/**
 * Applies a pending text change to a ComposeMessageView.
 */
final class PendingTextRunnable implements Runnable {

    private ComposeMessageView composeView;
    private int pendingFlags;
    private int pendingEnd;
    private int pendingStart;
    private CharSequence pendingText;

    PendingTextRunnable(ComposeMessageView composeView) {
        this(composeView, (byte) 0);
    }

    private PendingTextRunnable(ComposeMessageView composeView, byte b) {
        this.composeView = composeView;
    }

    /**
     * Each call overwrites the previous values, so only the last change before a run is applied.
     */
    public final void setPendingText(CharSequence text, int start, int end, int flags) {
        pendingText = text;
        pendingStart = start;
        pendingEnd = end;
        pendingFlags = flags;
    }

    @Override
    public final void run() {
        composeView.onTextEdited(pendingText, pendingEnd, pendingFlags);
        composeView.refreshComposeState();
        composeView.refreshSendButton();
    }
}
