/*
 * Column names for participant queries; their order fixes each column's index.
 */
package com.google.android.apps.babel.fragments;

public interface ParticipantColumns {
    public static final String[] PARTICIPANT_PROJECTION = new String[] {
        "_id", "chat_id", "gaia_id", "name", "profile_photo_url"
    };
}
