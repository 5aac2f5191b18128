/*
 * Bridges the image loader to the notification code: when a requested avatar finishes loading, the
 * NotificationTemplate attached to the request and the loaded bitmap go to
 * MessageNotifState.finishNotification.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;

/**
 * Gets the avatar of a notification and posts the notification with it.
 */
final class NotificationImageCallback implements ImageLoadCallback {
    @Override
    public final void onImageLoaded(CachedBitmap cachedBitmap, GifDecoder gifDecoder, boolean pending,
            ImageRequest request, boolean notifyUi) {
        // A failed load gives a null bitmap, and the notification is still finished, with no
        // image.
        MessageNotifState.finishNotification((NotificationTemplate) request.getData(),
                cachedBitmap == null ? null : cachedBitmap.getBitmap());
    }
}
