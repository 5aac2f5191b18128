/*
 * Shows one avatar bitmap, either a placeholder or an image loaded in the background, cropped to
 * fill the view's measured box. The placeholder comes from the size class, which is set once in
 * the constructor, and from the placeholder type. A URL load passes an ImageRequest to
 * MediaLoader, and the result comes back through onImageLoaded. A participant load first sends an
 * AvatarRequest to EntityLookupHandler, whose onRequestResponse feeds the URL it found into
 * loadAvatar. currentKey holds the wanted URL, so results and repeated calls for other URLs are
 * ignored. Every new load calls cancelLoads first, so at most one request of each kind is held.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.EntityLookupHandler;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.service.ResponseListener;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.util.Preconditions;

public class AvatarView extends View implements ImageLoadCallback, ResponseListener {
    private final Paint paint;
    private final Rect srcRect;
    private final Rect destRect;
    private Bitmap placeholderBitmap;
    /**
     * 0 selects the default placeholder, 1 the alternate and 2 the extra one; refreshPlaceholder
     * fails its checkState for any other value.
     */
    private int placeholderType;
    /**
     * URL the view currently wants to show, or null after setParticipantId; load calls and image
     * results are compared against it.
     */
    private String currentKey;
    /**
     * Request not yet accepted by MediaLoader, or still pending; it is kept while paused so that
     * resumeLoading can submit it later.
     */
    private ImageRequest imageLoader;
    private Bitmap loadedBitmap;
    private boolean loadPaused;
    private boolean dimmed;
    /**
     * 0 to 4 for tiny, small, medium, large and xlarge; it picks both defaultSize and the
     * placeholder bitmap.
     */
    private int sizeClass;
    private AvatarRequest contactLoader;
    private int defaultSize;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AvatarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.destRect = new Rect();
        this.srcRect = new Rect();
        this.placeholderType = 0;
        this.loadPaused = false;
        // When inflated from XML the "size" attribute, read with no namespace, is required and
        // must be one of the five names; built from code with no attributes, the view is medium
        // (2).
        if (attributeSet != null) {
            String sizeAttr = attributeSet.getAttributeValue(null, "size");
            if (sizeAttr == null) {
                throw new RuntimeException("Missing 'size' attribute");
            }
            int size = 0;
            if ("tiny".equals(sizeAttr)) {
                size = 0;
            } else if ("small".equals(sizeAttr)) {
                size = 1;
            } else if ("medium".equals(sizeAttr)) {
                size = 2;
            } else if ("large".equals(sizeAttr)) {
                size = 3;
            } else if ("xlarge".equals(sizeAttr)) {
                size = 4;
            } else {
                throw new IllegalArgumentException("Invalid avatar size: " + sizeAttr);
            }
            this.sizeClass = size;
        } else {
            this.sizeClass = 2;
        }
        this.paint = new Paint(2);

        int sizeClass = this.sizeClass;
        switch (sizeClass) {
            case 0: {
                defaultSize = AvatarDefaults.getTinyAvatarSize();
                break;
            }
            case 1: {
                defaultSize = AvatarDefaults.getSmallAvatarSize();
                break;
            }
            // default is never reached because sizeClass is only ever set to 0 through 4.
            case 2:
            default: {
                defaultSize = AvatarDefaults.getMediumAvatarSize();
                break;
            }
            case 3: {
                defaultSize = AvatarDefaults.getLargeAvatarSize();
                break;
            }
            case 4: {
                defaultSize = AvatarDefaults.getXLargeAvatarSize();
                break;
            }
        }

        // Sets the placeholder before any load, because onDraw draws whichever bitmap it has
        // without a null check.
        this.refreshPlaceholder();
    }

    /**
     * Picks the placeholder for the current type and size class; medium, large and xlarge share
     * one image for types 0 and 1.
     */
    private void refreshPlaceholder() {
        Bitmap bitmap = null;
        if (this.placeholderType == 0) {
            switch (sizeClass) {
                case 0: {
                    bitmap = AvatarDefaults.getTinyDefaultAvatar();
                    break;
                }
                case 1: {
                    bitmap = AvatarDefaults.getSmallDefaultAvatar();
                    break;
                }
                case 2:
                case 3:
                case 4: {
                    bitmap = AvatarDefaults.getDefaultAvatar();
                    break;
                }
            }
        } else if (placeholderType == 1) {
            switch (sizeClass) {
                case 0: {
                    bitmap = AvatarDefaults.getTinyAlternateAvatar();
                    break;
                }
                case 1: {
                    bitmap = AvatarDefaults.getSmallAlternateAvatar();
                    break;
                }
                case 2:
                case 3:
                case 4: {
                    bitmap = AvatarDefaults.getAlternateAvatar();
                    break;
                }
            }
        } else {
            // Placeholder type 2 uses one image for every size.
            Preconditions.checkState(placeholderType == 2);
            bitmap = AvatarDefaults.getExtraDefaultAvatar();
        }
        // Redraws only when the image actually changes and no loaded bitmap hides it, since onDraw
        // uses the placeholder only while loadedBitmap is null.
        if (this.placeholderBitmap != bitmap) {
            this.placeholderBitmap = bitmap;
            if (this.loadedBitmap == null) {
                this.invalidate();
            }
        }
    }

    public final void setPlaceholderType(int placeholderTypeParam) {
        this.placeholderType = placeholderTypeParam;
        this.refreshPlaceholder();
    }

    public final int getDefaultSize() {
        return this.defaultSize;
    }

    public final void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        if (this.dimmed) {
            // An alpha of 100 out of 255 draws about 39% opaque; it applies to the placeholder and
            // to a loaded image alike.
            this.paint.setAlpha(100);
        } else {
            this.paint.setAlpha(255);
        }
        this.invalidate();
    }

    private void clearLoadedBitmap() {
        this.loadedBitmap = null;
        this.invalidate();
    }

    /**
     * A null URL clears the image right away; this entry never pauses the load.
     */
    public final void loadAvatar(String url, BabelAccount account) {
        if (url == null) {
            this.clearLoadedBitmap();
        } else {
            this.loadAvatarPausable(url, account, false);
        }
    }

    /**
     * With pause set, the request is handed to loadMedia flagged as paused and kept in imageLoader
     * until resumeLoading. A repeat call with the current URL does nothing unless the earlier call
     * paused it; in that case the request is issued again with the new pause flag.
     */
    public final void loadAvatarPausable(String url, BabelAccount account, boolean pause) {
        if (!TextUtils.equals(url, this.currentKey)) {
            this.cancelLoads();
            this.currentKey = url;
            if (!TextUtils.isEmpty(url)) {
                this.imageLoader =
                        new ImageRequest(
                                new ResizedImageRequest(url, account, AvatarDefaults.getRequestedAvatarSize()),
                                this, true, null);
            }
        } else if (!this.loadPaused) {
            // Same URL and not paused: that load was already issued or finished, so nothing is
            // requested again, though an empty URL still clears the image.
            if (TextUtils.isEmpty(url)) {
                this.clearLoadedBitmap();
            }
            return;
        }
        this.loadPaused = pause;
        // When loadMedia returns true the request is no longer held. Otherwise, and always for an
        // empty URL (no request is built), the current bitmap is cleared so the placeholder shows
        // until onImageLoaded supplies an image.
        if (imageLoader != null &&
                MediaLoader.getInstance().loadMedia(imageLoader, this.loadPaused)) {
            this.imageLoader = null;
            this.loadPaused = false;
        } else {
            this.clearLoadedBitmap();
        }
    }

    /**
     * Does nothing unless the last load was paused; the request is dropped only if submitRequest
     * returns true.
     */
    public final void resumeLoading() {
        if (this.loadPaused) {
            this.loadPaused = false;
            if (this.imageLoader != null &&
                    MediaLoader.getInstance().submitRequest(this.imageLoader)) {
                this.imageLoader = null;
            }
        }
    }

    public final void setParticipantId(ParticipantId participantId, BabelAccount account) {
        this.cancelLoads();
        // With currentKey cleared, the URL that onRequestResponse later passes to loadAvatar
        // always counts as new, even if it equals the URL shown before.
        this.currentKey = null;
        if (participantId.constructLookupSpec() != null) {
            this.contactLoader = new AvatarRequest(participantId.constructLookupSpec(), this);
            boolean result = EntityLookupHandler.forAccount(account).submitRequest(this.contactLoader);
            // A true result is logged as an error and returns without clearing the bitmap;
            // otherwise the bitmap is cleared and the placeholder shows until the lookup answers.
            if (result) {
                BabelLog.wtf("Babel", "Unexpected sync completion of ContactLoader");
                this.contactLoader = null;
                return;
            }
        } else {
            BabelLog.wtf("Babel", "AvatarView.setParticipantId: null spec");
        }
        this.clearLoadedBitmap();
    }

    private void cancelLoads() {
        if (this.imageLoader != null) {
            // A request held while paused is dropped without calling cancel().
            if (!this.loadPaused) {
                this.imageLoader.cancel();
            }
            this.imageLoader = null;
        }
        this.loadPaused = false;
        if (this.contactLoader != null) {
            this.contactLoader.cancel();
            this.contactLoader = null;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Only an EXACTLY spec (mode value 1073741824, which is MeasureSpec.EXACTLY) overrides
        // defaultSize; AT_MOST and UNSPECIFIED both give defaultSize. For example, a 300px EXACTLY
        // width with an AT_MOST height measures as 300 by defaultSize.
        int width = defaultSize;
        int height = defaultSize;
        if (MeasureSpec.getMode(widthSpec) == 1073741824) {
            width = MeasureSpec.getSize(widthSpec);
        }
        if (MeasureSpec.getMode(heightSpec) == 1073741824) {
            height = MeasureSpec.getSize(heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * A result whose URL differs from currentKey is ignored, so a late reply for an old avatar
     * cannot replace the current one. A missing bitmap clears the view only when pending is
     * false; with a null request it clears regardless of the key.
     */
    @Override
    public final void onImageLoaded(
            CachedBitmap cachedBitmap, GifDecoder gifBitmap,
            boolean pending, ImageRequest request, boolean notifyUi) {
        Bitmap bitmap = null;
        // Only still images are handled; a GIF decoder in the result fails this assertion.
        Preconditions.assertNull(gifBitmap);
        // While pending is true, imageLoader stays set so that it can be
        // cancelled.
        if (!pending) {
            this.imageLoader = null;
        }
        if (cachedBitmap != null) {
            bitmap = cachedBitmap.getBitmap();
        }
        if (bitmap != null) {
            if (request != null && TextUtils.equals(request.getRequest().getUrl(), this.currentKey)) {
                this.loadedBitmap = bitmap;
                this.invalidate();
            }
        } else if (!pending &&
                (request == null || TextUtils.equals(request.getRequest().getUrl(), this.currentKey))) {
            this.clearLoadedBitmap();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap placeholderBitmap = this.placeholderBitmap;
        // A loaded image always takes the place of the placeholder.
        if (this.loadedBitmap != null) {
            placeholderBitmap = this.loadedBitmap;
        }
        int height = this.getMeasuredHeight();
        int width = this.getMeasuredWidth();
        // A view measured with zero width or height draws nothing.
        if (height != 0 && width != 0) {
            // Crop the bitmap to the aspect ratio of the view.
            int width2 = placeholderBitmap.getWidth();
            if (width > height) {
                // Example: a 200x100 view with a 100px-wide bitmap gives (int)(100 * (1 - 0.5) /
                // 2) = 25, so srcRect spans rows 25 to 75.
                int quarterHeightDiffInPx = (int) (width2 * 1.0f * (
                        1.0f - (float) height * 1.0f / width) / 2.0f);
                this.srcRect.set(0, quarterHeightDiffInPx,
                        placeholderBitmap.getHeight(), width2 - quarterHeightDiffInPx);

            } else {
                int quarterWidthDiffInPx = (int) (placeholderBitmap.getHeight() * 1.0f * (
                        1.0f - (float) width * 1.0f / height) / 2.0f);
                srcRect.set(quarterWidthDiffInPx, 0, placeholderBitmap.getHeight() -
                        quarterWidthDiffInPx, width2);

            }
            this.destRect.set(0, 0, width, height);
            canvas.drawBitmap(placeholderBitmap, srcRect, destRect, paint);
        }
    }

    @Override
    public final void onRequestResponse(String spec, String avatarUrl,
            AvatarRequest contactLoader, String result, BabelAccount account) {
        // A null avatarUrl makes loadAvatar clear the image, leaving the placeholder.
        this.contactLoader = null;
        this.loadAvatar(avatarUrl, account);
    }

    @Override
    public final void onResponse(AvatarRequest contactLoader) {
        // The lookup ended without a URL callback; only the reference is dropped and the current
        // image stays.
        this.contactLoader = null;
    }
}
