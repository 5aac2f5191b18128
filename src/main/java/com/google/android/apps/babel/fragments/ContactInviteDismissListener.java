/*
 * Dialog button handler that only dismisses the invite dialog, whichever button or position
 * triggered it.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class ContactInviteDismissListener
  implements DialogInterface.OnClickListener
{
  private ContactInviteDialogFragment dialogFragment;

  ContactInviteDismissListener(ContactInviteDialogFragment paramContactInviteDialogFragment)
  {
    this.dialogFragment = paramContactInviteDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.dismiss();
  }
}
