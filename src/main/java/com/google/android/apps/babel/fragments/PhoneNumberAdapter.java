/*
 * Spinner adapter that lists countries by their display name, drawing both the closed spinner and
 * its drop-down rows as a single TextView from the simple spinner text layout.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.service.CountryInfo;

import java.util.List;

final class PhoneNumberAdapter extends ArrayAdapter<CountryInfo> {
    private PhoneVerificationDialogFragment fragment;

    public PhoneNumberAdapter(PhoneVerificationDialogFragment phoneVerificationDialogFragment,
            Context context, List list) {
        super(context, R.layout.simple_spinner_text, list);
        fragment = phoneVerificationDialogFragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView text;
        String country = ((CountryInfo) getItem(position)).displayName;
        // A recycled view is reused only when it is a TextView, since the text is set on the root
        // view; anything else is replaced by a newly inflated row.
        if (convertView == null || !(convertView instanceof TextView)) {
            text = (TextView) LayoutInflater.from(getContext()).inflate(
                    R.layout.simple_spinner_text, parent, false);
        } else {
            text = (TextView) convertView;
        }
        text.setText(country);
        return text;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows go through getView, so they look the same as the selected row.
        return getView(position, convertView, parent);
    }
}
