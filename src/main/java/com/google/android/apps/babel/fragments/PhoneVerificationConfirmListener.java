/*
 * Button handler that stops the running phone verification, hides the soft keyboard and then
 * dismisses the dialog, in that order, whichever button fired it.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class PhoneVerificationConfirmListener
  implements DialogInterface.OnClickListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneVerificationConfirmListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.cancelVerification();
    this.dialogFragment.hideSoftKeyboard();
    this.dialogFragment.dismiss();
  }
}
