/*
 * Reports that a phone number was chosen on a people list item.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.fragments.ContactDetails.Phone;

public interface PeopleItemListener {
    void onPhoneSelected(PeopleListItemView view, Phone phone);
}
