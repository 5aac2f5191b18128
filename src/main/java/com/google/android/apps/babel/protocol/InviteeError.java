/*
 * Turns UserProfileResult protos into serializable invitee error records. Each record holds an
 * InviteeId built from the result's profile, the first and full names, a numeric status and an
 * error description. The static parser maps an array to a new list in input order.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.UserProfileResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteeError implements Serializable {
    private static final long serialVersionUID = 1;

    public String description;
    public String firstName;
    public String fullName;
    public InviteeId inviteId;
    public int status;

    public InviteeError(UserProfileResult sourceUserProfileResult) {
        this.inviteId = new InviteeId(sourceUserProfileResult.profile);
        this.firstName = sourceUserProfileResult.firstName;
        this.fullName = sourceUserProfileResult.fullName;
        this.status = sourceUserProfileResult.status;
        this.description = sourceUserProfileResult.errorDescription;
    }

    /**
     * An empty array yields an empty list.
     */
    public static List<InviteeError> parseClientInviteeErrorList(UserProfileResult[] input) {
        List<InviteeError> list = new ArrayList();
        for (UserProfileResult result : input) {
            list.add(new InviteeError(result));
        }
        return list;
    }
}
