/*
 * Click listener that resends a fixed set of messages, starts the chat request service with a
 * wake_all flag, and closes the action mode.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RequestWriter;

final class WakeSyncClickListener implements View.OnClickListener {
    private Activity activity;
    private ConversationFragment fragment;
    private Long[] ids;

    WakeSyncClickListener(ConversationFragment conversationFragment, Long[] lArr,
            Activity activity) {
        this.fragment = conversationFragment;
        this.ids = lArr;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The message ids are fixed at construction. The account and conversation id are read at
        // click time.
        RealTimeChatService
            .resendMessages(this.fragment.mAccount, this.ids, this.fragment.mConversationId);
        // The service is started after the resend request, with wake_all set to true.
        Intent serviceIntent = RequestWriter.createServiceIntent();
        serviceIntent.putExtra("wake_all", true);
        this.activity.startService(serviceIntent);
        // The action mode is closed last, after the resend request and the service start.
        this.fragment.finishActionMode();
    }
}
