/*
 * Puts a freshly loaded image into an invite row's image view and records it in a shared
 * soft-reference cache under this callback's key, but only when the finished request's data still
 * equals that key. The constructor captures the row item, key, cache map and view, and the image
 * loader later calls onImageLoaded.
 */
package com.google.android.apps.babel.fragments;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.views.FadeImageView;
import com.google.android.videochat.util.Preconditions;

import java.lang.ref.SoftReference;
import java.util.Map;

final class InviteImageCallback
  implements ImageLoadCallback
{
  private String imageKey;
  private FadeImageView imageView;
  private Map imageCache;
  private ConversationListFragment.InviteListItem inviteItem;

  InviteImageCallback(ConversationListFragment.InviteListItem paramInviteListItem, String paramString, Map paramMap, FadeImageView paramFadeImageView)
  {
    this.inviteItem = paramInviteListItem;
    this.imageKey = paramString;
    this.imageCache = paramMap;
    this.imageView = paramFadeImageView;
  }

  @Override
  public final void onImageLoaded(CachedBitmap paramCachedBitmap, GifDecoder paramGifDecoder, boolean pending, ImageRequest paramImageRequest, boolean notifyUi)
  {
    // Invite images are still bitmaps, so a GIF decoder is never expected here.
    Preconditions.assertNull(paramGifDecoder);
    Bitmap localBitmap;
    // A failed load gives a null bitmap, which is still cached and set on the view, clearing any
    // older image.
    if (paramCachedBitmap == null)
      localBitmap = null;
    else
      localBitmap = paramCachedBitmap.getBitmap();
    // Only apply the image if the view still expects this request.
    if (TextUtils.equals(this.imageKey, (String)paramImageRequest.getData()))
    {
      // The cache map may be null, and then the image is only shown. A repeated key replaces the
      // earlier soft reference.
      if (this.imageCache != null)
        this.imageCache.put(this.imageKey, new SoftReference(localBitmap));
      this.imageView.setImage(true, localBitmap);
    }
  }
}
