/*
 * Button handler that reopens the phone number editor and then dismisses this dialog, so the
 * number can be entered again.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class PhoneVerificationRetryListener
  implements DialogInterface.OnClickListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneVerificationRetryListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.dialogFragment.showPhoneNumberEditor();
    this.dialogFragment.dismiss();
  }
}
