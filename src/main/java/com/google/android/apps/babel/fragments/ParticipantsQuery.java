/*
 * Column indexes for participant queries: full_name 0, profile_photo_url 1, gaia_id 2.
 */
package com.google.android.apps.babel.fragments;

public interface ParticipantsQuery
{
    public static final String[] PROJECTION = { "full_name", "profile_photo_url", "gaia_id" };
}
