/*
 * Completes adding a person to the audience once a contact lookup yields an item. The item is
 * treated as a phone and marked as selected in the details. A new Person gets an invitee id from
 * that phone number but keeps the original name and photo. It is added to the selection under the
 * original inviteeId, and the adapter is refreshed.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.protocol.InviteeId;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ContactLookupListener2, EditAudienceFragment

final class ContactLookupListener
    implements ContactLookupListener2
{

    private EditAudienceFragment fragment;
    private InviteeId inviteeId;
    private Person person;

    ContactLookupListener(EditAudienceFragment editaudiencefragment, Person person1, InviteeId inviteeid)
    {
        fragment = editaudiencefragment;
        person = person1;
        inviteeId = inviteeid;
    }

    @Override
    public final void onContactLookupComplete(ContactDetails contactdetails, ContactDetails.ContactDetailItem contactdetailitem)
    {
        // A null item means nothing was picked, and nothing is added.
        if(contactdetailitem != null)
        {
            ContactDetails.Phone phone = (ContactDetails.Phone)contactdetailitem;
            contactdetails.setSelectedItem(phone);
            Person person1 = Person.create(InviteeId.fromPhoneId(phone.phoneNumber), person.getName(), person.getProfilePhotoUrl(), phone);
            fragment.adapter.addSelection(inviteeId, contactdetails, person1);
            fragment.refreshAdapter();
        }
    }
}
