/*
 * Lists a contact's e-mail addresses and phone numbers one per row in the platform's one-line list
 * item, with phone numbers formatted for display.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.fragments.ContactDetails.ContactDetailItem;
import com.google.android.apps.babel.fragments.ContactDetails.Email;
import com.google.android.apps.babel.fragments.ContactDetails.Phone;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

import java.util.List;

/**
 * The phone numbers and e-mail addresses an invitation can go to, one a row.
 */
final class InviteContactAdapter extends ArrayAdapter<ContactDetailItem> {
    InviteContactAdapter(Context context, List<ContactDetailItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on simple_list_item_1 being a single TextView; the base adapter has
        // already set the item's toString() text, which stays for items that are neither Email nor
        // Phone.
        TextView view = (TextView) super.getView(position, convertView, parent);
        ContactDetailItem item = getItem(position);
        if (item instanceof Email) {
            view.setText(((Email) item).emailAddress);
        } else if (item instanceof Phone) {
            view.setText(PhoneNumberUtils2.formatForDisplay(((Phone) item).phoneNumber));
        }
        return view;
    }
}
