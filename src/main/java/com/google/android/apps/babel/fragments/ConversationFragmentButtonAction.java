/*
 * A "more" button for the conversation screen: its label is the localized "more" string, its icon
 * is a fixed resource id, and a click calls the fragment's performAction.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;

final class ConversationFragmentButtonAction extends ActionButtonBase {
    private final ConversationFragment fragment;

    public ConversationFragmentButtonAction(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final String getText() {
        return EsApplication.getContext().getResources().getString(R.string.more);
    }

    @Override
    public final int getIconResId() {
        return 2130838820;
    }

    @Override
    public final void onClick(View v) {
        fragment.performAction();
    }
}
