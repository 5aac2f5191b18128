/*
 * Task that holds the fields for updating one conversation: its id, a name, an int type, a text
 * and a string map of extras. All are final and fixed at construction, and execute takes no action
 * with them.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;

import java.util.Map;

public final class ConversationUpdateOperation extends BaseChatTask {
    private final Map<String, String> extras;
    private final String mConversationId;
    private final String name;
    private final String text;
    private final int type;

    public ConversationUpdateOperation(BabelAccount babelAccount, String conversationId, String name, int type, String text,
            Map<String, String> extras) {
        super(babelAccount);
        this.mConversationId = conversationId;
        this.name = name;
        this.type = type;
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void execute() {
    }
}
