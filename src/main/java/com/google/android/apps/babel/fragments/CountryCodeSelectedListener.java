/*
 * Keeps the phone verification dialog's chosen region in step with a country spinner and resets
 * the phone field to that region's dial prefix.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.apps.babel.service.CountryInfo;

final class CountryCodeSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  private PhoneVerificationDialogFragment dialogFragment;
  private EditText phoneField;

  CountryCodeSelectedListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment, EditText paramEditText)
  {
    this.dialogFragment = paramPhoneVerificationDialogFragment;
    this.phoneField = paramEditText;
  }

  @Override
  public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The previous region code is read before it is replaced, so selectedRegion must already be
    // non-null.
    String str1 = this.dialogFragment.selectedRegion.regionCode;
    this.dialogFragment.selectedRegion = ((CountryInfo)this.dialogFragment.regions.get(paramInt));
    String str2 = this.dialogFragment.selectedRegion.regionCode;
    // The text watcher is told only when the code changes; selecting the same region again skips
    // it.
    if (!TextUtils.equals(str1, str2))
      this.dialogFragment.phoneTextWatcher.setRegionCode(str2);
    // Always overwrites whatever was typed with "+" and the dial code, for example "+44".
    this.phoneField.setText("+" + this.dialogFragment.selectedRegion.dialCode);
  }

  @Override
  public final void onNothingSelected(AdapterView<?> paramAdapterView)
  {
    // Falls back to the first region, so regions must not be empty.
    this.dialogFragment.selectedRegion = ((CountryInfo)this.dialogFragment.regions.get(0));
    this.phoneField.setText("+" + this.dialogFragment.selectedRegion.dialCode);
  }
}
