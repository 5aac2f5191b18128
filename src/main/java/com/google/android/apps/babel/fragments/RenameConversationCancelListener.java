/*
 * Button handler that closes the rename dialog without changing the conversation name, whichever
 * button was pressed.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class RenameConversationCancelListener
  implements DialogInterface.OnClickListener
{
  private RenameConversationDialogFragment dialogFragment;

  RenameConversationCancelListener(RenameConversationDialogFragment paramRenameConversationDialogFragment)
  {
    this.dialogFragment = paramRenameConversationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.dismiss();
  }
}
