/*
 * Invites an audience into an existing conversation as a chat task for one account. execute turns
 * the audience into invitee ids and participant entities. It then hands both, together with the
 * conversation id and the task's request queue, to ContentHelper.inviteParticipants over a new
 * ConversationStore for the account.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.ArrayList;
import java.util.List;

public final class InviteToConversation extends BaseChatTask {
    private String mConversationId;
    private Audience audience;

    public InviteToConversation(BabelAccount babelaccount, String s, Audience audience1) {
        super(babelaccount);
        mConversationId = s;
        audience = audience1;
    }

    @Override
    public final void execute() {
        List<InviteeId> list = AudienceUtils.toInviteeIds(audience);
        ArrayList<ParticipantEntity> arraylist = AudienceUtils.toParticipantEntities(audience);
        ContentHelper.inviteParticipants(new ConversationStore(mAccount), mConversationId, list, arraylist,
                requestQueue);
    }
}
