/*
 * Clickable text span that opens the inviter's Google+ profile, built from the fragment's inviter
 * gaia id at the moment of the click.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

final class InviterProfileSpan extends ClickableSpan {
    private InvitationFragment invitationFragment;

    InviterProfileSpan(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // mInviterId must be set before the span is clicked.
        Intent createGooglePlusProfileIntent = Intents.createGooglePlusProfileIntent(this.invitationFragment.mInviterId.gaiaId);
        this.invitationFragment.startActivity(createGooglePlusProfileIntent);
    }
}
