/*
 * View click handler bound to one contact detail item; a click asks the adapter's dialog fragment
 * to select that item's profile.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class ContactDetailClickListener
  implements View.OnClickListener
{
  private ContactProfileAdapter host;
  private ContactDetails.ContactDetailItem item;

  ContactDetailClickListener(ContactProfileAdapter paramContactProfileAdapter, ContactDetails.ContactDetailItem paramContactDetailItem)
  {
    this.host = paramContactProfileAdapter;
    this.item = paramContactDetailItem;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.host.dialogFragment.selectProfile(this.item);
  }
}
