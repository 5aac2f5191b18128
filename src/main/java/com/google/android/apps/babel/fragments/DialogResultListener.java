package com.google.android.apps.babel.fragments;

import android.os.Bundle;

/**
 * Receives the buttons of an AlertDialogFragment: its arguments and the tag it was shown with.
 */
public interface DialogResultListener {
    void onDialogCanceled(Bundle args, String tag);

    void onDialogNegativeClick(Bundle args, String tag);

    void onDialogNeutralClick(Bundle args, String tag);

    void onDialogPositiveClick(Bundle args, String tag);
}
