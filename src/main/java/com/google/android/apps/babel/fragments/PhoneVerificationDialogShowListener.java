/*
 * Attaches a custom handler to the verification dialog's positive button the first time the dialog
 * is shown.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class PhoneVerificationDialogShowListener
  implements DialogInterface.OnShowListener
{
  final PhoneVerificationDialogFragment fragment;
  private AlertDialog dialog;
  /**
   * onShow can run again each time the dialog reappears; this flag keeps exactly one listener
   * installed.
   */
  private boolean shown;

  PhoneVerificationDialogShowListener(PhoneVerificationDialogFragment paramPhoneVerificationDialogFragment, AlertDialog paramAlertDialog)
  {
    this.fragment = paramPhoneVerificationDialogFragment;
    this.dialog = paramAlertDialog;
    this.shown = false;
  }

  @Override
  public final void onShow(DialogInterface paramDialogInterface)
  {
    if (!this.shown)
    {
      // Setting the listener on the button itself replaces the dialog's built-in button handling,
      // which would otherwise dismiss the dialog on click.
      this.dialog.getButton(-1).setOnClickListener(new PhoneVerificationClickListener(this));
      this.shown = true;
    }
  }
}
