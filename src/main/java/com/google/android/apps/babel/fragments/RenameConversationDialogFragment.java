/*
 * Shows an alert dialog for renaming a conversation, prefilled with the "name" argument and fully
 * selected so that typing replaces it. Accept and cancel are handled by listener objects given
 * this fragment; the accept listener also receives the text field.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.android.apps.babel.R;

public class RenameConversationDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String currentName = this.getArguments().getString("name");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater dialogLayoutInflater = getActivity().getLayoutInflater();
        View v = dialogLayoutInflater.inflate(R.layout.rename_conversation_dialog, null);

        final EditText editText = (EditText) v.findViewById(R.id.rename_conversation_edittext);
        editText.setText(currentName);
        // Selecting from 0 to the length lets the first keystroke replace the old name.
        editText.setSelection(0, editText.getText().toString().length());

        dialogBuilder.setTitle(R.string.rename_conversation_dialog_title).setView(v)
                .setPositiveButton(this.getString(R.string.rename_conversation_accept_button_text),
                        new RenameConversationOkListener(this, editText))
                .setNegativeButton(this.getString(R.string.rename_conversation_cancel_button_text),
                        new RenameConversationCancelListener(this));
        AlertDialog dialog = dialogBuilder.create();
        // The watcher is added after create() because it needs the built dialog.
        editText.addTextChangedListener(new RenameConversationTextWatcher(this, dialog));

        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        dialog.getWindow().setSoftInputMode
                (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }
}
