/*
 * Dialog click handler tied to one contact detail item; any click passes that fixed item to the
 * invite dialog's selectItem, so the position the dialog reports is ignored.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class ContactInviteItemClickListener
  implements DialogInterface.OnClickListener
{
  private ContactInviteDialogFragment dialogFragment;
  private ContactDetails.ContactDetailItem item;

  ContactInviteItemClickListener(ContactInviteDialogFragment paramContactInviteDialogFragment, ContactDetails.ContactDetailItem paramContactDetailItem)
  {
    this.dialogFragment = paramContactInviteDialogFragment;
    this.item = paramContactDetailItem;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.selectItem(this.item);
  }
}
