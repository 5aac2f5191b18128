/*
 * Button handler that applies the text typed into the rename dialog as the conversation name.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;
import android.widget.EditText;

final class RenameConversationOkListener
  implements DialogInterface.OnClickListener
{
  private RenameConversationDialogFragment dialogFragment;
  private EditText nameField;

  RenameConversationOkListener(RenameConversationDialogFragment paramRenameConversationDialogFragment, EditText paramEditText)
  {
    this.dialogFragment = paramRenameConversationDialogFragment;
    this.nameField = paramEditText;
  }

  /**
   * Sends the trimmed text, which may be empty, to the target fragment; that fragment must be a
   * ConversationParticipantsFragment, or the cast throws.
   */
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ((ConversationParticipantsFragment)this.dialogFragment.getTargetFragment()).setConversationName(this.nameField.getText().toString().trim());
  }
}
