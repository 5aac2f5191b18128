/*
 * Records a received intent on the debug recording service. It timestamps a copy, adds the copy to
 * the stored history and to the visible list if the copy passes the conversation filter, and caps
 * the history at 1000 entries.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Date;

final class RecordIntentRunnable implements Runnable {
    private RecordingListener receiver;
    private Intent intent;

    RecordIntentRunnable(RecordingListener receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The intent is cloned so that the ___time extra goes only on the recorded copy.
        Intent copiedIntent = (Intent) this.intent.clone();
        copiedIntent.putExtra("___time", DebugActivity.RecordingService.timeFormat.format(new Date()));
        this.receiver.service.recordedIntents.add(copiedIntent);
        // With no filter set, every intent is shown. Otherwise only intents whose conversation_id
        // equals the filter are shown. The adapter may be null, and then only the history is
        // updated.
        if ((this.receiver.service.conversationIdFilter == null || TextUtils.equals(copiedIntent.getStringExtra("conversation_id"), this.receiver.service.conversationIdFilter)) && this.receiver.service.intentsAdapter != null) {
            this.receiver.service.intentsAdapter.add(copiedIntent);
            this.receiver.service.intentsAdapter.notifyDataSetChanged();
        }
        // The oldest entries are dropped from index 0. For example, the 1001st add removes the
        // first recorded intent from both the history and the adapter.
        while (this.receiver.service.recordedIntents.size() > 1000) {
            Intent intentToRemove = (Intent) this.receiver.service.recordedIntents.remove(0);
            if (this.receiver.service.intentsAdapter != null) {
                this.receiver.service.intentsAdapter.remove(intentToRemove);
            }
        }
    }
}
