/*
 * Posts and removes an ongoing low-storage notification for the SMS account. Showing and clearing
 * both return early when there is no SMS account. Showing hands off to LowStorage when that is
 * enabled. Otherwise it builds a notification whose tap opens the storage warning screen above a
 * signing-in screen. Posting and cancelling use the same tag and id 12, so cancelling removes what
 * showing posted.
 */
package com.google.android.apps.babel.sms;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountManager2;

/**
 * Tools to show the low storage notification and clear it later.
 */
public final class StorageLowNotifier {
    /**
     * Shows the ongoing low storage notification, unless low storage is handled by
     * {@link LowStorage} instead.
     */
    public static void showStorageLowNotification() {
        if (!AccountManager2.hasSmsAccount()) {
            return;
        }

        if (LowStorage.isEnabled()) {
            LowStorage.notifyStorageLow();
            return;
        }

        Context context = EsApplication.getContext();
        Resources res = context.getResources();

        // The back stack puts the signing-in intent for the SMS account first, then the storage
        // warning with its declared parent stack. Pressing Back from the warning therefore goes
        // back through that stack.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intent parentIntent = Intents.createSigningInIntent(AccountManager2.getSmsAccount());
        parentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        taskStackBuilder.addNextIntent(parentIntent);
        taskStackBuilder.addNextIntentWithParentStack(Intents.createSmsStorageWarningIntent());
        // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent with request code 0 is kept
        // and its extras are replaced with those of these intents.
        PendingIntent contentIntent = taskStackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // The notification is ongoing and not auto-cancelled, so it stays up until
        // cancelStorageLowNotification removes it.
        builder.setContentTitle(res.getString(R.string.sms_storage_notification_title))
                .setTicker(res.getString(R.string.sms_storage_notification_ticker))
                .setSmallIcon(R.drawable.quantum_ic_message_white_24)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(contentIntent);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
        style.bigText(res.getString(R.string.sms_storage_notification_text));

        Notification notification = style.build();
        NotificationManager notificationManager =
                (NotificationManager) EsApplication.getContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationTag(), 12, notification);
    }

    /**
     * If there was a previous notification about low storage, clear it.
     */
    public static void clearStorageLowNotification() {
        if (!AccountManager2.hasSmsAccount()) {
            return;
        }
        cancelStorageLowNotification();
    }

    /**
     * Unlike clearStorageLowNotification, this cancels without checking for an SMS account.
     */
    public static void cancelStorageLowNotification() {
        NotificationManager notificationManager =
                (NotificationManager) EsApplication.getContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationTag(), 12);
    }

    private static String notificationTag() {
        // The tag comes from the package name; for example, package a.b gives the tag
        // a.b:smsstoragelow.
        return EsApplication.getContext().getPackageName() + ":smsstoragelow";
    }
}
