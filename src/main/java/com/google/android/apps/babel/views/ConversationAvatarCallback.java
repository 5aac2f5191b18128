/*
 * Shows a loaded avatar bitmap in a conversation list item's thumbnail, but only while the item
 * still shows the conversation the request was made for. This check keeps a late load from landing
 * on a view that has been rebound to another conversation.
 */
package com.google.android.apps.babel.views;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;

final class ConversationAvatarCallback implements ImageLoadCallback {
    private ConversationListItemView itemView;

    ConversationAvatarCallback(ConversationListItemView view) {
        this.itemView = view;
    }

    @Override
    public final void onImageLoaded(CachedBitmap cachedBitmap, GifDecoder gifDecoder,
            boolean pending, ImageRequest request, boolean notifyUi) {
        Bitmap bitmap = cachedBitmap == null ? null : cachedBitmap.getBitmap();
        // TextUtils.equals treats two nulls as equal. A null or missing bitmap leaves the
        // thumbnail as it was.
        if (TextUtils.equals(this.itemView.mConversationId,
                (CharSequence) request.getData()) && bitmap != null) {
            this.itemView.mThumbnailView.setImageBitmap(bitmap);
        }
    }
}
