/*
 * Loads one image as a Drawable through MediaLoader for the support Loader framework. The
 * constructor builds a square resized request whose size depends on the type, and onStartLoading
 * submits it. onImageLoaded turns the matching callback into a LoadResult holding a drawable and a
 * status. Results are passed on only while the loader is started and not reset.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.android.ex.photo.fragments.PhotoViewFragment;
import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.apps.babel.views.AsyncBitmapDrawable;

import unnamed.LoadResult;
import unnamed.ResourceLoader;

public final class ThumbnailLoader extends Loader<LoadResult> implements ImageLoadCallback, ResourceLoader {
    /**
     * Side length used for type 2; refreshGservices replaces the default of 640 with the Gservices
     * value.
     */
    private static volatile int thumbnailSize = 640;
    private final BabelAccount mAccount;
    private final Context mContext;
    private ImageRequest task;
    private ResizedImageRequest request;
    private final int type;

    @Override
    public final void deliverResult(LoadResult result) {
        deliverIfStarted(result);
    }

    public ThumbnailLoader(Context context, String imageUrl, int type, BabelAccount account) {
        super(context);
        this.mContext = context;
        this.mAccount = account;
        this.type = type;
        createRequest(imageUrl, this.type);
    }

    @Override
    public final void reportError(String url) {
        // Rebuilds the request and task for the given url with the original type; the next
        // onStartLoading submits whichever task is current.
        createRequest(url, this.type);
    }

    private void createRequest(String url, int type) {
        // Types other than 1, 2 and 3 leave size at -1 for both width and height.
        int size = -1;
        switch (type) {
            case 1:
                size = AvatarDefaults.getAvatarSize();
                break;
            case 2:
                size = thumbnailSize;
                break;
            case 3:
                size = PhotoViewFragment.aXm;
                break;
        }
        // Width and height are equal, so type 2 with the default size asks for 640 by 640.
        this.request = new ResizedImageRequest(url, mAccount, size, size, false, false, (byte) 0);
        this.task = new ImageRequest(request, this, true, null);
    }

    public static void refreshGservices() {
        thumbnailSize = GservicesSettings.getInt(EsApplication.getContext().getContentResolver(), "babel_thumbnail_photo_upload_size", 640);
    }

    @Override
    protected final void onStartLoading() {
        MediaLoader.getInstance().submitRequest(this.task);
    }

    private void deliverIfStarted(LoadResult result) {
        // Results that arrive after a reset or while the loader is stopped are dropped, not
        // queued.
        if (!isReset() && isStarted()) {
            super.deliverResult(result);
        }
    }

    @Override
    public final void onImageLoaded(CachedBitmap bitmap, GifDecoder gifDecoder, boolean pending, ImageRequest request, boolean notifyUi) {
        // Ignores callbacks for any other request and calls with pending set.
        if (TextUtils.equals(request.getKey(), this.task.getKey()) && !pending) {
            int status = 0;
            Bitmap bitmap2 = bitmap == null ? null : bitmap.getBitmap();
            if (bitmap2 != null) {
                // Density is set to 160 before the bitmap is wrapped, which governs how
                // BitmapDrawable scales it.
                bitmap2.setDensity(160);
            }
            Drawable drawable = null;
            LoadResult result = new LoadResult();
            // A decoder without errors yields an animated drawable; otherwise the bitmap is
            // wrapped as it is, even when it is null.
            if (gifDecoder != null && !gifDecoder.hasError()) {
                drawable = new AsyncBitmapDrawable(gifDecoder);
            } else {
                drawable = new BitmapDrawable(this.mContext.getResources(), bitmap2);
            }
            result.drawable = drawable;
            // Status is 1 only when there is neither a bitmap nor a decoder; a decoder with an
            // error still gives status 0 with a bitmap drawable.
            if (bitmap2 == null && gifDecoder == null) {
                status = 1;
            }
            result.status = status;
            deliverIfStarted(result);
        }
    }
}
