package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.util.Reloadable;

/**
 * Redraws the participant rows once both my circles and the participants' circles are known.
 */
final class FieldChangeCallback implements Reloadable {
    private final ConversationParticipantsFragment fragment;

    FieldChangeCallback(ConversationParticipantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void reload() {
        if (this.fragment.participantsAdapter != null) {
            this.fragment.participantsAdapter.notifyDataSetChanged();
        }
    }
}
