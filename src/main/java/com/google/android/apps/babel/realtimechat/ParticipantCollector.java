/*
 * Turns invitee results into ParticipantEntity objects added to a list supplied by the caller;
 * only results whose flag is false are used. An invitee with a phoneId becomes a phone-based
 * entity; any other becomes a person entity built from its participant id, the name s, a first
 * name taken from s, its fallback name and s1.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.ArrayList;

final class ParticipantCollector implements InviteeCallback
{
    private ArrayList participants;

    ParticipantCollector(ArrayList arraylist)
    {
        participants = arraylist;
    }

    @Override
    public final void onInviteResult(boolean flag, InviteeId inviteeid, String s, String s1)
    {
        if (!flag)
            if (inviteeid.phoneId != null)
                participants.add(ParticipantEntity.fromPhoneDataOnUiThread(inviteeid.phoneId));
            else
            {
                // The first space-separated word of the name serves as the first name
                String firstName;
                if (s == null)
                {
                    firstName = null;
                } else
                {
                    String[] parts = s.split(" ");
                    // The length check covers a name of only spaces: "  ".split(" ") drops the
                    // trailing empty strings and returns an empty array, so the whole string is
                    // used; "Ann Lee" gives "Ann".
                    firstName = parts.length > 0 ? parts[0] : s;
                }
                participants.add(ParticipantEntity.fromPersonData(inviteeid.constructParticipantId(), s, firstName, inviteeid.getFallbackName(), s1, null));
            }
    }
}
