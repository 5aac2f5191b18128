/*
 * Shows a list of strings as option rows in the storage-low dialog. Each row gets a click listener
 * that carries the row's position and this adapter.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.R;

import java.util.List;

final class ClickableStringAdapter extends ArrayAdapter<String> {
    final SmsStorageLowDialogFragment owner;

    public ClickableStringAdapter(SmsStorageLowDialogFragment smsStorageLowDialogFragment, Context context, List list) {
        super(context, R.layout.sms_storage_low_dialog_option, list);
        this.owner = smsStorageLowDialogFragment;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused only if it is a TextView. Otherwise a row is inflated with the
        // parent for layout params but not attached to it.
        TextView textView = (view == null || !(view instanceof TextView)) ? (TextView) LayoutInflater.from(getContext()).inflate(R.layout.sms_storage_low_dialog_option, viewGroup, false) : (TextView) view;
        textView.setText((CharSequence) getItem(i));
        // A new listener is set on every bind, so a recycled row never keeps the position of the
        // item it showed before.
        textView.setOnClickListener(new StorageWarningOptionListener(this, i));
        return textView;
    }
}
