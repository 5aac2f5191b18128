/*
 * Schedules a delayed notification-update broadcast for one account from a background thread. The
 * intent carries the account name, an op code, the notification type and the SMS flag.
 */
package com.google.android.apps.babel.realtimechat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.google.android.apps.babel.NotificationRequestCodes;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;

final class ScheduleAlarmTask extends AsyncTask<Object, Object, Object> {
    private BabelAccount account;
    private int notificationType;
    private boolean isSms;
    private long delayMillis;

    ScheduleAlarmTask(BabelAccount babelaccount, int i, boolean flag, long l) {
        account = babelaccount;
        notificationType = i;
        isSms = flag;
        delayMillis = l;
    }

    @Override
    protected final Object doInBackground(Object... aobj) {
        Context context = EsApplication.getContext();
        AlarmManager alarmmanager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent("com.google.android.apps.babel.UPDATE_NOTIFICATION");
        intent.putExtra("account_name", account.getName());
        intent.putExtra("op", 93);
        intent.putExtra("notification_type", notificationType);
        intent.putExtra("is_sms", isSms);
        // FLAG_IMMUTABLE keeps the receiving side from altering the intent's extras.
        PendingIntent pendingintent = PendingIntent.getBroadcast(context, NotificationRequestCodes.allocateRequestCode(account, 1, 100, null), intent, 0x10000000 | PendingIntent.FLAG_IMMUTABLE);
        // Type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP, whose trigger time is on the
        // elapsedRealtime clock. The alarm therefore fires delayMillis from now, and wall-clock
        // changes do not affect it.
        alarmmanager.set(2, SystemClock.elapsedRealtime() + delayMillis, pendingintent);
        return null;
    }
}
