package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Bitmap;

import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.videochat.util.Preconditions;

/**
 * A callback to update the avatar in the SelfGLArea when it loads.
 */
final class AvatarImageCallback implements ImageLoadCallback {
    private SelfGLArea owner;

    /**
     * Constructor for the ImageLoadCallback registered to a SelfGLArea.
     * @param owner The SelfGLArea that we set the loaded image as the avatar.
     */
    AvatarImageCallback(final SelfGLArea owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageLoaded(
            final CachedBitmap cachedBitmap, final GifDecoder gifDecoder,
            final boolean pending, final ImageRequest request, final boolean notifyUi) {
        // Avatars load as still images; a decoder here fails the precondition.
        Preconditions.checkNull(gifDecoder);
        // A null cache entry or bitmap keeps the current avatar, so a failed load changes nothing.
        if (cachedBitmap != null) {
            final Bitmap bitmap = cachedBitmap.getBitmap();
            if (bitmap != null) {
                owner.setSelfBitmap(bitmap);
            }
        }
    }
}
