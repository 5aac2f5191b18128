/*
 * Reformats an editable phone field after each change. Its digits and plus signs are fed through a
 * libphonenumber as-you-type formatter for one region, and the result is written back with the
 * cursor at the end.
 */
package com.google.android.apps.babel.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Formats a phone number field as the user types, for the given region.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
    private AsYouTypeFormatter mFormatter;
    private boolean mSelfChange;

    public PhoneNumberTextWatcher(String regionCode) {
        this.mFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode);
    }

    /** Formats for another region from now on. */
    public final synchronized void setRegionCode(String regionCode) {
        this.mFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final synchronized void afterTextChanged(Editable s) {
        if (mSelfChange) {
            return;
        }
        // The whole field is re-formatted from scratch each time, so edits in the middle work;
        // clear drops state from the previous pass.
        mFormatter.clear();
        String formatted = "";
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c) || c == '+') {
                formatted = mFormatter.inputDigit(c);
            }
        }
        // A field with no digits or plus sign yields an empty result, which removes its other
        // characters.
        if (!formatted.contentEquals(s)) {
            // Set before replace because replace calls afterTextChanged again on this thread;
            // without the flag the reformat would recurse.
            mSelfChange = true;
            s.replace(0, s.length(), formatted, 0, formatted.length());
            Selection.setSelection(s, s.length());
            mSelfChange = false;
        }
    }
}
