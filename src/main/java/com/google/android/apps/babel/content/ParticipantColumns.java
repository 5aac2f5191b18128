/*
 * Lists four participant column names, starting with the row id.
 */
package com.google.android.apps.babel.content;

interface ParticipantColumns {
    static final String[] columns = new String[] { "_id", "phone_id", "full_name", "profile_photo_url" };
}
