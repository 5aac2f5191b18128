/*
 * Forwards text entry and dismissal from a TextCallback source to the home activity's conversation
 * fragment. It reads mConversationFragment on every call, so each call reaches whichever fragment
 * is set at that moment.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.fragments.TextCallback;

final class ConversationFragmentBridge implements TextCallback {
    private BabelHomeActivity activity;

    ConversationFragmentBridge(BabelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onText(CharSequence text) {
        this.activity.mConversationFragment.handleText(text);
    }

    @Override
    public final void onDismiss() {
        this.activity.mConversationFragment.handleDismiss();
    }
}
