/*
 * Shows a list dialog of a contact's formatted phone numbers, titled with the "name" argument, and
 * passes the tapped Phone to the lookup result of the target fragment.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.babel.fragments.ContactDetails.Phone;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.ArrayList;

/**
 * Lets the user pick one of a contact's phone numbers. The choice goes to the lookup of the
 * target fragment, which must be a LookupResultHolder.
 */
public class PhoneSelectDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private ArrayList<Phone> phones;

    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "phones" argument must be present; its order fixes the row order, so row which maps
        // back to phones.get(which).
        this.phones = (ArrayList<Phone>) getArguments().getSerializable("phones");
        String[] numbers = new String[this.phones.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = PhoneNumberUtils2.formatForDisplay(this.phones.get(i).phoneNumber);
        }
        return new AlertDialog.Builder(getActivity()).setTitle(getArguments().getString("name"))
                .setItems(numbers, this).setNegativeButton(android.R.string.cancel, null).create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A target that is not a LookupResultHolder makes this cast throw; with no target or no
        // lookup result the tap does nothing.
        LookupResultHolder holder = (LookupResultHolder) getTargetFragment();
        if (holder != null && holder.getLookupResult() != null) {
            holder.getLookupResult().selectPhone(this.phones.get(which));
        }
    }
}
