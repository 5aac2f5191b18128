/*
 * Runnable that carries a ConversationFragment's action bar refresh to a later point, such as a
 * handler post, by storing every argument that updateActionBar needs.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Resources;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;

final class ActionBarUpdateRunnable implements Runnable {
    private ConversationFragment fragment;
    private LayoutInflater inflater;
    private Resources resources;
    private ActionBar actionBar;
    /**
     * The array reference is captured at construction, so run() passes whatever this array holds
     * when it finally executes.
     */
    private ParticipantRecord[] participants;

    ActionBarUpdateRunnable(ConversationFragment conversationFragment, Resources resources, ActionBar supportActionBar, LayoutInflater layoutInflater, ParticipantRecord[] participantRecordArr) {
        fragment = conversationFragment;
        this.resources = resources;
        actionBar = supportActionBar;
        inflater = layoutInflater;
        participants = participantRecordArr;
    }

    @Override
    public final void run() {
        // The resources, bar and inflater are the ones captured at construction, not looked up
        // again when run() executes.
        fragment.updateActionBar(resources, actionBar, inflater,
                participants);
    }
}
