/*
 * Lets the user pick one of a contact's detail items, read from the "contact_details" argument, in
 * a list backed by ContactProfileAdapter. A pick goes through selectProfile to the controller's
 * select method. Cancelling, by the button or by back or outside touch, goes through
 * dismissAndNotify to finishWithoutSelection. The controller comes from the target fragment in
 * onCreateDialog; without one, both paths only dismiss.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.ContactDetails.ContactDetailItem;

public class ContactProfilePickerDialogFragment extends DialogFragment {
    private ContactDetails contactDetails;
    /**
     * Package-visible and null when no target fragment was set.
     */
    ContactLookupController listener;

    // Closes the picker and reports the chosen profile item.
    final void selectProfile(ContactDetailItem item) {
        if (getDialog() != null) {
            dismiss();
        }
        if (listener != null) {
            listener.select(item);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        contactDetails = (ContactDetails) getArguments().getSerializable("contact_details");

        LookupResultHolder fragment = (LookupResultHolder) getTargetFragment();
        if (fragment != null) {
            listener = fragment.getLookupResult();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View contentView = getActivity().getLayoutInflater().inflate(
                R.layout.select_profile_contact_fragment, null);
        ListView listView = (ListView) contentView.findViewById(R.id.profile_list);
        // The adapter receives this fragment and the controller's account, or null without a
        // controller.
        listView.setAdapter(new ContactProfileAdapter(this, getActivity(),
                                                      contactDetails.getContactDetailItems(),
                                                      listener != null ? listener.getAccount() : null));

        builder.setTitle(R.string.select_add_contact_option)
                .setView(contentView)
                .setNegativeButton(getString(android.R.string.cancel), new PickerDialogClickListener(this));

        return builder.create();
    }

    /**
     * Fires when the dialog is cancelled rather than dismissed, so the controller still learns
     * that no item was chosen.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        dismissAndNotify();
    }

    final void dismissAndNotify() {
        if (getDialog() != null) {
            dismiss();
        }
        if (listener != null) {
            listener.finishWithoutSelection();
        }
    }
}
