package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationInfo;
import com.google.android.apps.babel.content.ConversationKey;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads conversations for an account on a background thread. A conversation found in the local
 * store is handed to its waiting tasks at once; an unknown one is first synced from the server.
 */
public final class ConversationManager extends BackgroundLoader {
    private static final Map<String, ConversationManager> sManagers = new HashMap<String, ConversationManager>();
    private final BabelAccount mAccount;
    /** Server request id to conversation id, for the syncs under way. */
    final Map<Integer, String> requestKeys = new HashMap<Integer, String>();
    final ConversationStore conversationCache;
    private final ServiceCallback mCallback = new ServiceCallback(this);
    private boolean mCallbackRegistered;

    private ConversationManager(BabelAccount account) {
        mAccount = account;
        conversationCache = new ConversationStore(account);
    }

    public static ConversationManager get(BabelAccount account) {
        synchronized (sManagers) {
            ConversationManager manager = sManagers.get(account.getName());
            if (manager == null) {
                manager = new ConversationManager(account);
                sManagers.put(account.getName(), manager);
            }
            return manager;
        }
    }

    public final void load(ConversationKey key) {
        submitRequest(key);
    }

    @Override
    protected final String getThreadName() {
        return "ConversationManager";
    }

    @Override
    protected final void processBatch(ArrayList<String> batch) {
        for (String conversationId : batch) {
            if (!hasPending(conversationId)) {
                continue;
            }
            ConversationInfo info = conversationCache.getConversationInfo(conversationId);
            if (info != null) {
                postToMain(new ResultRunnable(this, conversationId, info));
            } else {
                synchronized (requestKeys) {
                    if (!mCallbackRegistered) {
                        RealTimeChatService.registerCallback(mCallback);
                        mCallbackRegistered = true;
                    }
                    requestKeys.put(Integer.valueOf(RealTimeChatService.syncConversation(mAccount, conversationId)), conversationId);
                }
            }
        }
    }

    /**
     * Hands the loaded conversation to every task waiting for it.
     */
    final void deliverResult(String conversationId, ConversationInfo info) {
        List<CancellableTask> tasks = removePending(conversationId);
        if (tasks != null) {
            for (CancellableTask task : tasks) {
                task.registry = null;
                ((ConversationKey) task).syncOptions.onContentLoaded(info);
            }
        }
    }

    /**
     * Tells the waiting tasks the conversation could not be loaded.
     */
    final void deliverFailure(String conversationId) {
        List<CancellableTask> tasks = removePending(conversationId);
        if (tasks != null) {
            for (CancellableTask task : tasks) {
                task.registry = null;
                ((ConversationKey) task).syncOptions.onContentLoaded((ConversationKey) task);
            }
        }
    }

    /**
     * Stops listening to the service once no sync is under way.
     */
    final void onRequestFinished() {
        synchronized (requestKeys) {
            if (requestKeys.isEmpty() && mCallbackRegistered) {
                RealTimeChatService.unregisterCallback(mCallback);
                mCallbackRegistered = false;
            }
        }
    }
}
