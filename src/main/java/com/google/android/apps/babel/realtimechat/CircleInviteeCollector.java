/*
 * Collects Circle objects into a list supplied by the caller as invitee results arrive; only
 * results whose flag is true add an entry, built from the invitee's circleId and the string s.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.protocol.InviteeId;

import java.util.ArrayList;

final class CircleInviteeCollector implements InviteeCallback
{
    private ArrayList circles;

    CircleInviteeCollector(ArrayList arraylist)
    {
        // The caller's list itself is kept, so every add here shows up in the caller's list, with
        // no locking.
        circles = arraylist;
    }

    @Override
    public final void onInviteResult(boolean flag, InviteeId inviteeid, String s, String s1)
    {
        if (flag)
            circles.add(new Circle(inviteeid.circleId, s));
    }
}
