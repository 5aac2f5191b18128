/*
 * Runnable that asks a ConversationFragment to select a list position fixed when the runnable was
 * built.
 */
package com.google.android.apps.babel.fragments;

final class ConversationPositionRunnable implements Runnable {
    private ConversationFragment fragment;
    private int position;

    ConversationPositionRunnable(ConversationFragment conversationFragment, int i) {
        fragment = conversationFragment;
        position = i;
    }

    @Override
    public final void run() {
        // The position comes from construction, so a later change in the list does not alter which
        // index is selected.
        fragment.selectPosition(position);
    }
}
