/*
 * When done, copies the edit fragment's audience into the audience fragment and refreshes the
 * panel; validation asks the fragment whether a person is in the audience.
 */
package com.google.android.apps.babel.fragments;

final class AudienceSelectionListenerA implements PhoneVerificationCallback {
    private UberEditAudienceFragment fragment;

    AudienceSelectionListenerA(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void onDone() {
        if (!fragment.isShowing && fragment.audienceFragment != null) {
            // The isShowing flag blocks re-entry: any onDone reached while setAudience runs
            // returns early, so the two fragments can't copy back and forth in a loop.
            fragment.isShowing = true;
            fragment.audienceFragment.setAudience(fragment.editFragment.getAudience());
            fragment.isShowing = false;
            UberEditAudienceFragment.updateAudiencePanel(fragment, true);
        }
    }

    @Override
    public final boolean validateInput(String externalUser, String obfuscatedGaiaId,
            String avatarUrl) {
        return UberEditAudienceFragment.isInAudience(fragment, externalUser,
                obfuscatedGaiaId, avatarUrl);
    }
}
