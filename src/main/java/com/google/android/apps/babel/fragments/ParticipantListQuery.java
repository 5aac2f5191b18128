package com.google.android.apps.babel.fragments;

/**
 * Participant rows of a conversation: chat_id is column 6; the display text is first_name
 * (column 9) or, when empty, full_name (column 10).
 */
public interface ParticipantListQuery {
    public static final String[] PROJECTION = {
        "_id", "conversation_id", "gaia_id", "phone_id", "participant_type", "profile_photo_url",
        "chat_id", "active", "sequence", "first_name", "full_name"
    };
}
