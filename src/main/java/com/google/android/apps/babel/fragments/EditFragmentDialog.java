/*
 * Builds an alert dialog around one editable text field, configured from the fragment's argument
 * bundle. When a button is clicked, the trimmed text is written back into the arguments under
 * "message" before the click goes to the superclass. Unless "allow_empty" is set, the dialog
 * watches its own text and enables the positive button only while the trimmed text is non-empty.
 * It checks this once at start and again after each change. onCreateDialog must run first, because
 * the other methods use the field it assigns.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public class EditFragmentDialog extends AlertDialogFragment
  implements TextWatcher
{
  /**
   * Assigned in onCreateDialog; onClick, onSaveInstanceState and the button check use it without a
   * null check.
   */
  private EditText messageEditText;

  public void afterTextChanged(Editable s)
  {
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    Bundle arguments = getArguments();
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View view = ((LayoutInflater)getActivity().getSystemService("layout_inflater")).inflate(2130968742, null);
    this.messageEditText = ((EditText)view.findViewById(2131296720));
    // Only registers the watcher when empty text is disallowed; when it is allowed, onTextChanged
    // never fires and the button is never disabled.
    if (!arguments.getBoolean("allow_empty"))
      this.messageEditText.addTextChangedListener(this);
    // Saved text takes precedence over the argument, so an edit survives recreation: an argument
    // "hi" edited to "hello" comes back as "hello".
    if (savedInstanceState != null)
      this.messageEditText.setText(savedInstanceState.getString("message"));
    else
      this.messageEditText.setText(arguments.getString("message"));
    this.messageEditText.setHint(arguments.getString("hint"));
    builder.setView(view);
    if (arguments.containsKey("title"))
      builder.setTitle(arguments.getString("title"));
    if (arguments.containsKey("positive"))
      builder.setPositiveButton(arguments.getString("positive"), this);
    if (arguments.containsKey("negative"))
      builder.setNegativeButton(arguments.getString("negative"), this);
    return builder.create();
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // Trims before storing, so "  hi " becomes "hi", and stores it before delegating, so the
    // arguments already hold the edited text when super.onClick runs.
    getArguments().putString("message", this.messageEditText.getText().toString().trim());
    super.onClick(dialog, which);
  }

  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Saves the untrimmed text, unlike onClick, so spaces being typed are kept across recreation.
    outState.putString("message", this.messageEditText.getText().toString());
  }

  public void onStart()
  {
    super.onStart();
    // Runs after super.onStart so the dialog and its buttons exist, giving the initial button
    // state for the text set in onCreateDialog.
    updatePositiveButtonState();
  }

  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    updatePositiveButtonState();
  }

  // Enables the positive button only while the trimmed message is non-empty,
  // unless empty messages are allowed.
  private void updatePositiveButtonState()
  {
    AlertDialog dialog = (AlertDialog)getDialog();
    // Does nothing before the dialog exists; for example, "   " trims to empty and disables the
    // button.
    if ((dialog != null) && (!getArguments().getBoolean("allow_empty")))
      dialog.getButton(-1).setEnabled(!TextUtils.isEmpty(this.messageEditText.getText().toString().trim()));
  }
}
