/*
 * Collects distinct InviteeId values into a list supplied by the caller; the flag and both strings
 * of each result are ignored.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.InviteeId;

import java.util.ArrayList;

// Referenced classes of package com.google.android.apps.babel.realtimechat:
//            InviteeCallback

final class InviteeSetCollector
    implements InviteeCallback
{

    private ArrayList invitees;

    InviteeSetCollector(ArrayList arraylist)
    {
        invitees = arraylist;
    }

    @Override
    public final void onInviteResult(boolean flag, InviteeId inviteeid, String s, String s1)
    {
        // The contains check keeps a repeated invitee to one entry, by InviteeId.equals, and scans
        // the whole list on each call.
        if (!invitees.contains(inviteeid))
            invitees.add(inviteeid);
    }
}
