/*
 * Is told the contact and the chosen item, which may be null, when a contact lookup ends.
 */
package com.google.android.apps.babel.fragments;

public abstract interface ContactLookupListener2
{
  public abstract void onContactLookupComplete(ContactDetails paramContactDetails, ContactDetails.ContactDetailItem paramContactDetailItem);
}
