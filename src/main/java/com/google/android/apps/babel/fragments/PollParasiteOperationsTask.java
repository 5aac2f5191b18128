/*
 * Refreshes one account in the background. When the account's state is 102, it polls notifications
 * and fetches conversations, presence, suggestions and rich status, and also profiles on releases
 * before KitKat. In any other state it only writes an optional verbose log. The account is the
 * first argument passed to execute.
 */
package com.google.android.apps.babel.fragments;

import android.os.AsyncTask;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.AndroidCompat;

final class PollParasiteOperationsTask extends AsyncTask<BabelAccount, Void, Void> {
    private EsFragmentActivity activity;

    PollParasiteOperationsTask(EsFragmentActivity activityRef) {
        activity = activityRef;
    }

    @Override
    protected final Void doInBackground(BabelAccount... params) {
        // Only the first argument is used; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        BabelAccount account = params[0];

        if (AccountManager2.getAccountState(account) != 102) {
            // The message is built only when verbose logging is enabled for the tag, so no string
            // work happens otherwise.
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Skip parasite operation for account:");
                sb.append(account.getName());
                BabelLog.verboseForced("Babel", sb.toString());
            }
        } else {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("pollParasiteOperations for account ");
                sb2.append(account.getName());
                BabelLog.verboseForced("Babel", sb2.toString());
            }
            // These requests are issued one after another on this background thread; the false
            // flags are passed through to RealTimeChatService unchanged.
            RealTimeChatService.pollNotifications(account);
            RealTimeChatService.fetchConversations(account, false);
            RealTimeChatService.fetchPresence(account);
            RealTimeChatService.fetchSuggestions(account, false, false);
            RealTimeChatService.refreshRichStatus(account);
            if (!AndroidCompat.isKitKatOrLater()) {
                RealTimeChatService.fetchProfiles(account);
            }
        }
        return null;
    }
}
