package com.google.android.apps.babel.util;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

/**
 * Opens the photo of a ConversationPhotoBinding: its content URL when known, else its image URL.
 */
final class PhotoClickListener implements View.OnClickListener {
    private final ConversationPhotoBinding mOwner;

    PhotoClickListener(ConversationPhotoBinding owner) {
        this.mOwner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (!mOwner.mLoaded) {
            return;
        }
        mOwner.updateContentUrl();
        String url = TextUtils.isEmpty(mOwner.mContentUrl) ? mOwner.getUrl(0) : mOwner.mContentUrl;
        mOwner.mFragment.startActivity(Intents.createViewSingleItemIntent(url, "image/*"));
    }
}
