/*
 * Button handler that starts verification for the account chosen in the dialog.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;
import android.text.TextUtils;

final class PhoneVerificationSubmitListener
  implements DialogInterface.OnClickListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneVerificationSubmitListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Nothing happens while selectedAccount is null or empty, so the dialog stays open until an
    // account is chosen.
    if (!TextUtils.isEmpty(this.dialogFragment.selectedAccount))
    {
      this.dialogFragment.verifyAccount(this.dialogFragment.selectedAccount);
      this.dialogFragment.dismiss();
    }
  }
}
