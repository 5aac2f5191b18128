package com.google.android.apps.babel.realtimechat;

import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.videochat.util.Preconditions;

/**
 * Consumes photo that is used in a notification.
 */
final class PhotoDownloadedConsumer implements ImageLoadCallback {
    @Override
    public final void onImageLoaded(final CachedBitmap cachedBitmap,
            final GifDecoder gifDecoder, final boolean pending,
            final ImageRequest request, final boolean notifyUi) {
        // Notification pictures must be static, so a GIF decoder here is asserted against.
        Preconditions.assertNull(gifDecoder);

        // A missing bitmap yields a null picture, so a call without pending still shows the
        // notification without an image.
        final Bitmap image = cachedBitmap == null ? null : cachedBitmap.getBitmap();

        if (request == null) {
            // Should never get a callback without specifying which request
            BabelLog.wtf("Babel", "[RealTimeChatNotif/PhotoDownloadedConsumer: request is null");
            // don't complete processing this notification
            return;
        }

        // The notification is shown for any call without pending, bitmap or not
        if (!pending) {
            // The request data must be a NotificationTemplate whose style is a BigPictureStyle, or
            // these casts throw.
            final NotificationTemplate template = (NotificationTemplate) request.getData();
            ((NotificationCompat.BigPictureStyle) template.style).bigPicture(image);
            // A call with pending set shows nothing here.
            MessageNotifState.showNotification(template.style.build(), template.mAccount,
                    template.mType, template.conversationIds);
        }
    }
}
