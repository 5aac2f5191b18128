package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.fragments.ConversationParams;

/**
 * Runs once the conversation fragment is shown again, and then loads the conversation into it.
 */
final class ConversationShownCallback implements Runnable {
    private BabelHomeActivity activity;
    private ConversationParams params;

    ConversationShownCallback(BabelHomeActivity activity, ConversationParams params, boolean forceCreation) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void run() {
        this.activity.mConversationFragment.showConversation(this.params, true);
    }
}
