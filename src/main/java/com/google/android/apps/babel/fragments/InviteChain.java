/*
 * Runs a list of lookup steps in order until one reports success, with an optional progress
 * dialog. execute() hooks the dialog's cancel to cancel() and starts the first non-null step. Each
 * step is given the shared registrar, then reports back through register() on success or
 * unregister() on failure. The index current and the flags dialogShown and cancelled are shared by
 * all these paths, and once cancelled is set every later report is ignored.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Runs steps one after the other behind a progress dialog until one succeeds. A step that
 * succeeds reports onFinished; when the last step fails it reports showResultToast. Null steps
 * are skipped.
 */
public final class InviteChain {
    private final ProgressDialogView dialog;
    private final ArrayList<ContactLookupCallbacks> steps = new ArrayList<ContactLookupCallbacks>();
    private final ItemRegistrar registrar = new ParticipantListenerForwarder(this);
    /**
     * -1 until the first step runs; after the last step it equals steps.size().
     */
    private int current = -1;
    private boolean dialogShown;
    private boolean cancelled;

    public InviteChain(ProgressDialogView dialog) {
        this.dialog = dialog;
    }

    public static InviteChain create(ContactLookupCallbacks step, ProgressDialogView dialog) {
        InviteChain chain = new InviteChain(dialog);
        chain.add(step);
        return chain;
    }

    public final void add(ContactLookupCallbacks step) {
        this.steps.add(step);
    }

    public final void execute() {
        if (this.dialog != null) {
            this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancel();
                }
            });
        }
        runNext();
    }

    /**
     * Index of the next non-null step after current, or steps.size() when none is left; current
     * itself is not changed here.
     */
    private int nextStep() {
        int next = this.current + 1;
        while (next < this.steps.size() && this.steps.get(next) == null) {
            next++;
        }
        return next;
    }

    private void runNext() {
        this.current = nextStep();
        // With no non-null step left, for example an empty or all-null list, the chain ends here
        // without calling any step.
        if (this.current >= this.steps.size()) {
            dismissDialog();
            return;
        }
        ContactLookupCallbacks step = this.steps.get(this.current);
        step.setRegistrar(this.registrar);
        String query = step.getQuery();
        // The first step with a query sets the dialog title; later steps replace the message
        // instead.
        if (this.dialog != null && query != null) {
            if (this.dialogShown) {
                this.dialog.setMessage(query);
            } else {
                this.dialog.setTitle(query);
                this.dialogShown = true;
            }
        }
        step.showEmpty();
    }

    private void dismissDialog() {
        if (this.dialog != null && this.dialogShown) {
            this.dialog.dismiss();
            this.dialogShown = false;
        }
    }

    final void cancel() {
        this.cancelled = true;
        // Before execute() or after the last step no step is running, so none is told of the
        // cancel.
        if (this.current >= 0 && this.current < this.steps.size()) {
            this.steps.get(this.current).onCancel();
        }
        dismissDialog();
    }

    /** The step succeeded: the chain ends. */
    public final void register(ContactLookupCallbacks step) {
        if (this.cancelled) {
            return;
        }
        dismissDialog();
        step.onFinished();
    }

    /** The step failed: the next one runs, or the chain ends with the failure. */
    public final void unregister(ContactLookupCallbacks step) {
        if (this.cancelled) {
            return;
        }
        // Example: for steps [A, null, B], A failing runs B; B failing finds nextStep() is 3, so B
        // shows the result toast.
        if (nextStep() < this.steps.size()) {
            runNext();
        } else {
            dismissDialog();
            step.showResultToast();
        }
    }
}
