/*
 * Watches the rename field and enables the dialog's positive button when the text changes.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;

final class RenameConversationTextWatcher
  implements TextWatcher
{
  private RenameConversationDialogFragment dialogFragment;
  private AlertDialog dialog;

  RenameConversationTextWatcher(RenameConversationDialogFragment paramRenameConversationDialogFragment, AlertDialog paramAlertDialog)
  {
    this.dialogFragment = paramRenameConversationDialogFragment;
    this.dialog = paramAlertDialog;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // -1 is BUTTON_POSITIVE; it is enabled after any edit, including one that leaves the field
    // empty, and nothing here disables it again.
    this.dialog.getButton(-1).setEnabled(true);
  }
}
