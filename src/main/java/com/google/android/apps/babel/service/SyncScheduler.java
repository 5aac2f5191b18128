package com.google.android.apps.babel.service;

import android.text.TextUtils;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.gms.people.PeopleClient;

/**
 * Handles scheduling gmscore syncs for babel.
 */
public final class SyncScheduler {
    /**
     * 28800 seconds is 8 hours. Volatile, because loadSyncAllowance may update it from another
     * thread.
     */
    private static volatile long syncAllowanceSeconds = 28800L;

    public static void loadSyncAllowance() {
        // The override is read under babel_gms_sync_allowance, with the same 8-hour value as the
        // fallback.
        syncAllowanceSeconds = com.google.android.gsf.Gservices.getLong(
                EsApplication.getContext().getContentResolver(),
                "babel_gms_sync_allowance",
                28800L);
    }

    // Ask GmsCore to perform a sync for each account that is not SMS-only.
    // @param peopleClient A connected PeopleClient to issue sync requests on.
    public static void requestSyncs(PeopleClient peopleClient) {
        final String accountName = null;
        if (!TextUtils.isEmpty(accountName)) {
            peopleClient.requestSync(accountName, null, syncAllowanceSeconds);
        } else {
            for (String name : AccountManager2.getAccountNames(true)) {
                // SMS-only accounts are not synced.
                if (!AccountManager2.getAccountByName(name).isSmsOnly()) {
                    peopleClient.requestSync(name, null, syncAllowanceSeconds);
                }
            }
        }
    }
}
