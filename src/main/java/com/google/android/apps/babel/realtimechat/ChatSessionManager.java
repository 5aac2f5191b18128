package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a live connection to the chat server for each account a visible screen shows, so updates
 * from other users arrive while the user looks. The last screen of an account to leave closes it.
 */
public final class ChatSessionManager {
    private static final Map<String, ChatConnection> sConnections = new HashMap<String, ChatConnection>();
    private static final Map<String, Integer> sForegroundCounts = new HashMap<String, Integer>();

    private ChatSessionManager() {
    }

    public static synchronized void setAccountForeground(BabelAccount account, boolean foreground) {
        String name = account.getName();
        Integer count = sForegroundCounts.get(name);
        int newCount = Math.max(0, (count == null ? 0 : count.intValue()) + (foreground ? 1 : -1));
        sForegroundCounts.put(name, Integer.valueOf(newCount));
        ChatConnection connection = sConnections.get(name);
        if (newCount > 0 && connection == null && !account.isSmsOnly()) {
            connection = new ChatConnection(account);
            sConnections.put(name, connection);
            connection.start();
        } else if (newCount == 0 && connection != null) {
            sConnections.remove(name);
            connection.stop();
        }
    }
}
