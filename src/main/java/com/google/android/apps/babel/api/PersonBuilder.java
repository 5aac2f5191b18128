/*
 * Mutable holder for a Person's fields, made only through create() since the constructor is
 * private; Person reads the fields directly when build() runs.
 */
package com.google.android.apps.babel.api;

import com.google.android.apps.babel.protocol.InviteeId;

public final class PersonBuilder
{

    InviteeId inviteeId;
    String profilePhotoUrl;
    String email;
    String name;
    String phone;

    private PersonBuilder()
    {
    }

    public static PersonBuilder create()
    {
        return new PersonBuilder();
    }

    public final Person build()
    {
        return new Person(this);
    }

    /**
     * Setters return nothing, so calls cannot be chained; fields never set stay null.
     */
    public final void setEmail(String s)
    {
        email = s;
    }

    public final void setInviteeId(InviteeId inviteeid)
    {
        inviteeId = inviteeid;
    }

    public final void setName(String s)
    {
        name = s;
    }

    public final void setPhone(String s)
    {
        phone = s;
    }

    public final void setProfilePhotoUrl(String s)
    {
        profilePhotoUrl = s;
    }
}
