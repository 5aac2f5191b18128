/*
 * Hands one participants-added event, a conversation id and a list of participant ids, to each
 * listener in RealTimeChatService.listeners when run.
 */
package com.google.android.apps.babel.realtimechat;

import java.util.Iterator;
import java.util.List;

final class ParticipantsNotifier
    implements Runnable
{

    private String conversationId;
    private List participantIds;

    ParticipantsNotifier(String s, List list)
    {
        conversationId = s;
        participantIds = list;
    }

    @Override
    public final void run()
    {
        RealtimeChatCallbacks realtimechatcallbacks;
        // The call sits in the update clause, so it runs after each next() assignment, once per
        // listener; every listener gets the same list object.
        for (Iterator iterator = RealTimeChatService.listeners.iterator(); iterator.hasNext(); realtimechatcallbacks.onParticipantsAdded(conversationId, participantIds))
            realtimechatcallbacks = (RealtimeChatCallbacks)iterator.next();

    }
}
