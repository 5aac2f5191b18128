/*
 * Holds one person's invitee id, name, email, phone and profile photo URL, built from a
 * PersonBuilder and serializable. Name and photo URL can change after creation; the other fields
 * are fixed. A person can be copied, printed for debugging or turned into a ParticipantEntity.
 */
package com.google.android.apps.babel.api;

import android.text.TextUtils;

import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.io.Serializable;

public class Person
    implements Serializable
{

    private static final long serialVersionUID = 2L;
    private final String mEmail;
    private final InviteeId mInviteeId;
    private String mName;
    private final String mPhone;
    private String mProfilePhotoUrl;

    public Person(PersonBuilder personbuilder)
    {
        mInviteeId = personbuilder.inviteeId;
        mName = personbuilder.name;
        mEmail = personbuilder.email;
        mPhone = personbuilder.phone;
        mProfilePhotoUrl = personbuilder.profilePhotoUrl;
    }

    public static PersonBuilder newBuilder()
    {
        return PersonBuilder.create();
    }

    /**
     * Email is never set here, so it stays null; a null phone leaves the phone unset too.
     */
    public static Person create(InviteeId inviteeid, String name, String profilePhotoUrl, ContactDetails.Phone phone)
    {
        PersonBuilder personbuilder = newBuilder();
        personbuilder.setInviteeId(inviteeid);
        personbuilder.setName(name);
        personbuilder.setProfilePhotoUrl(profilePhotoUrl);
        if (phone != null)
            personbuilder.setPhone(phone.phoneNumber);
        return personbuilder.build();
    }

    @Override
    public Object clone()
    {
        // Copies by building a new Person from this one's fields rather than calling
        // super.clone(); the InviteeId object is shared, not copied.
        PersonBuilder personbuilder = PersonBuilder.create();
        personbuilder.setInviteeId(mInviteeId);
        personbuilder.setName(mName);
        personbuilder.setEmail(mEmail);
        personbuilder.setPhone(mPhone);
        personbuilder.setProfilePhotoUrl(mProfilePhotoUrl);
        return personbuilder.build();
    }

    public final String getEmail()
    {
        return mEmail;
    }

    public final InviteeId getInviteeId()
    {
        return mInviteeId;
    }

    public final String getName()
    {
        return mName;
    }

    public final String getProfilePhotoUrl()
    {
        return mProfilePhotoUrl;
    }

    /**
     * Null and the empty string both count as no email.
     */
    public final boolean hasEmail()
    {
        return !TextUtils.isEmpty(mEmail);
    }

    public final boolean hasName()
    {
        return !TextUtils.isEmpty(mName);
    }

    public final void setName(String s)
    {
        mName = s;
    }

    public final void setProfilePhotoUrl(String s)
    {
        mProfilePhotoUrl = s;
    }

    public final String toDebugString()
    {
        // Phone is left out, and missing fields print as "null".
        return (new StringBuilder("[Person] ")).append(mInviteeId).append(" ").append(mName).append(" ").append(mEmail).append(" ").append(mProfilePhotoUrl).toString();
    }

    public final ParticipantEntity toParticipantEntity()
    {
        // Calls two methods on mInviteeId, so a person with no invitee id throws
        // NullPointerException here; the name fills both name arguments.
        return ParticipantEntity.fromPersonData(mInviteeId.constructParticipantId(), mName, mName, mInviteeId.getFallbackName(), mProfilePhotoUrl, null);
    }
}
