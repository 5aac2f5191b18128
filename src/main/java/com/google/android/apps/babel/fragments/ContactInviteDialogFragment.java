/*
 * Shows a dialog for inviting a contact through one of its email addresses or phone numbers, taken
 * from the "name" and "contacts" fragment arguments. With more than one item it lists them, and
 * tapping one dismisses the dialog and passes that item to the lookup controller. With a single
 * item it asks for confirmation, using a message chosen by the item's type and by whether a name
 * is known. The controller is fetched from the target fragment in onCreateDialog, so nothing is
 * reported unless a target fragment was set before the dialog was created.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.ContactDetails.ContactDetailItem;
import com.google.android.apps.babel.fragments.ContactDetails.Email;
import com.google.android.apps.babel.fragments.ContactDetails.Phone;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;

public class ContactInviteDialogFragment extends DialogFragment implements
        AdapterView.OnItemClickListener {
    private ArrayList<ContactDetailItem> contacts;
    /**
     * Null when no target fragment was set; selectItem then only dismisses.
     */
    private ContactLookupController listener;
    /**
     * May be null or empty; either case switches titles and messages to the address-only wording.
     */
    private String mName;
    private InviteContactAdapter inviteAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mName = getArguments().getString("name");

        contacts = (ArrayList<ContactDetailItem>) getArguments().getSerializable("contacts");
        LookupResultHolder fragment = (LookupResultHolder) getTargetFragment();
        if (fragment != null) {
            listener = fragment.getLookupResult();
        }

        AlertDialog dialog;
        // The list must hold at least one item, because the single-item branch reads index 0.
        if (contacts.size() > 1) {
            ArrayList<ContactDetailItem> details = contacts;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View contentView = getActivity().getLayoutInflater().inflate(
                    R.layout.select_device_contact_fragment, null);
            ListView listView = (ListView) contentView
                    .findViewById(R.id.contact_list);
            // The adapter is kept in a field so onItemClick can map a clicked position back to its
            // detail item.
            inviteAdapter = new InviteContactAdapter(getActivity(), details);
            listView.setAdapter(inviteAdapter);
            listView.setOnItemClickListener(this);

            // Set up the negative cancel button
            builder.setTitle(getDialogTitle(true))
                    .setView(contentView)
                    .setNegativeButton(getString(android.R.string.cancel),
                            new ContactInviteDismissListener(this));
            setCancelable(true);
            dialog = builder.create();
        } else {
            ContactDetailItem detailItem = contacts.get(0);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Stays null when the item is neither Email nor Phone. The error is logged and the
            // dialog is built with a null message.
            String message = null;
            builder.setTitle(getDialogTitle(false));

            // Default the name to the email or phone number when generating
            // the message and the dialog.
            if (TextUtils.isEmpty(mName)) {
                if (detailItem instanceof Email) {
                    String email = ((Email)detailItem).emailAddress;
                    // The address fills both format arguments, standing in for the missing name.
                    message = getString(R.string.invite_demo_email, email, email);
                } else if (detailItem instanceof Phone) {
                    String number = ((Phone)detailItem).phoneNumber;
                    message = getString(R.string.invite_demo_sms, number, number);
                } else {
                    BabelLog.error("Babel",
                            "ContactInviteDialogFragment: couldn't get valid invite message");
                }
            } else {
                if (detailItem instanceof Email) {
                    // The name fills both format arguments of the invite text.
                    message = getString(R.string.invite_friend_email, mName, mName);
                } else if (detailItem instanceof Phone) {
                    message = getString(R.string.invite_friend, mName, mName);
                } else {
                    BabelLog.error("Babel",
                            "ContactInviteDialogFragment: couldn't get valid invite message");
                }
            }

            builder.setMessage(message)
                    .setPositiveButton(getString(R.string.invite_button),
                            new ContactInviteItemClickListener(this, detailItem))
                    .setNegativeButton(getString(android.R.string.cancel),
                            new ContactInviteCancelListener(this));

            dialog = builder.create();
        }
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The position indexes the adapter built from the same contacts list shown in the dialog.
        selectItem(inviteAdapter.getItem(position));
    }

    /**
     * Dismisses before notifying, so the dialog closes even when no controller was found.
     */
    final void selectItem(ContactDetailItem selectedItem) {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        if (listener != null) {
            listener.inviteContact(selectedItem);
        }
    }

    /**
     * With no name, the address-selection title is used regardless of the flag. With a name, true
     * (the list case) picks the email title and false (the single-item case) picks the SMS title.
     */
    private String getDialogTitle(boolean pluralCount) {
        if (TextUtils.isEmpty(mName)) {
            return getString(R.string.select_invite_address);
        } else {
            return pluralCount
                    ? getString(R.string.add_contact_email_title, mName)
                    : getString(R.string.add_contact_sms_title, mName);
        }
    }
}
