/*
 * Confirmation dialog that offers to block a user, built from the fragment arguments
 * KEY_BLOCKEE_NAME and KEY_BLOCKEE_GAIA_ID. The message is HTML with the name escaped, and its
 * links are made clickable once the dialog starts. The Block button asks the hosting
 * HangoutActivity's view helper to block the user, and both buttons dismiss the dialog.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.apps.babel.R;

public class BlockAfterIgnoreDialogFragment extends DialogFragment
        implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Resources res = getActivity().getResources();
        // String.valueOf turns a missing name into the text "null" before escaping, so htmlEncode
        // is not handed a null.
        builder.setMessage(Html.fromHtml(res.getString(R.string.hangout_block_after_ignore_dialog_message, TextUtils.htmlEncode(String.valueOf(getArguments().getString("KEY_BLOCKEE_NAME"))))));
        builder.setPositiveButton(res.getString(R.string.block), this);
        builder.setNegativeButton(res.getString(R.string.cancel), this);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((TextView) getDialog().findViewById(16908299)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is the positive (Block) button; the cancel button only falls through to the dismiss.
        if (which == -1) {
            ((HangoutActivity) getActivity()).getHangoutFragment().getHangoutController().getViewHelper().blockUser(getArguments().getString("KEY_BLOCKEE_GAIA_ID"), getArguments().getString("KEY_BLOCKEE_NAME"));
        }
        dismiss();
    }
}
