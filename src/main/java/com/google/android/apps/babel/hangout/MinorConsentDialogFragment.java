package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountPreferences;

/**
 * Asked once per account of a minor before the first hangout: the guidance tells how to ignore
 * and leave (with the icons of those buttons). Agreeing enters the hangout; cancelling leaves.
 */
public class MinorConsentDialogFragment extends DialogFragment
  implements DialogInterface.OnClickListener
{
  @Override
  public Dialog onCreateDialog(Bundle paramBundle)
  {
    int i = getResources().getDimensionPixelSize(R.dimen.hangout_minor_consent_icon_size);
    return new AlertDialog.Builder(getActivity()).setTitle(R.string.hangout_minor_consent_title).setMessage(Html.fromHtml(getString(R.string.hangout_minor_consent_guidance), new FragmentImageGetter(this, i), null)).setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, this).create();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    HangoutActivity localHangoutActivity = (HangoutActivity)getActivity();
    if (paramInt == DialogInterface.BUTTON_POSITIVE)
    {
      HangoutFragment localHangoutFragment = localHangoutActivity.getHangoutFragment();
      AccountPreferences.setMinorHangoutConsent(localHangoutFragment.mAccount);
      localHangoutFragment.startSessionIfNeeded();
      return;
    }
    localHangoutActivity.cancel();
  }
}
