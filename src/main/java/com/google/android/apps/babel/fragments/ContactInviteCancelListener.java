/*
 * Dialog button handler that closes the invite dialog for any button pressed, without acting on
 * which one it was.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class ContactInviteCancelListener
  implements DialogInterface.OnClickListener
{
  private ContactInviteDialogFragment dialogFragment;

  ContactInviteCancelListener(ContactInviteDialogFragment paramContactInviteDialogFragment)
  {
    this.dialogFragment = paramContactInviteDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.dismiss();
  }
}
