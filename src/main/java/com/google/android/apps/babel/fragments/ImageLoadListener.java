/*
 * Handles a finished image load for the invitation screen. The bitmap is placed in the cover photo
 * view only when the request matches the inviter currently shown and a bitmap is present.
 */
package com.google.android.apps.babel.fragments;

import android.graphics.Bitmap;

import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.videochat.util.Preconditions;

final class ImageLoadListener implements ImageLoadCallback {
    private InvitationProfileCallback fragment;

    ImageLoadListener(InvitationProfileCallback invitationProfileCallback) {
        this.fragment = invitationProfileCallback;
    }

    @Override
    public final void onImageLoaded(CachedBitmap cachedBitmap, GifDecoder gifDecoder, boolean pending,
            ImageRequest imageRequest, boolean notifyUi) {
        Bitmap bitmap;
        // Only still images are expected here; the check asserts that no GIF decoder came with the
        // result.
        Preconditions.checkNull(gifDecoder);
        if (cachedBitmap == null) {
            bitmap = null;
        } else {
            bitmap = cachedBitmap.getBitmap();
        }
        // Comparing the request data with the current inviter id drops a late result meant for an
        // earlier inviter. A missing bitmap leaves the existing photo in place.
        if (this.fragment.invitationFragment.mInviterId != null
            && this.fragment.invitationFragment.mInviterId.equals(imageRequest.getData())
            && bitmap != null) {
            this.fragment.invitationFragment.mCoverPhotoView.setImageBitmap(bitmap);
        }
    }
}
