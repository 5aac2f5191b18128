/*
 * Titled runnable that opens DebugActivity for the fragment's account and current conversation.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;

import com.google.android.apps.babel.phone.DebugActivity;
import com.google.android.apps.babel.phone.TitledRunnable;

final class DebugActivityLauncher extends TitledRunnable {
    private ConversationFragment fragment;

    DebugActivityLauncher(ConversationFragment conversationFragment, String str) {
        super(str);
        fragment = conversationFragment;
    }

    @Override
    public final void run() {
        // The activity is read when run() executes, so the fragment must be attached at that
        // point.
        Intent intent = new Intent(fragment.getActivity(), DebugActivity.class);
        // The extras carry the account name and conversation id, as read from the fragment when
        // run() executes.
        intent.putExtra("account_name", fragment.mAccount.getName());
        intent.putExtra("conversation_id", fragment.mConversationId);
        fragment.startActivity(intent);
    }
}
