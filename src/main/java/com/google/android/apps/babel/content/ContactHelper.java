package com.google.android.apps.babel.content;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * Brings an account's conversations and people up to date with the server.
 */
public final class ContactHelper {
    private ContactHelper() {
    }

    public static void sync(ConversationStore store) {
        RealTimeChatService.requestSync(store.getAccount(), true, false);
    }
}
