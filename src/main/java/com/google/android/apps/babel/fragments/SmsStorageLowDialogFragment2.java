/*
 * Confirmation dialog for one of three storage-low actions, chosen by an index from 0 to 2 stored
 * in its arguments. OK passes the index to SmsLowStorageClickListener, and Cancel goes to
 * StorageWarningDismissListener. Cancelling the dialog finishes the target fragment's activity, so
 * the target must be a SmsStorageLowWarningFragment.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import com.google.android.apps.babel.R;

public final class SmsStorageLowDialogFragment2 extends DialogFragment
{
  public SmsStorageLowDialogFragment2()
  {
  }

  /**
   * Creating instances here puts action_index in the arguments. The bare constructor leaves
   * getArguments null.
   */
  public static SmsStorageLowDialogFragment2 newInstance(int actionIndex)
  {
    SmsStorageLowDialogFragment2 fragment = new SmsStorageLowDialogFragment2();
    Bundle arguments = new Bundle();
    arguments.putInt("action_index", actionIndex);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    ((SmsStorageLowWarningFragment)getTargetFragment()).getActivity().finish();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState)
  {
    Bundle arguments = getArguments();
    int actionIndex = arguments.getInt("action_index");
    // An index outside 0 to 2 produces no dialog.
    if ((actionIndex < 0) || (actionIndex > 2))
      return null;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.sms_storage_low_dialog_title).setMessage(SmsStorageLowWarningFragment.getActionText(getActivity().getResources(), actionIndex)).setNegativeButton(android.R.string.cancel, new StorageWarningDismissListener(this)).setPositiveButton(android.R.string.ok, new SmsLowStorageClickListener(this, actionIndex));
    return builder.create();
  }
}
