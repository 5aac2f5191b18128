/*
 * Runs account background tasks one at a time through one shared static queue. Each public enqueue
 * method ignores a null account, wraps the account in a specific task type and calls enqueueTask.
 * enqueueTask cancels queued tasks that clash by account name or by class, appends the new task
 * and starts it only if the queue was empty. When a task finishes, onTaskFinished removes it and
 * starts the new head, so tasks run in the order they were queued.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.LinkedList;

public final class AsyncTaskQueue {
    /**
     * The first entry is the one that has been started; every access here synchronizes on this
     * list.
     */
    static final LinkedList<AccountBackgroundTask> taskQueue = new LinkedList<>();

    // Drops a finished task and starts the next one in the queue.
    static void onTaskFinished(AccountBackgroundTask accountBackgroundTask) {
        synchronized (taskQueue) {
            taskQueue.remove(accountBackgroundTask);
            if (taskQueue.size() > 0) {
                taskQueue.getFirst().execute(new Void[0]);
            }
        }
    }

    public static void enqueueAccountSync(BabelAccount babelAccount) {
        if (babelAccount != null) {
            enqueueTask(new SmsSyncTask(babelAccount), true, true);
        }
    }

    public static void enqueueAccountRefresh(BabelAccount babelAccount) {
        if (babelAccount != null) {
            enqueueTask(new AccountSyncTask(babelAccount), true, false);
        }
    }

    public static void enqueueCancellableSync(BabelAccount babelAccount) {
        if (babelAccount != null) {
            enqueueTask(new CancellableAccountSyncTask(babelAccount),
                    true, false);
        }
    }

    public static void enqueueAccountRequest(BabelAccount account, String conversationId) {
        if (account != null) {
            enqueueTask(new ConversationSmsTask(account, conversationId),
                    false, true);
        }
    }

    private static void enqueueTask(AccountBackgroundTask accountBackgroundTask,
            boolean removeDuplicateAccounts, boolean removeDuplicateClasses) {
        synchronized (taskQueue) {
            for (AccountBackgroundTask accountBackgroundTask2 : taskQueue) {
                // Either rule can cancel a queued task, and when both match, cancel is called on
                // it twice.
                if (removeDuplicateAccounts && TextUtils.equals(accountBackgroundTask.mAccount.getName(), accountBackgroundTask2.mAccount.getName())) {
                    accountBackgroundTask2.cancel();
                }
                if (removeDuplicateClasses && accountBackgroundTask.getClass()
                        .equals(accountBackgroundTask2.getClass())) {
                    accountBackgroundTask2.cancel();
                }
            }
            taskQueue.addLast(accountBackgroundTask);
            // A size of 1 means the queue was empty and nothing is running, so this task starts
            // now; otherwise it waits for onTaskFinished.
            if (taskQueue.size() == 1) {
                accountBackgroundTask.execute(new Void[0]);
            }
        }
    }
}
