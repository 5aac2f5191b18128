/*
 * Progress listener that clears the conversation list's pending filter switch once positive
 * progress arrives for the list's account.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.service.ProgressListener;

final class SyncStateListener implements ProgressListener {
    private ConversationListFragment fragment;

    SyncStateListener(ConversationListFragment conversationListFragment) {
        // The byte argument is ignored. Both constructors only store the fragment.
        this(conversationListFragment, (byte) 0);
    }

    private SyncStateListener(ConversationListFragment conversationListFragment, byte b) {
        fragment = conversationListFragment;
    }

    @Override
    public final void onRequestProgress(BabelAccount babelAccount, int i) {
        // The account names are compared with TextUtils.equals, which accepts nulls. Progress of 0
        // or less is ignored.
        if (TextUtils.equals(babelAccount.getName(), fragment.mAccount.getName()) && i > 0) {
            fragment.filterSwitchPending = false;
        }
    }
}
