/*
 * Builds the account chooser dialog from the fragment's arguments: a list of share account names,
 * optionally without enterprise accounts, a title and a negative button. Cancelling the dialog is
 * reported to the callback of the target fragment.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import com.google.android.apps.babel.R;

public final class AccountPickerDialogFragment extends DialogFragment
{
    public AccountPickerDialogFragment()
    {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(2130968601, null);
        ListView listView = (ListView)view.findViewById(2131296372);
        // Arguments must be set before the dialog is created, because both keys are read from them
        // here.
        boolean excludeEnterprise = getArguments().getBoolean("exclude_enterprise");
        int titleId = getArguments().getInt("dialog_title_id");
        // A negative title id falls back to the default title
        if (titleId < 0)
            titleId = R.string.gateway_account_picker_title;
        listView.setAdapter(new AccountListAdapter(this, activity, AccountPickerFragment.getShareAccountNames(excludeEnterprise)));
        builder.setTitle(titleId).setView(view).setNegativeButton(getString(17039360), new AccountPickerCancelListener(this));
        return builder.create();
    }

    /**
     * The target fragment must be an AccountPickerFragment or the cast fails; its callback is told
     * about the cancel.
     */
    @Override
    public final void onCancel(DialogInterface dialog)
    {
        ((AccountPickerFragment)getTargetFragment()).getCallback().onCancel();
    }
}
