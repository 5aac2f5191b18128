/*
 * Checks that a button press on the alert dialog fragment reaches the dialog's target fragment
 * with the tag it was shown under and the arguments set by newInstance.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {
    /**
     * Records each callback as a string so one equality check covers both which callbacks ran and
     * in what order; the positive entry also carries the title from the arguments bundle.
     */
    public static class Target extends Fragment implements DialogResultListener {
        final List<String> results = new ArrayList<String>();

        @Override public void onDialogCanceled(Bundle args, String tag) { results.add("cancel " + tag); }
        @Override public void onDialogNegativeClick(Bundle args, String tag) { results.add("negative " + tag); }
        @Override public void onDialogNeutralClick(Bundle args, String tag) { results.add("neutral " + tag); }
        @Override public void onDialogPositiveClick(Bundle args, String tag) {
            results.add("positive " + tag + " " + args.getString("title"));
        }
    }

    @Test
    public void buttonsReachTheTargetFragmentWithTheDialogTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Target target = new Target();
        // The target is added to the fragment manager before the dialog is given it as its target.
        activity.getSupportFragmentManager().beginTransaction().add(target, "target").commit();
        AlertDialogFragment dialog = AlertDialogFragment.newInstance("Delete?", "Gone for good", "Delete", "Cancel");
        dialog.setTargetFragment(target, 0);
        dialog.show(activity.getSupportFragmentManager(), "delete_conversation");
        // Idling the main looper runs the show transaction, so getDialog returns the built dialog.
        ShadowLooper.idleMainLooper();

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second idle runs any work posted by the click before the assertion.
        ShadowLooper.idleMainLooper();

        // Exactly one entry: the positive callback, with the show tag and the title "Delete?"
        // passed as newInstance's first argument.
        assertEquals("[positive delete_conversation Delete?]", target.results.toString());
    }
}
