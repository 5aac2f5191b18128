/*
 * Queues a hangout-id request for a room conversation. The constructor asserts the id is a room
 * id, so a non-room id is rejected when the operation is built, before execute.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutIdRequest;
import com.google.android.videochat.util.Preconditions;

public final class GetHangoutIdOperation extends BaseChatTask {
    private String mConversationId;

    public GetHangoutIdOperation(BabelAccount babelAccount, String conversationId) {
        super(babelAccount);
        Preconditions.assertTrue(ConversationStore.isRoomConversationId(conversationId));
        this.mConversationId = conversationId;
    }

    @Override
    public final void execute() {
        this.requestQueue.addRequest(new RoomServerRequest$GetHangoutIdRequest(this.mConversationId));
    }
}
