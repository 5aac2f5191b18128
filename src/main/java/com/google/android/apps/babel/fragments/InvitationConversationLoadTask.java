/*
 * Refreshes one conversation's stored content off the main thread, then has the invitation
 * fragment's conversation fragment show that conversation again. The conversation id is captured
 * at construction, so the result can be dropped if the fragment has since moved to another
 * conversation.
 */
package com.google.android.apps.babel.fragments;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;

final class InvitationConversationLoadTask extends AsyncTask {
    private InvitationFragment invitationFragment;
    private String conversationId;

    InvitationConversationLoadTask(InvitationFragment fragment) {
        this.invitationFragment = fragment;
        this.conversationId = fragment.mConversationId;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // A new store is built for the fragment's account and prepared before it is used for the
        // refresh and the change notification.
        ConversationStore conversationStore = new ConversationStore(this.invitationFragment.mAccount);
        conversationStore.prepare();
        ContentHelper.refreshConversation(conversationStore, this.conversationId);
        ContentHelper.notifyConversationChanged(conversationStore, this.conversationId);
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        // Only refresh if the fragment still shows the conversation this task was started for
        if (this.invitationFragment.mConversationFragment != null && TextUtils.equals(this.invitationFragment.mConversationId, this.conversationId)) {
            this.invitationFragment.mConversationFragment.showConversation(new ConversationParams(this.invitationFragment.mConversationId, this.invitationFragment.mAccount, this.invitationFragment.mConversationType), false);
        }
    }
}
