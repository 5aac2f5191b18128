/*
 * Builds an alert dialog whose body is a list of three choices. Their texts come from resources,
 * and the last two are formatted with the current low storage threshold. Clicks are left to a
 * ClickableStringAdapter that holds this fragment. Cancelling the dialog finishes the activity of
 * the target fragment, which is cast to SmsStorageLowWarningFragment, so a fragment of that type
 * must be set as target before the dialog is shown.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.sms.LowStorage;

import java.util.ArrayList;
import java.util.List;

// Displays a dialog when sms device storage is running low. Presents options for synced messages.
public final class SmsStorageLowDialogFragment extends DialogFragment {
    /**
     * Public so the fragment can be recreated; callers use newInstance.
     */
    public SmsStorageLowDialogFragment() {}

    /**
     * No arguments bundle is set, so nothing needs restoring when the fragment is recreated.
     */
    public static SmsStorageLowDialogFragment newInstance() {
        return new SmsStorageLowDialogFragment();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.two_line_strings_listview,
                null);
        ListView listview = (ListView) view.findViewById(R.id.two_line_strings_listview);
        Resources resources = getActivity().getResources();
        // The threshold is formatted once and then used by both strings that show it.
        String limit = LowStorage.formatThreshold(LowStorage.getThreshold());
        List<String> items = new ArrayList<String>();
        items.add(resources.getString(R.string.dont_keep_synced_sms));
        items.add(resources.getString(R.string.keep_all_synced_sms, limit));
        items.add(resources.getString(R.string.keep_synced_sms, limit));
        listview.setAdapter(new ClickableStringAdapter(this, getActivity(), items));
        builder.setTitle(R.string.storage_low_title_sms).setView(view);
        return builder.create();
    }

    /**
     * A cancel finishes the whole activity, not just the dialog.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        ((SmsStorageLowWarningFragment) getTargetFragment()).getActivity().finish();
    }
}
