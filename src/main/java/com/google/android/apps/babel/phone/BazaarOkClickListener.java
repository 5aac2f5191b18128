package com.google.android.apps.babel.phone;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.babel.util.BabelLog;

/**
 * OK of the Bazaar dialog: opens the Play services page in the Bazaar store, then leaves the host
 * activity as a cancel would.
 */
final class BazaarOkClickListener implements DialogInterface.OnClickListener {
    private DialogFragment fragment;

    BazaarOkClickListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
        intent.setPackage("com.google.android.apps.bazaar");
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BabelLog.error("Babel", "Bazaar cannot open the Play services page");
        }
        dialog.dismiss();
        this.fragment.getActivity().finish();
    }
}
