/*
 * Keeps the dialog's texts in the fragment's argument Bundle so they survive recreation, and
 * rebuilds the AlertDialog from them in onCreateDialog. Each button click and each cancellation is
 * forwarded with those same arguments and the fragment's tag, so one listener can tell several
 * dialogs apart by tag. The listener is looked up on every event rather than stored, so a target
 * or activity recreated since the dialog was shown is still reached.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

/**
 * A title, a message and up to two buttons. The clicks go to the target fragment, or else to the
 * activity, when it is a DialogResultListener.
 */
public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static AlertDialogFragment newInstance(String title, String message, String positive,
            String negative) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        // A null text leaves its key out, and onCreateDialog tests keys with containsKey, so that
        // part is not shown; an empty string still adds an empty title, message or button.
        if (title != null) {
            args.putString("title", title);
        }
        if (message != null) {
            args.putString("message", message);
        }
        if (positive != null) {
            args.putString("positive", positive);
        }
        if (negative != null) {
            args.putString("negative", negative);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (args.containsKey("title")) {
            builder.setTitle(args.getString("title"));
        }
        if (args.containsKey("message")) {
            builder.setMessage(args.getString("message"));
        }
        if (args.containsKey("positive")) {
            builder.setPositiveButton(args.getString("positive"), this);
        }
        if (args.containsKey("negative")) {
            builder.setNegativeButton(args.getString("negative"), this);
        }
        return builder.create();
    }

    /**
     * The target fragment wins over the activity. When neither implements DialogResultListener,
     * clicks and cancels are dropped.
     */
    private DialogResultListener getListener() {
        Fragment target = getTargetFragment();
        if (target instanceof DialogResultListener) {
            return (DialogResultListener) target;
        }
        if (getActivity() instanceof DialogResultListener) {
            return (DialogResultListener) getActivity();
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogResultListener listener = getListener();
        if (listener == null) {
            return;
        }
        // Each case passes the arguments the dialog was built from, so the listener can read back
        // the texts it supplied.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                listener.onDialogPositiveClick(getArguments(), getTag());
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                listener.onDialogNegativeClick(getArguments(), getTag());
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                listener.onDialogNeutralClick(getArguments(), getTag());
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back presses and outside touches arrive here; a negative button click goes through
        // onClick instead, so for one event the listener hears one or the other.
        super.onCancel(dialog);
        DialogResultListener listener = getListener();
        if (listener != null) {
            listener.onDialogCanceled(getArguments(), getTag());
        }
    }
}
