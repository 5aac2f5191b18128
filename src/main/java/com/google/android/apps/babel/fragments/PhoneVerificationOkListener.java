/*
 * Button handler that cancels the running phone verification and then dismisses the dialog,
 * whichever button was pressed.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class PhoneVerificationOkListener
  implements DialogInterface.OnClickListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneVerificationOkListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.cancelVerification();
    this.dialogFragment.dismiss();
  }
}
