/*
 * Shows a consent dialog whose OK button is enabled only while its checkbox is ticked. OK calls
 * acceptOnAirConsent on the hosting HangoutActivity's hangout fragment. Cancel, or cancelling the
 * dialog, calls cancel on that activity. The host activity must be a HangoutActivity, since both
 * paths cast to it. onCreateDialog wires the checkbox, and onStart, after the dialog exists,
 * fetches the OK button and syncs it with the checkbox.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.apps.babel.R;

public class OnAirConsentDialogFragment extends DialogFragment implements
    DialogInterface.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Null until onStart, because AlertDialog creates its buttons only when the dialog is shown.
     */
    private Button confirmButton;
    private CheckBox consentCheckBox;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setInverseBackgroundForced(true);
        builder.setTitle(R.string.hangout_on_air_consent_dialog_title);
        View content = View.inflate(getActivity(), R.layout.on_air_consent_dialog, null);
        builder.setView(content);
        consentCheckBox = (CheckBox) content.findViewById(R.id.on_air_consent_checkbox);
        consentCheckBox.setOnCheckedChangeListener(this);

        Resources resources = getActivity().getResources();
        builder.setPositiveButton(resources.getString(R.string.ok), this);
        builder.setNegativeButton(resources.getString(R.string.cancel), this);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        // button is not present in onCreateDialog
        confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replays the current check state so the button starts in step with the box: an unticked
        // box leaves OK disabled from the first frame.
        onCheckedChanged(consentCheckBox, consentCheckBox.isChecked());
    }

    // DialogInterface.OnClickListener
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button routes through onCancel, so Cancel and a cancelled dialog behave the
        // same.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            HangoutActivity activity = (HangoutActivity)getActivity();
            activity.getHangoutFragment().acceptOnAirConsent();
        } else {
            onCancel(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        HangoutActivity activity = (HangoutActivity)getActivity();
        activity.cancel();
    }

    // CompoundButton.OnCheckedChangeListener
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // The button only exists once the dialog is shown; onStart syncs it then.
        if (confirmButton != null) {
            // Toggles only enablement; the button stays visible either way.
            confirmButton.setEnabled(checked);
        }
    }
}
