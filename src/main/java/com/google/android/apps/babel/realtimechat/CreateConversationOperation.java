/*
 * Creates a conversation from an Audience and exposes the outcome through getResultCode and
 * getResultData. execute turns the audience into participant entities and circles, refuses
 * audiences of more than 100 participants, picks a conversation type and asks ContentHelper to
 * create the conversation through a new ConversationStore and the request queue. The result fields
 * are filled in by execute, so they should be read only after it runs.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.ContentHelper;

import java.util.List;

public final class CreateConversationOperation extends BaseChatTask {
    private Audience audience;
    private String mConversationId;
    private int mConversationType;
    private boolean isGroup;
    private boolean notify;
    private int resultCode;

    public CreateConversationOperation(BabelAccount babelAccount, Audience audience, boolean notify, boolean isGroup) {
        super(babelAccount);
        this.audience = audience;
        this.notify = notify;
        this.isGroup = isGroup;
        // Result code 1 is kept unless the participant limit is exceeded.
        this.resultCode = 1;
    }

    @Override
    public final void execute() {
        List participantEntities = AudienceUtils.toParticipantEntities(this.audience);
        List circles = AudienceUtils.toCircles(this.audience);
        // Over the limit (101 participants, say), the code becomes 4 and nothing is created; the
        // id stays null and the type stays 0.
        if (participantEntities.size() > 100) {
            this.resultCode = 4;
            return;
        }
        // More than one participant or any circle makes it a group conversation
        this.mConversationType = participantEntities.size() > 1 || circles.size() > 0 ? 2 : 1;
        ConversationRef conversationRef = ContentHelper.createConversation(new ConversationStore(this.mAccount),
                participantEntities, circles, this.notify, this.mConversationType, this.requestQueue);
        // A null reference leaves the id null, while the result code stays 1.
        this.mConversationId = conversationRef == null ? null : conversationRef.conversationId;
    }

    @Override
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final Object getResultData() {
        // isGroup comes straight from the constructor and does not depend on the type computed in
        // execute.
        return new ConversationResult(this.mConversationId, this.mAccount, this.mConversationType, this.isGroup);
    }
}
