/*
 * Holds a conversation id, a participant id and an enabled flag, together with the fragment that
 * created it. These fields are package-visible and mutable; the fragment reference is private and
 * not read here.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.protocol.ParticipantId;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

public final class ConversationRequest
{

    String conversationId;
    boolean enabled;
    ParticipantId participantId;
    private ConversationFragment fragment;

    public ConversationRequest(ConversationFragment conversationfragment, String s, ParticipantId participantid, boolean flag)
    {
        super();
        fragment = conversationfragment;
        conversationId = s;
        participantId = participantid;
        enabled = flag;
    }
}
