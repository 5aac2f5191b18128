/*
 * Task that asks the server for the presence of a list of participants. execute wraps the stored
 * ids and the include-offline flag in one request and adds it to the task's request queue. The
 * constructor keeps the caller's list as given.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest$QueryPresenceRequest;

import java.util.List;

public final class QueryPresenceAction extends BaseChatTask
{
    private final boolean includeOffline;
    private final List<ParticipantId> participantIds;

    public QueryPresenceAction(BabelAccount account, List<ParticipantId> participantIds, boolean includeOffline)
    {
        super(account);
        this.participantIds = participantIds;
        this.includeOffline = includeOffline;
    }

    @Override
    public final void execute()
    {
        this.requestQueue.addRequest(new ServerRequest$QueryPresenceRequest(this.participantIds, this.includeOffline));
    }
}
