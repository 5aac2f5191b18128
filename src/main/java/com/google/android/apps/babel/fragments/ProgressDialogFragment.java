/*
 * Dialog fragment that shows a spinner ProgressDialog with the text of its "message" argument and
 * forwards cancel events to an optional listener. The listener is a plain field, so it is lost
 * when the fragment is recreated and must be set again.
 */
package com.google.android.apps.babel.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public final class ProgressDialogFragment extends DialogFragment
{
  private DialogInterface.OnCancelListener cancelListener;

  public ProgressDialogFragment()
  {
    this((byte)0);
  }

  private ProgressDialogFragment(byte unused)
  {
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState)
  {
    ProgressDialog progressDialog = new ProgressDialog(getActivity());
    // The arguments must carry "message". Without arguments, getArguments returns null and this
    // line throws.
    progressDialog.setMessage(getArguments().getString("message"));
    progressDialog.setProgressStyle(0);
    return progressDialog;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    if (this.cancelListener != null)
      this.cancelListener.onCancel(dialog);
  }

  public final void setOnCancelListener(DialogInterface.OnCancelListener listener)
  {
    this.cancelListener = listener;
  }
}
