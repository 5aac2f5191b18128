/*
 * Keeps the conversation's draft and compose controls in step with the text box. On each change it
 * stores the draft text, then refreshes the send button and the compose state.
 */
package com.google.android.apps.babel.fragments;

import android.text.Editable;
import android.text.TextWatcher;

final class ConversationTextWatcher implements TextWatcher {
    private ConversationFragment fragment;

    ConversationTextWatcher(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The whole current text is stored on every change, not just the edited range.
        this.fragment.mDraftHandler.setDraftText(charSequence.toString(), true);
        this.fragment.mComposeController.refreshSendButton();
        this.fragment.mComposeController.refreshComposeState();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
