/*
 * Turns a toggle of either rich-status checkbox into a server request shown behind a progress
 * dialog. The status-text key sends state type 2 and the mood key sends type 1, each with the new
 * checked value.
 */
package com.google.android.apps.babel.fragments;

import android.preference.Preference;

final class PresenceToggleListener implements Preference.OnPreferenceChangeListener
{
    private RichStatusSettingsUi fragment;

    PresenceToggleListener(final RichStatusSettingsUi fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object o) {
        final boolean b = o instanceof Boolean;
        if (b) {
            final boolean booleanValue = (boolean)o;
            this.fragment.dialog = new ProgressDialogController2(this.fragment.mActivity);
            if (preference.getKey().equals(this.fragment.statusTextKey)) {
                InviteChain.create(new RichPresenceEnabledRequest(this.fragment, 2, booleanValue), this.fragment.dialog).execute();
            }
            else if (preference.getKey().equals(this.fragment.moodKey)) {
                InviteChain.create(new RichPresenceEnabledRequest(this.fragment, 1, booleanValue), this.fragment.dialog).execute();
            }
        }
        // Accepting every Boolean value lets the checkbox flip at once, before the server answers;
        // RichPresenceEnabledRequest reverts it if the request fails.
        return b;
    }
}
