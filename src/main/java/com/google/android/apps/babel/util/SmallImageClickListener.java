package com.google.android.apps.babel.util;

import android.view.View;

import com.google.android.apps.babel.phone.Intents;

/**
 * Opens the item at one index of a SmallImageStrip (a vCard or a sound) in a viewer app.
 */
final class SmallImageClickListener implements View.OnClickListener {
    private final SmallImageStrip mOwner;
    private final int mIndex;

    SmallImageClickListener(SmallImageStrip owner, int index) {
        this.mOwner = owner;
        this.mIndex = index;
    }

    @Override
    public final void onClick(View view) {
        mOwner.mFragment.startActivity(Intents.createViewUriIntent(mOwner.getUrl(mIndex)));
    }
}
