/*
 * Inflates one image view per URL into a container and loads each image through MediaLoader,
 * showing an animated placeholder until the loader calls back. bind adds the view and calls
 * bindImage, which sets the aspect ratio, starts the placeholder and sends the request. An
 * immediate request that the loader cannot serve is queued in mPendingRequests until flushPending
 * submits it. onImageLoaded matches each callback to its placeholder by URL through mLoadingViews,
 * then swaps in a bitmap or a GIF drawable. clear removes the views and releases requests that are
 * still submitted; subclasses supply the default size and the click listener.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.service.CancellableTask;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.views.AnimationFrameLoader;
import com.google.android.apps.babel.views.AsyncBitmapDrawable;
import com.google.android.apps.babel.views.FixedAspectRatioImageView;
import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImageStrip implements ImageLoadCallback {
    protected final BabelAccount mAccount;
    protected ConversationFragment mFragment;
    /**
     * Shared by all instances and read once from the place_map_size dimension; it is passed as the
     * size of every ResizedImageRequest.
     */
    private static int sImageSize = 0;
    protected boolean mLoaded;
    private final ViewGroup mContainer;
    private final List<View> mViews;
    private final List<AsyncBitmapDrawable> mDrawables;
    private final SparseArray<String> mUrls;
    private final List<AvatarRequest> mPendingRequests;
    private final Set<AvatarRequest> mSubmittedRequests;
    /**
     * Keyed by the transformed URL. An entry lives from bindImage until a non-pending load
     * callback for that URL, and binding the same URL twice replaces its holder.
     */
    private final Map<String, AnimatedImageHolder> mLoadingViews;
    private final AnimationFrameLoader mPlaceholderFactory;

    public AbstractImageStrip(BabelAccount account, ViewGroup container,
            ConversationFragment fragment, AnimationFrameLoader placeholderFactory) {
        this.mAccount = account;
        this.mContainer = container;
        this.mFragment = fragment;
        this.mPlaceholderFactory = placeholderFactory;
        this.mViews = new ArrayList<View>();
        this.mDrawables = new ArrayList<AsyncBitmapDrawable>();
        this.mUrls = new SparseArray<String>();
        this.mPendingRequests = new ArrayList<AvatarRequest>();
        this.mSubmittedRequests = new HashSet<AvatarRequest>();
        this.mLoadingViews = new ArrayMap<String, AnimatedImageHolder>();
        this.mLoaded = false;
        // Zero means the dimension has not been read yet.
        if (sImageSize == 0) {
           sImageSize = EsApplication.getContext().getResources(
               ).getDimensionPixelSize(R.dimen.place_map_size);
        }
    }

    protected abstract View.OnClickListener createClickListener(int index, String content);

    protected abstract int getWidth();

   protected abstract int getHeight();

    protected boolean isSizeFixed() {
        return false;
    }

    /**
     * index is both the child position in the container and the key in mUrls, so it must not
     * exceed the container's child count. mViews keeps call order whatever the index.
     */
    public final void bind(String url, int index, boolean immediate,
            int width, int height, String content) {
        setUrl(index, url);
        View view = LayoutInflater.from(mContainer.getContext()).inflate(
                R.layout.media_strip_image, mContainer, false);
        mContainer.addView(view, index);
        mViews.add(view);
        bindImage(view, url, width, height, immediate, content, index);
    }

    protected String transformUrl(String url) {
        return url;
    }

    protected void bindImage(View view, String url, int width, int height, boolean immediate,
            String content, int index) {
        // The transformed URL keys both the request and the mLoadingViews entry.
        url = transformUrl(url);

        ResizedImageRequest imageRequest = new ResizedImageRequest(url, mAccount, sImageSize,
                isSizeFixed());

        // A non-positive size falls back to the subclass default, so a MapImageStrip bound with
        // width 0 and height 300 gets a 400:300 aspect ratio.
        if (width <= 0) {
            width = getWidth();
        }
        if (height <= 0) {
            height = getHeight();
        }

        View.OnClickListener onClickListener = createClickListener(index, content);
        FixedAspectRatioImageView imageView =
                (FixedAspectRatioImageView) view.findViewById(R.id.media_strip_image);
        imageView.setAspectRatio(width, height);
        imageView.setOnClickListener(onClickListener);
        // The holder wraps the placeholder ImageView and replaces any earlier holder for this URL
        // before it is read back just below.
        mLoadingViews.put(url, new AnimatedImageHolder(this, (ImageView) view.findViewById(
                R.id.media_strip_placeholder)));
        // The image view is carried as the request data, and onImageLoaded casts it back to find
        // where the result goes.
        ImageRequest request = new ImageRequest(imageRequest, this, true, true, imageView);

        AnimatedImageHolder imageHolder = mLoadingViews.get(url);
        if (!imageHolder.running) {
            imageHolder.running = true;

            imageHolder.animationDrawable = mPlaceholderFactory.createFrames(true);
            imageHolder.imageView.setBackgroundDrawable(imageHolder.animationDrawable);
            imageHolder.animationDrawable.start();

            // INVISIBLE keeps the image's layout space while the placeholder animation shows in
            // its place.
            imageView.setVisibility(View.INVISIBLE);
            imageHolder.imageView.setVisibility(View.VISIBLE);
            mContainer.invalidate();
        }
        // If loadMedia returns false, the request was not served at once and waits in
        // mPendingRequests for flushPending. Non-immediate requests are submitted now and tracked
        // for clear.
        if (immediate) {
            if (!MediaLoader.getInstance().loadMedia(request, true)) {
                mPendingRequests.add(request);
            }
        } else {
            submit(request);
        }
    }

    public final void setUrl(int index, String url) {
        mUrls.put(index, url);
    }

    protected final String getUrl(int index) {
        return mUrls.get(index);
    }

    @Override
    public final void onImageLoaded(CachedBitmap bitmap, GifDecoder gifDecoder,
            boolean pending, ImageRequest request, boolean notifyUi) {
        // The URL of the completed request is the key used to find its placeholder holder.
        final String imageUrl = request.getRequest().getUrl();
        // Calls with pending set and URLs no longer tracked are ignored, so a repeat callback for an
        // already loaded URL does nothing.
        if (request != null && mLoadingViews.containsKey(imageUrl) && !pending) {
            final FixedAspectRatioImageView imageView =
                    (FixedAspectRatioImageView) request.getData();
            // A bitmap takes precedence over a GIF. If neither is usable, no image is set, but the
            // placeholder below is still swapped out.
            Bitmap b = bitmap == null ? null : bitmap.getBitmap();
            if (b != null) {
                imageView.setImageBitmap(b);
                // shouldRelayout returns false here, so only an overriding subclass resets the
                // aspect ratio to its defaults once the real bitmap is known.
                if (shouldRelayout(b)) {
                    imageView.setAspectRatio(getWidth(), getHeight());
                    imageView.requestLayout();
                }
            } else if (gifDecoder != null && !gifDecoder.hasError()) {
                AsyncBitmapDrawable drawable = new AsyncBitmapDrawable(gifDecoder);
                // Tracked so that stopAnimation, resumeAnimation and clear can reach every GIF
                // drawable.
                mDrawables.add(drawable);
                imageView.setImageDrawable(drawable);
                drawable.start();
            }
            if (showsOverlay()) {
                // The overlay is a sibling in the image's parent. MapImageStrip turns this off
                // through showsOverlay.
                View overlay = ((View) imageView.getParent()).findViewById(R.id.overlay_wrapper);
                overlay.setVisibility(View.VISIBLE);
            }

            // Calls without notifyUi fade in over 250 ms; with notifyUi the image appears at once.
            boolean shouldAnimate = !notifyUi;
            AnimatedImageHolder imageHolder = mLoadingViews.get(imageUrl);
            // Clearing running makes the placeholder-to-image swap happen only once per holder.
            if (imageHolder.running) {
                imageHolder.running = false;
                // Property animations need API 14. Older releases use a view animation with
                // duration 0 when notifyUi is set.
                if (AndroidCompat.isIceCreamSandwichOrLater()) {
                    if (shouldAnimate) {
                        imageView.setAlpha(0.0f);
                        imageView.animate().alpha(1.0f).setDuration(250).start();
                    } else {
                        imageView.setAlpha(1.0f);
                    }
                } else {
                    // Animate fade in
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(shouldAnimate ? 250 : 0);
                    imageView.startAnimation(animation);
                }
                // GONE removes the placeholder from layout so that the image takes its place.
                imageHolder.imageView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                mContainer.invalidate();
            }

            // Set on the first handled callback and never reset in this class.
            mLoaded = true;
            // The finished request leaves the submitted set, so clear does not release it.
            // Dropping the URL entry makes any later callback for that URL a no-op.
            mSubmittedRequests.remove(request);
            mLoadingViews.remove(request.getRequest().getUrl());
        }
    }

    /**
     * Submits requests that could not be served immediately. Call it after the immediate bind
     * calls.
     */
    public void flushPending() {
        // Submits each queued request once, then empties the queue. A miss from bind calls made
        // after this stays queued until the next flush.
        for (AvatarRequest request : mPendingRequests) {
            submit(request);
        }
        mPendingRequests.clear();
    }

    /**
     * Recorded before submission so that clear can release the request.
     */
    private void submit(AvatarRequest request) {
        mSubmittedRequests.add(request);
        MediaLoader.getInstance().submitRequest(request);
    }

    protected boolean shouldRelayout(Bitmap bitmap) {
        return false;
    }

    protected boolean showsOverlay() {
        return true;
    }

    /**
     * Stops every GIF drawable created so far; resumeAnimation restarts the same set.
     */
    public final void stopAnimation() {
        for (AsyncBitmapDrawable drawable : mDrawables) {
            drawable.stop();
        }
    }

    public final void resumeAnimation() {
        for (AsyncBitmapDrawable drawable : mDrawables) {
            drawable.start();
        }
    }

    /**
     * Stops the GIFs before removing their views, then releases every request still in flight.
     */
    public final void clear() {
        stopAnimation();
        for (View view : mViews) {
            mContainer.removeView(view);
        }
        for (AvatarRequest request: mSubmittedRequests) {
            // Each submitted request must also be a CancellableTask, or this cast throws.
            MediaLoader.getInstance().releaseRequest((CancellableTask) request);
        }
        mSubmittedRequests.clear();
    }
}
