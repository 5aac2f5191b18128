/*
 * Loads an avatar into an ImageView in two stages. load shows a placeholder and submits an
 * AvatarRequest for the key. onRequestResponse then submits a resized ImageRequest built from the
 * returned string to MediaLoader, and onImageLoaded shows the resulting bitmap. pendingFetch and
 * pendingTask record which stage is outstanding, so cancel can stop it. The optional listener
 * hears onLoadComplete when the lookup answers, onLoadFailed when it fails, and onLoadStarted when
 * a non-pending image result arrives.
 */
package com.google.android.apps.babel.content;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.babel.service.CancellableTask;
import com.google.android.apps.babel.service.EntityLookupHandler;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.service.ResponseListener;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.util.Preconditions;

public class ImageLoader implements ImageLoadCallback, ResponseListener
{
    private final BabelAccount mAccount;
    private final ImageLoaderListener listener;
    private AvatarRequest pendingFetch;
    private ImageRequest pendingTask;
    private final String key;
    private final ImageView imageView;
    private final boolean useAltPlaceholder;
    
    public ImageLoader(final BabelAccount mAccount, final String key, final ImageView imageView, final ImageLoaderListener callback, final boolean useAltPlaceholder) {
        super();
        this.mAccount = mAccount;
        this.key = key;
        this.imageView = imageView;
        this.listener = callback;
        this.useAltPlaceholder = useAltPlaceholder;
    }
    
    public final String getKey() {
        return this.key;
    }
    
    public final void load() {
        // The request is stored before it is submitted, so a cancel during the lookup can reach
        // it.
        this.pendingFetch = new AvatarRequest(this.key, this);
        EntityLookupHandler.forAccount(this.mAccount).submitRequest(this.pendingFetch);
        // The placeholder shows at once, before any lookup result arrives; useAltPlaceholder picks
        // the alternate image.
        Bitmap bitmap;
        if (this.useAltPlaceholder) {
            bitmap = AvatarDefaults.getAlternateAvatar();
        } else {
            bitmap = AvatarDefaults.getDefaultAvatar();
        }
        this.showBitmap(bitmap);
    }
    
    @Override
    public final void onImageLoaded(final CachedBitmap cachedBitmap, final GifDecoder gifDecoder, final boolean pending, final ImageRequest task, final boolean notifyUi) {
        // Only still images are expected here, so the decoder argument must be null.
        Preconditions.assertNull(gifDecoder);
        Bitmap bitmap;
        if (cachedBitmap == null) {
            bitmap = null;
        }
        else {
            bitmap = cachedBitmap.getBitmap();
        }
        // A null bitmap leaves the current image, such as the placeholder, in place.
        if (bitmap != null) {
            this.showBitmap(bitmap);
        }
        // Only a non-pending result clears pendingTask and notifies the listener; a pending result
        // just updates the image.
        if (!pending) {
            this.pendingTask = null;
            if (this.listener != null) {
                this.listener.onLoadStarted(this);
            }
        }
    }
    
    public final void cancel() {
        if (this.pendingFetch != null) {
            this.pendingFetch.cancel();
            this.pendingFetch = null;
            // While the lookup is outstanding no image request should exist yet, so only
            // pendingFetch needs cancelling.
            Preconditions.assertNull(this.pendingTask);
            return;
        }
        if (this.pendingTask != null) {
            this.pendingTask.cancel();
            this.pendingTask = null;
        }
    }
    
    @Override
    public final void onRequestResponse(final String s, final String s2, final AvatarRequest request, final String s3, final BabelAccount babelAccount) {
        if (this.listener != null) {
            this.listener.onLoadComplete(this, s3);
        }
        // Any earlier image request is released with MediaLoader before pendingTask is
        // overwritten.
        if (this.pendingTask != null) {
            MediaLoader.getInstance().releaseRequest((CancellableTask)this.pendingTask);
        }
        int n;
        // The size follows the same useAltPlaceholder choice that picked the placeholder in load.
        if (this.useAltPlaceholder) {
            n = AvatarDefaults.getAltAvatarSize();
        }
        else {
            n = AvatarDefaults.getAvatarSize();
        }
        this.pendingTask = new ImageRequest(new ResizedImageRequest(s2, this.mAccount, n), this, true, null);
        // When submitRequest returns true, pendingTask is cleared at once, so cancel has no image
        // request to stop.
        if (MediaLoader.getInstance().submitRequest(this.pendingTask)) {
            this.pendingTask = null;
        }
        // Clearing pendingFetch ends the lookup stage; from here cancel acts on pendingTask.
        this.pendingFetch = null;
    }
    
    @Override
    public final void onResponse(final AvatarRequest request) {
        if (this.listener != null) {
            this.listener.onLoadFailed(this);
        }
        this.pendingFetch = null;
    }
    
    private void showBitmap(final Bitmap imageBitmap) {
        this.imageView.setImageBitmap(imageBitmap);
        this.imageView.setVisibility(View.VISIBLE);
    }
}
