/*
 * Opens the mood settings screen for the fragment's account when its preference is clicked,
 * launching the intent through the preference fragment.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.preference.Preference;

import com.google.android.apps.babel.phone.Intents;

final class LaunchIntentClickListener implements Preference.OnPreferenceClickListener
{
    private RichStatusSettingsUi fragment;

    LaunchIntentClickListener(final RichStatusSettingsUi fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        final Intent moodSettingIntent = Intents.createMoodSettingIntent(this.fragment.mAccount);
        this.fragment.preferenceFragment.startActivityIntent(moodSettingIntent);
        // Returning true marks the click as handled.
        return true;
    }
}
