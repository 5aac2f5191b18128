/*
 * Dialog fragment that prompts the user to get the services package. The OK button is handled by
 * BazaarOkClickListener. Cancelling dismisses the dialog and finishes the host activity, so the
 * user does not return to that activity.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.talk.R;

public class GmsInstall$BazaarGooglePlayServicesDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.bazaar_google_play_services_dialog_title)
                .setMessage(R.string.bazaar_google_play_services_dialog_message)
                .setPositiveButton(android.R.string.ok, new BazaarOkClickListener(this)).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        getActivity().finish();
    }
}
