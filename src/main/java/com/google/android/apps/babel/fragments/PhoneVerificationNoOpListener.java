/*
 * Button handler that does nothing on click and leaves any closing to the dialog's own behaviour;
 * the fragment reference it holds is not read.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

final class PhoneVerificationNoOpListener
  implements DialogInterface.OnClickListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneVerificationNoOpListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
