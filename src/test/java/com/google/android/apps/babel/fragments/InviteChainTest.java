/*
 * Tests InviteChain, which runs a list of steps one at a time under an optional progress dialog.
 * Each test shares one log between fake steps and a fake dialog, then asserts the exact order of
 * calls: the first step's query sets the dialog title and later ones set the message, a failure
 * hands over to the next step, a success dismisses the dialog, and a cancel stops the running
 * step. The last test shows the dialog as a fragment and recreates the activity.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InviteChainTest {
    /** A step that succeeds or fails as soon as it is started, and records what it was told. */
    static class Step implements ContactLookupCallbacks {
        final List<String> log;
        final String name;
        final boolean succeeds;
        /**
         * Set by the chain through setRegistrar before showEmpty runs, since showEmpty uses it at
         * once.
         */
        ItemRegistrar registrar;

        Step(List<String> log, String name, boolean succeeds) {
            this.log = log;
            this.name = name;
            this.succeeds = succeeds;
        }

        @Override public String getQuery() { return "sending " + name; }
        @Override public void setRegistrar(ItemRegistrar registrar) { this.registrar = registrar; }
        @Override public void onCancel() { log.add(name + ":cancel"); }
        @Override public void showResultToast() { log.add(name + ":failed"); }
        @Override public void onFinished() { log.add(name + ":done"); }

        /**
         * The chain starts a step through showEmpty; register reports success and unregister
         * reports failure, so the outcome arrives within the start call.
         */
        @Override
        public void showEmpty() {
            log.add(name + ":start");
            if (succeeds) {
                registrar.register(this);
            } else {
                registrar.unregister(this);
            }
        }
    }

    /**
     * Logs every dialog call but keeps the cancel listener, so a test can cancel the way a user
     * would.
     */
    static final class Dialog implements ProgressDialogView {
        final List<String> log;
        DialogInterface.OnCancelListener cancelListener;

        Dialog(List<String> log) { this.log = log; }
        @Override public void dismiss() { log.add("dismiss"); }
        @Override public void setMessage(String s) { log.add("message " + s); }
        @Override public void setOnCancelListener(DialogInterface.OnCancelListener l) { cancelListener = l; }
        @Override public void setTitle(String s) { log.add("title " + s); }
    }

    @Test
    public void aFailedStepHandsOverToTheNextUntilOneSucceeds() {
        List<String> log = new ArrayList<String>();
        InviteChain chain = new InviteChain(new Dialog(log));
        chain.add(new Step(log, "server", false));
        // The null entry adds nothing to the expected log, so the chain passes over it.
        chain.add(null);
        chain.add(new Step(log, "local", true));
        chain.add(new Step(log, "never", true));
        chain.execute();
        // server fails without server:failed, local changes the message rather than the title,
        // dismiss comes before local:done, and never is never started.
        assertEquals("[title sending server, server:start, message sending local, local:start, dismiss, local:done]",
                log.toString());
    }

    @Test
    public void whenEveryStepFailsOnlyTheLastReportsTheFailure() {
        List<String> log = new ArrayList<String>();
        // With a null dialog no title, message or dismiss is logged, yet both steps still run.
        InviteChain chain = InviteChain.create(new Step(log, "server", false), null);
        chain.add(new Step(log, "local", false));
        chain.execute();
        assertEquals("[server:start, local:start, local:failed]", log.toString());
    }

    @Test
    public void cancellingTheDialogCancelsTheRunningStepAndIgnoresItsLateResult() {
        List<String> log = new ArrayList<String>();
        Dialog dialog = new Dialog(log);
        // One-slot array lets the anonymous step hand itself out of showEmpty, so the test can
        // report a late result.
        final Step[] started = new Step[1];
        Step pending = new Step(log, "server", true) {
            // Logs the start but reports no outcome, so the step stays running.
            @Override public void showEmpty() { started[0] = this; log.add(name + ":start"); }
        };
        InviteChain.create(pending, dialog).execute();
        dialog.cancelListener.onCancel(null);
        // A success after the cancel adds no server:done.
        started[0].registrar.register(started[0]);
        assertEquals("[title sending server, server:start, server:cancel, dismiss]", log.toString());
    }

    /** ProgressDialogFragment: the activity is recreated (a rotation) while the step's progress dialog shows. */
    @Test
    public void theProgressDialogShowsAgainAfterARotation() {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        Step pending = new Step(new ArrayList<String>(), "server", true) {
            // Reports no outcome, so the dialog is still showing when the activity is recreated.
            @Override public void showEmpty() { }
        };
        InviteChain.create(pending, new ProgressDialogController(activity.get().getSupportFragmentManager())).execute();
        // Commits the dialog fragment now, so it is there when recreate saves and restores the
        // fragments.
        activity.get().getSupportFragmentManager().executePendingTransactions();
        activity.recreate();
        // Assumes the restored dialog fragment is the first fragment of the new activity.
        ProgressDialogFragment shown = (ProgressDialogFragment) activity.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown.getDialog().isShowing());
    }
}
