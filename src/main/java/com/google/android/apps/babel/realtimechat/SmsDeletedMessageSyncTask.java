/*
 * Keeps one sync task per account name and enqueues a deleted-SMS sync request for that account
 * when the feature is enabled. The two timing thresholds passed to TimedState come from Gservices
 * in seconds and are converted to milliseconds. The last sync time is cached in memory and
 * persisted in account metadata.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.AsyncTaskQueue;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.AccountMetadata2;
import com.google.android.apps.babel.util.GservicesSettings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Background task to sync all deleted messages.
 *
 */
public final class SmsDeletedMessageSyncTask extends TimedState {
    // Map from account name to task instance.
    private static final ConcurrentHashMap<String, SmsDeletedMessageSyncTask>
            instancesByAccount = new ConcurrentHashMap<String, SmsDeletedMessageSyncTask>();

    /**
     * -1 means the time has not been loaded yet or no sync has been stored.
     */
    private long lastSyncTime = -1L;

    public static SmsDeletedMessageSyncTask getInstance(BabelAccount account) {
        final String accountName = account.getName();
        SmsDeletedMessageSyncTask task = instancesByAccount.get(accountName);
        if (task == null) {
            // Initialize the values at the first task instantiation.
            long lomarkS = GservicesSettings.getInt(
                    EsApplication.getContext().getContentResolver(),
                    "babel_sms_sync_all_deleted_messages_lomark_seconds",
                    43200) * 1000;
            // Both settings are multiplied by 1000 to convert seconds to milliseconds. With the
            // defaults, 43200 s becomes 43,200,000 ms and 86400 s becomes 86,400,000 ms.
            long highS = GservicesSettings.getInt(
                    EsApplication.getContext().getContentResolver(),
                    "babel_sms_sync_all_deleted_messages_highmark_seconds",
                    86400) * 1000;

            SmsDeletedMessageSyncTask taskToAdd = new SmsDeletedMessageSyncTask(account,
                    lomarkS, highS);
            // putIfAbsent followed by get makes racing callers return the same stored instance;
            // any task built by a caller that loses the race is discarded.
            instancesByAccount.putIfAbsent(accountName, taskToAdd);
            task = instancesByAccount.get(accountName);
        }
        return task;
    }

    private SmsDeletedMessageSyncTask(BabelAccount account, long lomarkS, long highS) {
        super(account, lomarkS, highS);
    }

    @Override
    public void execute() {
        boolean triggerEnabled = GservicesSettings.getBoolean(
                EsApplication.getContext().getContentResolver(),
                "babel_sms_sync_all_deleted_messages_enabled",
                true);

        // The request is enqueued only if the Gservices switch (default true), global SMS support,
        // a non-null account and an SMS account all hold.
        if (triggerEnabled && AccountManager2.isSmsEnabled() && mAccount != null &&
                mAccount.isSms()) {
            AsyncTaskQueue.enqueueAccountRequest(mAccount, null);
        }
    }

    @Override
    protected long getTimestamp() {
        // The stored value is read from account metadata on the first call. If the stored value is
        // also -1, metadata is read again on each call.
        if (lastSyncTime == -1) {
            lastSyncTime = AccountMetadata2.forAccount(mAccount).getLong(
                    "last_sms_deleted_message_sync_time", -1);
        }
        return lastSyncTime;
    }

    @Override
    protected void setTimestamp(long timestamp) {
        lastSyncTime = timestamp;
        // The in-memory cache and the persisted metadata are updated together, so later
        // getTimestamp calls match what was saved.
        AccountMetadata2.forAccount(mAccount).saveLong(
                "last_sms_deleted_message_sync_time", timestamp);
    }
}
