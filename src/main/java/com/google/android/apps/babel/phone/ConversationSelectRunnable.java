/*
 * Clears the home activity's conversation pane and returns the activity to its zero state when
 * run. Two instances count as equal when they hold the same conversation id.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.fragments.ConversationParams;

final class ConversationSelectRunnable implements Runnable {
    private BabelHomeActivity activity;
    private final String mConversationId;

    public ConversationSelectRunnable(BabelHomeActivity activity, String conversationId) {
        this.activity = activity;
        this.mConversationId = conversationId;
    }

    @Override
    public final void run() {
        // The shown conversation params are blank, so the stored id plays no part in what run
        // does.
        ConversationParams params = new ConversationParams(null, null, 0);
        this.activity.mConversationFragment.showConversation(params, false);
        this.activity.resetToZeroState();
    }

    @Override
    public final boolean equals(Object object) {
        // This instance's id must be non-null. Objects of any other type are never equal.
        if (object instanceof ConversationSelectRunnable) {
            return this.mConversationId.equals(((ConversationSelectRunnable) object).mConversationId);
        }
        return false;
    }
}
