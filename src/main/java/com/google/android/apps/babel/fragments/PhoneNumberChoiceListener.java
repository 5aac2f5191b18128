/*
 * Dialog button handler that moves the phone verification flow on to an account.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class PhoneNumberChoiceListener
  implements DialogInterface.OnClickListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneNumberChoiceListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Several accounts open a chooser, and exactly one is verified straight away; accountNames
    // must not be empty. The dialog is dismissed in both cases.
    if (this.dialogFragment.accountNames.size() > 1)
      this.dialogFragment.showAccountChooser();
    else
      this.dialogFragment.verifyAccount((String)this.dialogFragment.accountNames.get(0));
    this.dialogFragment.dismiss();
  }
}
