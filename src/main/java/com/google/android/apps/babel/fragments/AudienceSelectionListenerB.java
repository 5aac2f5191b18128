/*
 * When done, copies the audience fragment's audience into the edit fragment and refreshes the
 * panel; validation asks the fragment whether a person is in the audience.
 */
package com.google.android.apps.babel.fragments;

final class AudienceSelectionListenerB implements PhoneVerificationCallback {
    private UberEditAudienceFragment fragment;

    AudienceSelectionListenerB(UberEditAudienceFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void onDone() {
        if (!fragment.isShowing && fragment.editFragment != null) {
            // The isShowing flag blocks re-entry: any onDone reached while setAudience runs
            // returns early, so the two fragments can't copy back and forth.
            fragment.isShowing = true;
            fragment.editFragment.setAudience(fragment.audienceFragment.getAudience());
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
