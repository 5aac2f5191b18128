/*
 * Forwards a click to the list item, passing the phone number that this listener was created with.
 */
package com.google.android.apps.babel.views;

import android.view.View;

import com.google.android.apps.babel.fragments.ContactDetails.Phone;

final class PhoneClickListener implements View.OnClickListener {
    private CheckableListItemView view;
    private Phone phone;

    PhoneClickListener(CheckableListItemView view, Phone phone) {
        this.view = view;
        this.phone = phone;
    }

    @Override
    public final void onClick(View v) {
        view.onPhoneSelected(this.phone);
    }
}
