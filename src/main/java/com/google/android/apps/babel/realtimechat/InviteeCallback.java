/*
 * Callback that receives the boolean outcome of inviting a single invitee.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.InviteeId;

interface InviteeCallback {
    void onInviteResult(boolean flag, InviteeId inviteeid, String s, String s1);
}
