/*
 * Maps the checked radio button to an account name; each button's id must equal its index in
 * accountNames.
 */
package com.google.android.apps.babel.fragments;

import android.widget.RadioGroup;

final class PhoneRegionRadioListener
  implements RadioGroup.OnCheckedChangeListener
{
  private PhoneVerificationDialogFragment dialogFragment;

  PhoneRegionRadioListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
  }

  @Override
  public final void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    // Out-of-range ids, such as -1 when the group is cleared, set selectedAccount to null, which
    // the submit handler treats as no choice.
    if ((paramInt >= 0) && (paramInt < this.dialogFragment.accountNames.size()))
      this.dialogFragment.selectedAccount = ((String)this.dialogFragment.accountNames.get(paramInt));
    else
      this.dialogFragment.selectedAccount = null;
  }
}
