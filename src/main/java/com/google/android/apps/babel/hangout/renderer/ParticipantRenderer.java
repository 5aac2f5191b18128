/*
 * Renders one tile of the participant tray, drawing either a remote video stream or an avatar
 * bitmap as an OpenGL texture, with an Android button and placeholder view beside it.
 * Endpoint-backed tiles pick their mode from the endpoint's video state; participant-only tiles
 * stay in avatar mode. On the GL side, updateTextures uploads the current frame or bitmap,
 * updateTexture recomputes sizes and notifies the tray callback, and updateClipRect turns the
 * placed and scrolled rectangle into a crop used by onDrawFrame. Avatars arrive asynchronously
 * through either a direct image request or an entity lookup followed by an image request, ending
 * in setBitmap. onStop removes the views, releases the remote renderer and cancels pending
 * requests.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.AvatarRequest;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageLoadCallback;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.service.CancellableTask;
import com.google.android.apps.babel.service.EntityLookupHandler;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.service.ResponseListener;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.RemoteRenderer;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.PstnEndpoint;
import com.google.android.videochat.util.CpuInfo;
import com.google.android.videochat.util.GlUtil;
import com.google.android.videochat.util.Preconditions;

import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Helper class for {@link ParticipantTrayGLArea}.
 */
final class ParticipantRenderer extends BaseRenderer implements ImageLoadCallback, ResponseListener {

    /**
     * The tray's participantTiles list supplies this tile's index for spacing and highlighting.
     */
    final ParticipantTrayGLArea tray;
    final Rect bounds;
    final HangoutManager hangoutState = HangoutManager.getInstance();
    private final StateListener stateListener = new StateListener(this);
    private final LinearLayout container;
    private final LinearLayout wrapper;
    final ImageButton button;
    private final MainVideoRenderer trayCallback;
    final GLAreaHost host;
    /**
     * 2 once an endpoint is bound; the participant constructor accepts only 0 or 1, and
     * attachEndpoint moves either of those to 2.
     */
    int mState;
    /**
     * Lock supplied by the creator; it guards the bitmap, mode, texture state and clip rectangle
     * across UI-thread calls and GL callbacks.
     */
    private final Object mLock;
    ParticipantEntity participant;
    Endpoint endpoint;
    private float zoom = 1.0f;
    private boolean dimmed = false;
    private int scrollOffset;
    boolean highlighted = false;
    final ImageView placeholder;
    /**
     * Cleared whenever a new bitmap is set or the GL surface is recreated, so the next
     * updateTextures re-creates the avatar texture.
     */
    private boolean bitmapUploaded;

    private boolean videoEnabled;

    private static final float MIN_LANDSCAPE_ASPECT = 1.0f / 1.5f;
    private static final float MAX_LANDSCAPE_ASPECT = 1.5f;
    /**
     * Factors applied to the bounds height by updateSizes; for height 90 a portrait tile is 60x60
     * and a landscape tile is 135x90.
     */
    private static final float MIN_PORTRAIT_SCALE = 1.0f / 1.5f;
    private static final float MAX_PORTRAIT_SCALE = 1f;

    private final TraySlideAnimator slotLayout;
    private final GlFrameRenderer glRenderer;
    private final RemoteFrameListener frameListener;
    private final RemoteRenderer remoteRenderer;

    boolean selected;

    private boolean visible;

    /**
     * renderRect is the tile's placed rectangle; clipRect is that rectangle shifted by the scroll
     * offset and clamped to the bounds.
     */
    private final Rect renderRect = new Rect();
    private final Rect clipRect = new Rect();

    /**
     * fullWidth and fullHeight are written by updateSizes; layoutRight is the x position that
     * placeAt returns.
     */
    int leftOffset, rightOffset, bottomPadding, fullWidth, fullHeight, leftPadding, layoutRight;

    /**
     * Starts at 0 so the first setMode call always counts as a change; setMode accepts only 1 and
     * 2.
     */
    private int mode = 0;
    private static final int MODE_AVATAR = 1;
    private static final int MODE_VIDEO = 2;

    /**
     * Records which source currently feeds textureName, so switching between avatar and video
     * re-applies the texture even when the sizes match.
     */
    private int textureState = 0;
    private static final int TEXTURE_NONE = 0;
    private static final int TEXTURE_AVATAR = 1;
    private static final int TEXTURE_REMOTE = 2;

    private int frameWidth;
    private int frameHeight;

    /**
     * textureName is the texture that is drawn, either the avatar texture or the remote renderer's
     * output; textureId is the avatar bitmap texture this tile creates and deletes.
     */
    private int textureName = 0;
    private int textureId = 0;

    private float aspectRatio = 1.0f;
    private boolean surfaceReady;

    private Bitmap bitmap;
    private AvatarRequest avatarRequest;
    private ImageRequest imageRequest;

    /**
     * Reused on every frame to receive the results of drawTexture.
     */
    private final RemoteRenderer.RendererFrameOutputData frameOutput = new RemoteRenderer.RendererFrameOutputData();

    /**
     * The endpoint's first video SSRC while in video mode, and 0 otherwise.
     */
    private int videoSsrc;

    private void setBitmap(final Bitmap bitmap) {
        // Null bitmaps are rejected; clearing bitmapUploaded under the lock makes the next
        // updateTextures upload the new bitmap.
        Preconditions.checkNotNull(bitmap);
        synchronized (mLock) {
            this.bitmap = bitmap;
            bitmapUploaded = false;
        }
    }

    private Bitmap getBitmap() {
        // Until an avatar loads, the default avatar is uploaded in its place.
        return bitmap != null ? bitmap : AvatarDefaults.getDefaultAvatar();
    }

    /**
     * The tile at the tray's selected index is highlighted.
     */
    final void setSelectedIndex(final int selectedIndex) {
        // A tile that is not in the list gets index -1, so it is highlighted only when
        // selectedIndex is also -1.
        setHighlighted(tray.participantTiles.indexOf(this) == selectedIndex);
    }

    /**
     * The space left of a tile: none for the first tile, a tile margin for the others.
     */
    static int getLeftSpacing(final ParticipantRenderer tile) {
        return tile.tray.participantTiles.indexOf(tile) == 0 ? 0 : tile.tray.tileMargin;
    }

    final ParticipantEntity getParticipant() {
        return participant;
    }

    final Endpoint getEndpoint() {
        return endpoint;
    }

    final int getTextureId() {
        // Valid only after updateTextures has run on the current surface and assigned a texture;
        // otherwise it throws.
        Preconditions.checkState(surfaceReady);
        Preconditions.checkNotEqual(textureName, 0);
        return textureName;
    }

    final int getVideoSsrc() {
        return videoSsrc;
    }

    final RemoteRenderer getRemoteRenderer() {
        return remoteRenderer;
    }

    @Override
    public final String toString() {
        String string = super.toString();
        // Shows the participant when one is set, and otherwise the endpoint; the result names the
        // GlFrameRenderer and appears in setMode's debug log.
        string += participant != null ? " mParticipant=" + participant : " mEndpoint=" + endpoint;
        return string;
    }

    private ParticipantRenderer(final int state, final GLAreaHost host,
            final ParticipantTrayGLArea tray, final MainVideoRenderer trayCallback, final Object lock,
            final int bitmapWidth, final int bitmapHeight, final Rect bounds,
            final LinearLayout container, final int i) {
        super();

        this.mState = state;
        this.host = host;
        this.tray = tray;
        this.trayCallback = trayCallback;
        this.mLock = lock;
        this.bounds = bounds;
        this.container = container;
        slotLayout = new TraySlideAnimator(this, i);

        // The wrapper stacks the button above the placeholder; setLeftOffset later sets its
        // horizontal margins.
        wrapper = new LinearLayout(container.getContext());
        wrapper.setOrientation(LinearLayout.VERTICAL);
        container.addView(wrapper);

        button = new ImageButton(wrapper.getContext(), null,
                                 android.R.attr.borderlessButtonStyle);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        wrapper.addView(button);
        button.setOnLongClickListener(new TrayLongClickListener(this));
        button.setOnClickListener(new TrayClickListener(this));

        placeholder = new ImageView(wrapper.getContext());
        placeholder.setImageResource(2130838654);
        placeholder.setVisibility(View.INVISIBLE);
        wrapper.addView(placeholder);

        // Named with toString while the participant and endpoint are still unset.
        glRenderer = new GlFrameRenderer(toString());
        // A zero size is skipped; onSurfaceChanged supplies the real size later.
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            glRenderer.setSurfaceSize(bitmapWidth, bitmapHeight);
        }

        frameListener = new RemoteFrameListener(this);
        // Remote frames reach this tile through frameListener; the renderer is released in onStop.
        remoteRenderer = this.host.view.rendererManager.createRemoteRenderer(frameListener);

        // Registered here and removed only in onStop, so each tile must be stopped to unregister.
        hangoutState.addListener(stateListener);

        // Every new tile starts with the expand animation.
        slotLayout.beginExpand();
    }

    /**
     * Constructs a ParticipantRenderer for a connected endpoint.
     */
    ParticipantRenderer(final Endpoint endpoint, final GLAreaHost host, final ParticipantTrayGLArea tray,
            final MainVideoRenderer trayCallback, final Object lock, final int bitmapWidth, final int bitmapHeight,
            final Rect bounds, final LinearLayout container, final int i) {
        // Endpoint tiles start in state 2; the avatar request is started before refreshMode
        // chooses between video and avatar mode.
        this(2, host, tray, trayCallback, lock, bitmapWidth, bitmapHeight, bounds, container, i);

        this.endpoint = endpoint;
        button.setContentDescription(endpoint.getDisplayName());
        loadAvatar();
        refreshMode();
    }

    /**
     * Constructs a ParticipantRenderer for a participant that has no endpoint yet.
     */
    ParticipantRenderer(final int state, final ParticipantEntity participant, final GLAreaHost host,
            final ParticipantTrayGLArea tray, final MainVideoRenderer trayCallback, final Object lock,
            final int bitmapWidth, final int bitmapHeight, final Rect bounds, final LinearLayout container,
            final int i) {
        this(state, host, tray, trayCallback, lock, bitmapWidth, bitmapHeight, bounds, container, i);

        // Checked after the chained constructor, so the views and the listener already exist when
        // this throws.
        Preconditions.checkState(state == 0 || state == 1);
        this.participant = participant;
        button.setContentDescription(participant.displayName);
        // refreshMode reads the endpoint, so a tile without an endpoint goes straight to avatar
        // mode.
        useAvatarMode();
    }

    /**
     * Disables the tile's controls and starts hiding it.
     */
    final void hideControls() {
        // Touches views, so it must run on the main thread.
        Preconditions.checkMainThread();
        synchronized (mLock) {
            // The tray callback and the tray selection are updated before the button is disabled
            // and the hide animation starts.
            trayCallback.updateCurrentTile();
            tray.clearSelection();
            button.setFocusable(false);
            button.setClickable(false);
            placeholder.setVisibility(View.INVISIBLE);
            slotLayout.animateHide();
        }
    }

    /**
     * Binds the endpoint that belongs to the pending participant.
     */
    final void attachEndpoint(final GaiaEndpoint gaiaEndpoint) {
        Preconditions.checkState(mState == 0 || mState == 1);
        // The endpoint must belong to this participant; its id is compared with the participant's
        // gaiaId, and a mismatch throws.
        Preconditions.checkEquals(gaiaEndpoint.getObfuscatedGaiaId(), participant.participantId.gaiaId);
        this.endpoint = gaiaEndpoint;
        // From here on, isPendingCall and isConnected depend on whether the endpoint is ringing,
        // and matchesParticipant returns false.
        this.mState = 2;
    }

    /**
     * Returns whether we are still pending for an Endpoint.
     */
    final boolean isPendingCall() {
        // && binds tighter than ||, so the tile is pending in state 0, or in state 2 while the
        // endpoint rings; state 1 is never pending.
        return mState == 0 || mState == 2 && endpoint.isRinging();
    }

    /**
     * Returns whether we have an Endpoint and it's not ringing.
     */
    final boolean isConnected() {
        return mState == 2 && !endpoint.isRinging();
    }

    /**
     * Returns whether we are referring to that participant, assuming we are not connected yet.
     */
    final boolean matchesParticipant(final String gaiaId) {
        // Never matches once an endpoint is bound or while the tile is sliding out.
        return mState != 2 && gaiaId.equals(participant.participantId.gaiaId)
                && !slotLayout.isSlidingOut();
    }

    @Override
    public final void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        // Marks GL resources as stale; the next updateTextures re-initialises GL and the textures
        // on the new context.
        synchronized (mLock) {
            surfaceReady = false;
        }
    }

    @Override
    public final void onSurfaceChanged(final GL10 glUnused, final int width, final int height) {
        // Passes the actual surface size to the frame renderer.
        super.onSurfaceChanged(glUnused, width, height);
        glRenderer.setSurfaceSize(width, height);
    }

    /**
     * Sets the rendering mode for the associated video view.
     *
     * @param newMode
     *            either MODE_AVATAR or MODE_VIDEO.
     */
    private void setMode(final int newMode) {
        Preconditions.checkRange(newMode, 1, 2);
        synchronized (mLock) {
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", String.format(Locale.US, "setMode: this=%s old=%d new=%d", this, mode, newMode));
            }
            // A call with the current mode only logs. Entering video mode takes the first entry of
            // the endpoint's SSRC list, so that list must be non-empty, as refreshMode checks.
            if (newMode != mode) {
                if (newMode == MODE_VIDEO) {
                    videoSsrc = endpoint.getVideoSsrcs().get(0);
                    Preconditions.checkNotEqual(videoSsrc, 0);
                } else {
                    videoSsrc = 0;
                }
                final int oldMode = mode;
                mode = newMode;
                // The tray rebuilds its video views only when entering or leaving video mode; a
                // change from 0 to avatar mode does not trigger a rebuild.
                if (oldMode == MODE_VIDEO || newMode == MODE_VIDEO) {
                    tray.requestVideoViews2();
                }
            }
        }
    }

    public final void setZoom(final float zoom) {
        this.zoom = zoom;
    }

    public final void setDimmed(final boolean dimmed) {
        this.dimmed = dimmed;
    }

    public final void setHighlighted(final boolean highlighted) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            // The visual change is posted to the host and runs only when the flag actually
            // changes.
            host.post(new TrayVisibilityRunnable(this));
        }
    }

    private void loadAvatar() {
        final String gaiaId;
        final BabelAccount account;
        // Once a bitmap has loaded, nothing is requested again.
        if (bitmap == null) {
            account = host.view.hangoutSession.getAccount();
            // There are three paths: a participant with an avatar URL loads the image directly, a
            // PSTN endpoint uses a bundled resource, and any other tile looks up the avatar by
            // gaiaId through an AvatarRequest, whose response starts the image load.
            if (participant != null && participant.avatarUrl != null) {
                final MediaLoader loader = MediaLoader.getInstance();
                // Any previous image request is released before it is replaced, so a tile holds at
                // most one.
                if (imageRequest != null) {
                    loader.releaseRequest((CancellableTask) imageRequest);
                }
                imageRequest = new ImageRequest(new ResizedImageRequest(participant.avatarUrl,
                        account, AvatarDefaults.getAvatarSize()), this, true, null);
                // When submitRequest returns true the field is cleared; when it returns false the
                // request is kept, to be released or cancelled later.
                if (loader.submitRequest(imageRequest)) {
                    imageRequest = null;
                }
            } else {
                if (endpoint instanceof PstnEndpoint) {
                    setBitmap(BitmapFactory.decodeResource(host.view.getContext().getResources(),
                            2130838835));
                    // The PSTN bitmap is set synchronously, so no request is needed.
                    setMode(MODE_AVATAR);
                } else {
                    if (participant != null) {
                        gaiaId = participant.participantId.gaiaId;
                    } else {
                        // Without a participant, the endpoint must be a GaiaEndpoint; any other
                        // type throws.
                        Preconditions.checkState(endpoint instanceof GaiaEndpoint);
                        gaiaId = ((GaiaEndpoint) endpoint).getObfuscatedGaiaId();
                    }
                    // A lookup that is still outstanding is cancelled before a new one is
                    // submitted.
                    if (avatarRequest != null) {
                        avatarRequest.cancel();
                    }
                    final EntityLookupHandler lookupHandler = EntityLookupHandler.forAccount(account);
                    avatarRequest = new AvatarRequest(gaiaId, this);
                    lookupHandler.submitRequest(avatarRequest);
                }
            }
        }
    }

    private void useAvatarMode() {
        setMode(MODE_AVATAR);
        loadAvatar();
    }

    final void refreshMode() {
        // The avatar is used when the endpoint has no video SSRCs, its video is muted or its media
        // is blocked, or when video is not enabled and CpuInfo reports one CPU. With video
        // disabled on a four-CPU device, video mode is still chosen.
        if (endpoint.getVideoSsrcs().size() == 0 || endpoint.isVideoMuted() || endpoint.isMediaBlocked() ||
                !videoEnabled && CpuInfo.readCpuCount() == 1) {
            useAvatarMode();
        } else {
            setMode(MODE_VIDEO);
        }
        // The status icon is refreshed after every mode decision.
        updateStatusIcon();
    }

    /**
     * Uploads the current video frame or avatar as a texture.
     * @return whether the layout needs to be updated.
     */
    final boolean updateTextures() {
        boolean updateLayout = false;
        synchronized (mLock) {
            // On the first call after the surface is created, the GL state and texture ids are
            // reset and a layout update is requested.
            if (!surfaceReady) {
                glRenderer.initGl();
                remoteRenderer.initializeGLContext();
                textureId = 0;
                bitmapUploaded = false;
                textureName = 0;
                textureState = TEXTURE_NONE;
                surfaceReady = true;
                updateLayout = true;
            }
            if (mode == MODE_VIDEO) {
                // Pulls the latest remote frame; frameOutput reports whether the texture was
                // updated and whether the frame size changed.
                remoteRenderer.drawTexture(null, frameOutput);
                // Precedence is (not already remote and a new frame arrived) or the size changed;
                // a remote texture of unchanged size is not re-applied.
                if (textureState != TEXTURE_REMOTE && frameOutput.updatedTexture || frameOutput.frameSizeChanged) {
                    textureState = TEXTURE_REMOTE;
                    updateLayout |= updateTexture(remoteRenderer.getOutputTextureName(),
                            frameOutput.frameWidth, frameOutput.frameHeight);
                }
            }
            // Falls back to the avatar outside video mode or before the first remote frame, so a
            // video tile shows its avatar until a frame arrives.
            if (mode != MODE_VIDEO || textureState != TEXTURE_REMOTE) {
                if (!bitmapUploaded) {
                    // The previous avatar texture is deleted first, so a tile owns only one bitmap
                    // texture at a time.
                    if (textureId != 0) {
                        GlUtil.deleteTexture(textureId);
                    }
                    textureId = GlUtil.createBitmapTexture(getBitmap());
                }
                // Re-applied after a fresh upload or when the previous source was the remote
                // texture.
                if (!bitmapUploaded || textureState != TEXTURE_AVATAR) {
                    textureState = TEXTURE_AVATAR;
                    final Bitmap bitmap = getBitmap();
                    updateLayout |= updateTexture(textureId, bitmap.getWidth(), bitmap.getHeight());
                }

                bitmapUploaded = true;
            }

            // Each slide-animation step can also require a layout update.
            updateLayout |= slotLayout.advance();

            // Every path must leave a non-zero texture name; a zero name throws.
            Preconditions.checkNotEqual(textureName, 0);
            return updateLayout;
        }
    }

    /**
     * Applies a new texture and frame size; returns whether anything changed.
     */
    private boolean updateTexture(final int newTextureName, final int newFrameWidth, final int newFrameHeight) {
        // Returns false and changes nothing when the texture name, width and height all match.
        if (textureName != newTextureName || frameWidth != newFrameWidth || frameHeight != newFrameHeight) {
            textureName = newTextureName;
            glRenderer.setTextureId(textureName);

            frameWidth = newFrameWidth;
            frameHeight = newFrameHeight;
            // For example, a 640x480 frame gives an aspect ratio of about 1.333, which
            // updateClipRect uses to compute crops.
            aspectRatio = (float) frameWidth / frameHeight;
            Preconditions.checkState(aspectRatio > 0);
            // Sizes are recomputed before the animation and the tray callback run, so both see the
            // new dimensions.
            updateSizes();
            slotLayout.animateToCurrentSize();
            trayCallback.onTileChanged(this);
            return true  ;
        }
        return false;
    }

    final void setLeftOffset(final int newMargin) {
        // With bounds set, the placed rectangle shifts by the change in margin; moving from 8 to
        // 12 moves it 4 px right.
        if (!bounds.isEmpty()) {
            renderRect.left += newMargin - leftOffset;
            renderRect.right += newMargin - leftOffset;
            updateClipRect();
        }
        leftOffset = newMargin;
        rightOffset = 0;
        // rightOffset is always 0 here, so layoutRight is leftPadding plus leftOffset.
        layoutRight = leftPadding + leftOffset + rightOffset;
        final LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams) wrapper.getLayoutParams();
        params.setMargins(leftOffset, 0, rightOffset, 0);
        wrapper.setLayoutParams(params);
    }

    public final void setFocused(final boolean focused) {
        selected = focused;
        slotLayout.animateToCurrentSize();
    }

    public final void setBounds(final Rect newBounds, final int heightChange) {
        bounds.set(newBounds);
        // Only a height change resizes the tile and restarts the expand animation; otherwise the
        // bounds are just stored.
        if (heightChange != 0) {
            updateSizes();
            slotLayout.beginExpand();
        }
    }

    final float getAspectRatio() {
        return aspectRatio;
    }

    final int getTotalWidth() {
        return fullWidth + leftOffset + rightOffset;
    }

    final void updatePadding() {
        if (button.getDrawable() != null) {
            final int drawableWidth = button.getDrawable().getIntrinsicWidth();
            final int drawableHeight = button.getDrawable().getIntrinsicHeight();
            // -1 is Drawable's value for no intrinsic size and clears the padding; otherwise a 24
            // px icon with leftPadding 100 gets 76 px of left padding.
            if (drawableWidth != -1 && drawableHeight != -1) {
                button.setPadding(leftPadding - drawableWidth, 0, 0, bottomPadding - drawableHeight);
            } else {
                button.setPadding(0, 0, 0, 0);
            }
        }
    }

    final void updateStatusIcon() {
        final HangoutSession session = hangoutState.getSession();
        // Without a session or an endpoint, the icon is left unchanged.
        if (session != null && endpoint != null) {
            final Endpoint primary = session.getSecondaryEndpoint();
            // The media-blocked icon takes priority; next comes an icon for an endpoint whose MUC
            // JID matches the session's getSecondaryEndpoint; resource 0 clears the icon.
            if (endpoint.isMediaBlocked()) {
                button.setImageResource(2130838757);
            } else if (primary != null &&
                    primary.getEndpointMucJid().equals(endpoint.getEndpointMucJid())) {
                button.setImageResource(2130838657);
            } else {
                button.setImageResource(0);
            }
            updatePadding();
        }
    }

    final void setVideoEnabled(final boolean enabled) {
        Preconditions.checkMainThread();
        // The value must change; setting the current value again throws.
        Preconditions.checkNotEqual(enabled, videoEnabled);
        videoEnabled = enabled;
        refreshMode();
    }

    final boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * Places ourselves on the screen with our top-left corner at the target x coordinate.
     * @param topLeftX The x-position of the upper-left corner of the rectangle.
     */
    final int placeAt(final int topLeftX) {
        // With empty bounds nothing is placed and the previous layoutRight is returned.
        if (!bounds.isEmpty()) {
            final int left = topLeftX + leftOffset;
            // The rectangle is leftPadding wide and bounds.height() tall, starting bottomPadding
            // above bounds.bottom; bounds 500..600 with bottomPadding 100 give top 500 and bottom
            // 600.
            final int top = bounds.bottom - bottomPadding;
            final int right = topLeftX + leftOffset + leftPadding;
            final int bottom = top + bounds.height();
            renderRect.set(left, top, right, bottom);
            // Positioning the view is posted to the host; the GL clip is updated immediately.
            host.post(new TrayLayoutRunnable(this));
            updateClipRect();
        }
        return layoutRight;
    }

    final void setScrollOffset(final int scrollOffset) {
        synchronized (mLock) {
            // Held because onDrawFrame reads the clip rectangle under the same lock.
            this.scrollOffset = scrollOffset;
            updateClipRect();
        }
    }

    private void updateSizes() {
        final int height = bounds.height();
        // Avatar tiles, and video tiles before their first frame, are square: height by height.
        if (textureState != TEXTURE_REMOTE) {
            // Set square renderers
            fullWidth = fullHeight = height;
        } else if (aspectRatio < 1) {
            fullWidth = (int) (height * MIN_PORTRAIT_SCALE + 0.5f);
            fullHeight = (int) (height * MIN_PORTRAIT_SCALE + 0.5f);
        } else {
            fullWidth = (int) (height * MAX_LANDSCAPE_ASPECT + 0.5f);
            fullHeight = (int) (height * MAX_PORTRAIT_SCALE + 0.5f);
        }
    }

    private void updateClipRect() {
        clipRect.set(renderRect);
        // Converts placed coordinates into view coordinates by removing the horizontal scroll.
        clipRect.offset(-scrollOffset, 0);

        if (bounds.isEmpty() || clipRect.isEmpty()) {
            visible = false;
        } else if (clipRect.right < bounds.left || clipRect.left >= bounds.right) {
            visible = false;
        } else {
            final float clippedAspect = clipRect.width() / (float) clipRect.height();
            // Clip the height if the clip is too wide, the width if it is too tall.

            // Then independently clip the percentage from each side.
            float t = 0;
            float b = 0;
            float l = 0;
            float r = 0;
            // Fractions are cropped from each side. With aspect 1.5 and a clip of 2.0, top and
            // bottom each lose (0.667 - 0.5) * 1.5 / 2 = 0.125; with a clip of 1.0, left and right
            // each lose 0.5 / 1.5 / 2 = 0.167.
            if (clippedAspect > aspectRatio) {
                // Clip the vertical.
                b = t = (1 / aspectRatio - 1 / clippedAspect) * aspectRatio / 2;
                // a: aspect, c: clipped
                // 1 / a - 1 / c / (1 / a) = a * (1 / a - 1 / c)
            } else {
                // Clip the horizontal.
                r = l = (aspectRatio - clippedAspect) / aspectRatio / 2;
                // a: aspect, c: clipped
                // a - c / a = (a - c) / a
            }

            // Convert back to a pixel value that will be reduced by the percentages.
            int w = (int) (bounds.height() * aspectRatio + 0.5f);
            // w is the frame width at bounds height, enlarged by any vertical crop; height 90 at
            // aspect 1.5 gives 135, and with t = 0.125 it becomes 135 / 0.75 = 180.
            if (t != 0 || b != 0) {
                w = (int) (w / (1 - t - t));
            }

            // Parts hanging past the bounds add to the side's crop; 18 px past the left edge with
            // w = 180 adds 0.1 to l.
            if (clipRect.left < bounds.left) {
                l += (float) (bounds.left - clipRect.left) / w;
                clipRect.left = bounds.left;
            }
            if (clipRect.right > bounds.right) {
                r += (float) (clipRect.right - bounds.right) / w;
                clipRect.right = bounds.right;
            }

            // The crop fractions go to the renderer, and clipRect has already been clamped to the
            // bounds.
            glRenderer.setCrop(l, t, r, b);
            visible = true;
        }
    }

    @Override
    public final void onDrawFrame(final GL10 glUnused) {
        synchronized (mLock) {
            if (visible) {
                // Pending participants are drawn at half the zoom.
                final float scale = isPendingCall() ? zoom / 2.0f : zoom;
                // Dimmed tiles are drawn with a 0.5 factor, others with 1.0.
                glRenderer.draw(clipRect, scale, dimmed ? 0.5f : 1.0f);
            }
        }
    }

    @Override
    public final void onStop() {
        synchronized (mLock) {
            // Zeroing textureName makes getTextureId throw after the tile stops.
            container.removeView(wrapper);
            remoteRenderer.release();
            textureName = 0;
            if (avatarRequest != null) {
                avatarRequest.cancel();
                avatarRequest = null;
            }
            if (imageRequest != null) {
                imageRequest.cancel();
                imageRequest = null;
            }
            hangoutState.removeListener(stateListener);
        }
    }

    // ----------------------------------------------------------------------------------------
    // ResponseListener methods for EntityLookupHandler.
    @Override
    public final void onRequestResponse(final String requestId, final String avatarUrl, final AvatarRequest request,
                                        final String name, final BabelAccount account) {
        // The lookup is finished; the returned URL is loaded through MediaLoader, as on
        // loadAvatar's direct path.
        avatarRequest = null;
        if (imageRequest != null) {
            MediaLoader.getInstance().releaseRequest((CancellableTask) imageRequest);
        }
        imageRequest = new ImageRequest(new ResizedImageRequest(avatarUrl, account, AvatarDefaults.getAvatarSize()),
                                        this, true, null);
        if (MediaLoader.getInstance().submitRequest(imageRequest)) {
            imageRequest = null;
        }
    }

    @Override
    public final void onResponse(final AvatarRequest avatar) {
        // This response carries no URL, so only the pending lookup is cleared and no image load
        // starts.
        avatarRequest = null;
    }
    // End of ResponseListener methods

    // ----------------------------------------------------------------------------------------
    // ImageLoadCallback methods.
    @Override
    public final void onImageLoaded(final CachedBitmap cached, final GifDecoder gifDecoder, final boolean pending,
                                    final ImageRequest request, final boolean notifyUi) {
        Preconditions.checkNull(gifDecoder);
        // A null cache entry or a null bitmap leaves the current bitmap in place.
        final Bitmap bitmap = cached == null ? null : cached.getBitmap();
        if (bitmap != null) {
            setBitmap(bitmap);
        }
        // While pending is true, imageRequest is kept so that onStop still cancels it.
        if (!pending) {
            imageRequest = null;
        }
    }
}
