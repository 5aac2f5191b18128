/*
 * Answers the video chat library's request for an ongoing-call notification. For that action, it
 * builds a max-priority notification with a running chronometer. Tapping it broadcasts a join
 * intent, and its action button broadcasts an exit intent, both for the session id carried by the
 * incoming intent. The notification is handed back through VideoChat, and any other action is
 * ignored.
 */
package com.google.android.apps.babel.hangout;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.videochat.VideoChat;

public class VideoChatOutputReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Check the background exit/enter video chat flow
        if ("com.google.android.videochat.ACTION_ONGOING_NOTIFICATION_REQUEST".equals(intent.getAction())) {
            // The result is discarded, so video and audio calls get the same notification.
            intent.getBooleanExtra("is_video", true);
            final String url = intent.getStringExtra("com.google.android.videochat.sessionid");

            final Resources res = context.getResources();
            // Different request codes keep the two PendingIntents separate even if their intents
            // compare equal. FLAG_UPDATE_CURRENT then refreshes an existing one with the new
            // session id.
            final int enterRequestCode = 0x4;
            final int exitRequestCode = 0x65;

            final PendingIntent enterPendingIntent =
                    PendingIntent.getBroadcast(context, enterRequestCode,
                            Intents.createJoinedHangoutIntent(url),
                            PendingIntent.FLAG_UPDATE_CURRENT);

            final PendingIntent exitPendingIntent =
                    PendingIntent.getBroadcast(context, exitRequestCode,
                            Intents.createExitHangoutIntent(url),
                            PendingIntent.FLAG_UPDATE_CURRENT);

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_notify_hangout)
                    .setContentTitle(res.getString(R.string.video_chat_backgrounded_notification_title))
                    .setContentText(res.getString(R.string.video_chat_backgrounded_notification_subtitle))
                    .setUsesChronometer(true)
                    .setContentIntent(enterPendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .addAction(R.drawable.ic_menu_end_video_chat,
                            res.getString(R.string.video_chat_backgrounded_notification_exit), exitPendingIntent);

            final Notification notification = builder.build();

            // The notification is returned to the video chat library rather than posted here.
            VideoChat.getInstance().respondToOngoingNotificationRequest(notification);
        }
    }
}
