/*
 * Sets a notification status for a hangout by queuing one server request with the hangout id and
 * the status value.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$SetHangoutNotificationStatusRequest;
import com.google.android.videochat.util.Preconditions;

public final class SetHangoutNotificationStatusOperation extends BaseChatTask {
    private String mHangoutId;
    private int notificationStatus;

    /**
     * Package-private, so only code in this package can build the task.
     */
    SetHangoutNotificationStatusOperation(BabelAccount babelAccount, String hangoutId, int notificationStatus) {
        super(babelAccount);
        // The status is checked against the range 0 to 1 before any field is stored.
        Preconditions.checkRange(notificationStatus, 0, 1);
        this.mHangoutId = hangoutId;
        this.notificationStatus = notificationStatus;
    }

    @Override
    public final void execute() {
        // No local store is touched here; the change reaches only the request queue.
        this.requestQueue.addRequest(new ServerRequest$SetHangoutNotificationStatusRequest(this.mHangoutId, this.notificationStatus));
    }
}
