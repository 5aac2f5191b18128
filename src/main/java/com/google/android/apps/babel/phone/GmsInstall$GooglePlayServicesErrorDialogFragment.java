/*
 * Dialog fragment that shows the Play services error dialog for an error code stored in its
 * arguments, using request code 1001. Cancelling dismisses the dialog and finishes the host
 * activity.
 */
package com.google.android.apps.babel.phone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.gms.common.GooglePlayServicesUtil;

public final class GmsInstall$GooglePlayServicesErrorDialogFragment extends DialogFragment {
    private Dialog mDialog;

    /**
     * The framework needs this constructor to recreate the fragment; the error and request codes
     * survive in the arguments bundle.
     */
    public GmsInstall$GooglePlayServicesErrorDialogFragment() {
    }

    public GmsInstall$GooglePlayServicesErrorDialogFragment(int errorCode) {
        Bundle args = new Bundle();
        args.putInt("error_code", errorCode);
        args.putInt("request_code", 1001);
        setArguments(args);
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int errorCode = getArguments().getInt("error_code");
        int requestCode = getArguments().getInt("request_code");
        this.mDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), requestCode);
        return this.mDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        getActivity().finish();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // getErrorDialog can return null. Turning off showsDialog before the super call keeps the
        // fragment from trying to show a dialog that does not exist.
        if (this.mDialog == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
    }
}
