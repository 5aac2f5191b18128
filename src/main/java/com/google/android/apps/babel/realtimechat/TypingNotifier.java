/*
 * Sends one participant change to each listener in RealTimeChatService.listeners when run:
 * onParticipantChanged gets the conversation id, the participant id, the string s1 and the typing
 * flag.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.Iterator;

final class TypingNotifier
    implements Runnable
{

    private String conversationId;
    private String conversationName;
    private ParticipantId participantId;
    private boolean typing;

    /**
     * s1 is kept as conversationName and is passed third in run, after the participant id.
     */
    TypingNotifier(String s, ParticipantId participantid, String s1, boolean flag)
    {
        conversationId = s;
        participantId = participantid;
        conversationName = s1;
        typing = flag;
    }

    @Override
    public final void run()
    {
        RealtimeChatCallbacks realtimechatcallbacks;
        // The callback sits in the update clause, so it runs right after each next() assignment,
        // once per listener in iteration order.
        for (Iterator iterator = RealTimeChatService.listeners.iterator(); iterator.hasNext(); realtimechatcallbacks.onParticipantChanged(conversationId, participantId, conversationName, typing))
            realtimechatcallbacks = (RealtimeChatCallbacks)iterator.next();

    }
}
