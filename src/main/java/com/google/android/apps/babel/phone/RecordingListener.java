/*
 * Real-time chat callbacks for the debug recording service. Each received intent is handed to the
 * service's handler, so recording happens on that handler's thread.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;

final class RecordingListener extends RealtimeChatCallbacks {
    /**
     * Package-visible, so RecordIntentRunnable can reach the service's list, filter and adapter.
     */
    final DebugActivity.RecordingService service;

    RecordingListener(DebugActivity.RecordingService service) {
        this.service = service;
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        super.onIntentReceived(intent);
        // super runs first, and the recording is then queued rather than done inline.
        this.service.mHandler.post(new RecordIntentRunnable(this, intent));
    }

    @Override
    public final void onRequestFailed(int requestStatus, BabelAccount account, ServerRequest request, Exception exception) {
        super.onRequestFailed(requestStatus, account, request, exception);
    }
}
