/*
 * Timeout callback for a notification that waits on an avatar. When run, it sends the notification
 * with a null image if the template's avatar has not loaded yet.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.util.BabelLog;

final class AvatarTimeoutTask implements Runnable {
    private NotificationTemplate notificationTemplate;

    AvatarTimeoutTask(NotificationTemplate notificationTemplate) {
        this.notificationTemplate = notificationTemplate;
    }

    @Override
    public final void run() {
        // If avatarLoaded is already true, run does nothing.
        if (!this.notificationTemplate.avatarLoaded) {
            BabelLog.debug("Babel", "Avatar timed out. Sending notification");
            MessageNotifState.finishNotification(this.notificationTemplate, null);
        }
    }
}
