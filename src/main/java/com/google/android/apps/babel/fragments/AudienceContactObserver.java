package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.ContactRecord;
import com.google.android.apps.babel.content.UpdateCallback;

/**
 * Hands fresh contact details to the audience view whenever the contact cache reports a change.
 */
final class AudienceContactObserver implements UpdateCallback {
    private final UberEditAudienceFragment fragment;

    AudienceContactObserver(UberEditAudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ContactRecord record) {
        if (this.fragment.audienceFragment != null && this.fragment.editFragment != null) {
            this.fragment.audienceFragment.updateContactDetails(this.fragment.editFragment.getContactDetailsMap());
        }
    }
}
