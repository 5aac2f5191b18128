/*
 * Callbacks for selecting a contact and for clearing the selection.
 */
package com.google.android.apps.babel.views;

public interface ContactListCallback {
    void onContactSelected(ContactListItemView view);

    void onClearRequested();
}
