/*
 * Undoes an archive when the toast's action is tapped, by passing the archiver it was built with
 * to the static undo call.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.listui.ToastActionCallback;

final class ListChangeForwarder implements ToastActionCallback {
    private ConversationArchiver archiver;

    ListChangeForwarder(ConversationArchiver conversationArchiver) {
        this.archiver = conversationArchiver;
    }

    @Override
    public final void onToastAction() {
        ConversationArchiver.undoArchive(this.archiver);
    }
}
