package com.google.android.apps.babel.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

/**
 * The detail line of a contact row: the phone number or email address the contact is reached
 * at, with the part matching the search in bold.
 */
public class ContactDetailItemView extends TextView {
    private final SpannableStringBuilder highlightBuilder = new SpannableStringBuilder();

    public ContactDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setContactDetail(ContactDetails.ContactDetailItem item, String highlight) {
        String text;
        if (item instanceof ContactDetails.Phone) {
            text = PhoneNumberUtils2.formatForDisplay(((ContactDetails.Phone) item).phoneNumber);
        } else if (item instanceof ContactDetails.Email) {
            text = ((ContactDetails.Email) item).emailAddress;
        } else {
            text = "";
        }
        CheckableListItemView.highlightMatch(this, text, highlightBuilder,
                highlight == null ? null : highlight.toUpperCase());
    }
}
