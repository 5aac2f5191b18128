/*
 * Wraps a framework ProgressDialog behind ProgressDialogView. setTitle both sets the text and
 * shows the dialog. dismiss hides the dialog if it is showing and drops the reference, so the
 * controller can only be used once.
 */
package com.google.android.apps.babel.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ProgressDialogController2
  implements ProgressDialogView
{
  private ProgressDialog progressDialog;

  public ProgressDialogController2(Context context)
  {
    this.progressDialog = new ProgressDialog(context);
    // Style 0 is ProgressDialog.STYLE_SPINNER.
    this.progressDialog.setProgressStyle(0);
  }

  @Override
  public final void dismiss()
  {
    if (this.progressDialog != null)
    {
      if (this.progressDialog.isShowing())
        this.progressDialog.dismiss();
      // Clearing the reference makes later dismiss calls do nothing.
      this.progressDialog = null;
    }
  }

  @Override
  public final void setMessage(String message)
  {
    this.progressDialog.setMessage(message);
  }

  @Override
  public final void setOnCancelListener(DialogInterface.OnCancelListener listener)
  {
    this.progressDialog.setOnCancelListener(listener);
  }

  @Override
  public final void setTitle(String message)
  {
    this.progressDialog.setMessage(message);
    this.progressDialog.show();
  }
}
