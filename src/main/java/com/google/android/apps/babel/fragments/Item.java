package com.google.android.apps.babel.fragments;

/**
 * Participant rows shown by ConversationParticipantsFragment: chat_id 1, gaia_id 2, circle_id 3,
 * full_name 4, first_name 5, profile_photo_url 6, participant_type 7, blocked 8, phone_id 9.
 */
interface Item {
    public static final String[] PROJECTION = {
        "_id", "chat_id", "gaia_id", "circle_id", "full_name", "first_name", "profile_photo_url",
        "participant_type", "blocked", "phone_id"
    };
}
