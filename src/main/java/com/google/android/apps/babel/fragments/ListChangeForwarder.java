package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.listui.ToastActionCallback;

/**
 * Forwards a tap on the toast action to the ConversationArchiver it was built with.
 */
final class ListChangeForwarder implements ToastActionCallback {
    private ConversationArchiver fragment;

    ListChangeForwarder(ConversationArchiver conversationArchiver) {
        this.fragment = conversationArchiver;
    }

    @Override
    public final void onToastAction() {
        ConversationArchiver.access$2000(this.fragment);
    }
}
