/*
 * Drives a ProgressDialogFragment through the ProgressDialogView interface. setTitle shows the
 * dialog: it puts the text into the fragment's arguments under "message" and then commits a show
 * transaction. setMessage only changes a dialog that already exists, while dismiss and the cancel
 * listener go straight to the fragment.
 */
package com.google.android.apps.babel.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class ProgressDialogController
    implements ProgressDialogView
{
    private FragmentManager mFragmentManager;
    private ProgressDialogFragment progressDialogFragment;

    public ProgressDialogController(FragmentManager fragmentManager)
    {
        this.mFragmentManager = fragmentManager;
        this.progressDialogFragment = new ProgressDialogFragment();
    }

    @Override
    public final void dismiss()
    {
        this.progressDialogFragment.dismiss();
    }

    @Override
    public final void setMessage(String message)
    {
        ProgressDialog dialog = (ProgressDialog)this.progressDialogFragment.getDialog();
        // Before the dialog exists, for example before setTitle, the message is dropped.
        if (dialog != null)
            dialog.setMessage(message);
    }

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener listener)
    {
        this.progressDialogFragment.setOnCancelListener(listener);
    }

    @Override
    public final void setTitle(String message)
    {
        // Without a fragment manager the dialog is never shown.
        if (this.mFragmentManager != null)
        {
            Bundle arguments = new Bundle();
            arguments.putString("message", message);
            this.progressDialogFragment.setArguments(arguments);
            FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
            this.progressDialogFragment.show(transaction, null);
        }
    }
}
