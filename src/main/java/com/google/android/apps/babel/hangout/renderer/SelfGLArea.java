/*
 * Draws the self tile on the GL thread, switching between a live camera texture and an avatar
 * bitmap texture. onStart shows the avatar and wires listeners, onResume starts the camera unless
 * video is muted or the earpiece is on, and onPause suspends the camera. mode is the requested
 * source, set on the main thread; renderState is what the GL thread last set up for. onDrawFrame
 * reads both under mLock, picks a texture, refreshes the aspect ratio and crop, and draws.
 * Subclasses supply the renderer and its frame geometry callbacks.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AvatarDefaults;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.hangout.CameraIdMapper;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.CameraSpecification;
import com.google.android.videochat.LocalState;
import com.google.android.videochat.SelfRenderer;
import com.google.android.videochat.Size;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.GlUtil;
import com.google.android.videochat.util.Preconditions;

import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the self view: either the local camera preview or the user's avatar.
 */
abstract class SelfGLArea<SelfRendererType extends SelfRenderer> extends BaseRenderer {
    /** Values of {@link #mode}. */
    static final int MODE_AVATAR = 1;
    static final int MODE_LOCAL_VIDEO = 2;

    /** Values of {@link #renderState}. */
    static final int RENDER_STATE_AVATAR = 1;
    static final int RENDER_STATE_LOCAL_VIDEO = 2;

    /**
     * Captured in onStart from the local audio device state. When true, onResume keeps the avatar
     * instead of starting the camera.
     */
    boolean earpieceOn;

    /**
     * Camera frame size written by geometry callbacks such as SelfFrameGeometryListener. Read when
     * the first video frame is drawn.
     */
    protected int frameWidth;
    protected int frameHeight;

    /**
     * Set by toggleVideo so that repeated toggles are ignored. suspendCamera clears it.
     */
    volatile boolean cameraTransitioning;

    protected final GLAreaHost renderHost;

    /**
     * Assigned by the subclass constructor after this constructor returns, so it is still null
     * during the base constructor.
     */
    protected SelfRendererType selfRenderer;
    protected final FrameGeometryCallbacks rendererCallbacks;

    protected final GlFrameRenderer selfSurface;

    protected final HangoutManager callManager = HangoutManager.getInstance();

    private final EndpointAudioListener callStateObserver =
            new EndpointAudioListener(this);

    private WindowManager windowManager;
    protected int mDeviceOrientation;
    protected boolean mirrored;

    private final CameraIdMapper cameraUtil;

    protected final RelativeLayout selfContainer;

    protected boolean cameraActive;

    /**
     * Texture the renderer draws camera frames into. Fetched again on each new GL context.
     */
    protected int outputTextureName = 0;
    protected int cameraTextureId = 0;

    final ImageButton selfButton;

    private final CameraStateListener cameraStateListener = new CameraStateListener(this);

    /**
     * Null until an avatar is loaded. getBitmap falls back to the default avatar.
     */
    Bitmap selfBitmap;
    /**
     * When false, the next avatar frame uploads getBitmap into a new texture.
     */
    boolean bitmapUploaded;

    /**
     * Guards the mode and the self bitmap.
     */
    protected final Object mLock = new Object();

    /**
     * Must be set with mLock held.
     */
    protected volatile int mode = 0;
    /**
     * 0 after a new GL context, which forces the next frame to redo the surface setup.
     */
    protected volatile int renderState = 0;

    /**
     * Target ratios for local video on Ice Cream Sandwich or later: 2:3 for portrait sources and
     * 3:2 for landscape ones.
     */
    private final float portraitAspectRatio = 0.6666667f;
    private final float landscapeAspectRatio = 1.5f;

    public SelfGLArea(GLAreaHost host) {
        renderHost = host;

        // Runs before the subclass constructor body, so implementations may only depend on this
        // object itself.
        rendererCallbacks = createRendererCallbacks();

        selfSurface = new GlFrameRenderer("self");
        WindowManager wm =
                (WindowManager) host.view.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager = wm;
        cameraUtil = new CameraIdMapper();

        selfContainer = (RelativeLayout) renderHost.getParentGroup().findViewById(R.id.self_view_container);
        // The button fills the self view container and sends clicks to SelfButtonClickListener.
        selfButton = new ImageButton(selfContainer.getContext(), null,
                android.R.attr.borderlessButtonStyle);

        selfButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        selfButton.setContentDescription(renderHost.view.getContext().getResources().getString(R.string.cd_hang_button_selfview));
        selfContainer.addView(selfButton);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selfButton.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        selfButton.setLayoutParams(params);
        selfButton.setOnClickListener(new SelfButtonClickListener(this));

        renderHost.view.layoutRenderer.setSelfViewChangedCallback(new SelfViewChangedCallback(this));
    }

    public final SelfRenderer getSelfRenderer() {
        return selfRenderer;
    }

    /**
     * Returns null when CameraIdMapper reports no default camera (-1). Otherwise it pairs the
     * camera id with that camera's preview size.
     */
    protected static CameraSpecification defaultCameraSpecification() {
        int cameraId = CameraIdMapper.getDefaultCameraId();
        if (cameraId == -1) {
            return null;
        }
        return new CameraSpecification(cameraId, CameraIdMapper.getPreviewSize(cameraId));
    }

    protected boolean usesSmallCorner() {
        return false;
    }

    protected void throwNotSupported() {
        throw new IllegalStateException();
    }

    protected void onAfterSetup() {
    }

    @Override
    public void onStart() {
        super.onStart();

        LocalState localState = VideoChat.getInstance().getLocalState();
        // A null local state counts as the earpiece being off.
        earpieceOn = localState != null && localState.mAudioDeviceState == AudioDeviceState.EARPIECE_ON;

        // The mute state is copied from the session to the controller only when the call state is
        // 2.
        if (renderHost.view.hangoutSession.getCallState() == 2) {
            HangoutSession session = callManager.getSession();
            boolean audioMuted = session.isAudioMuted();
            renderHost.view.callController.setAudioMuted(audioMuted);
        }

        // The avatar stays up until onResume decides whether to start the camera.
        showAvatar();

        if (renderHost.isVanityMode()) {
            renderHost.view.layoutRenderer.placeSelfFrameInVanity(2);
        } else {
            Preconditions.assertFalse(usesSmallCorner());
            renderHost.view.layoutRenderer.placeSelfFrameInSmallCorner(2);
        }
        callManager.addListener(callStateObserver);

        // Initial orientation. onDrawFrame rechecks it on every frame.
        mDeviceOrientation =
                GLView.rotationToDegrees(windowManager.getDefaultDisplay().getRotation());

        callManager.addListener(cameraStateListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        HangoutSession session = callManager.getSession();
        // A null session counts as video not muted, so the camera starts unless the earpiece is
        // on.
        boolean videoMuted = session != null && !session.isVideoEnabled();
        final boolean shouldViewCamera = !videoMuted && !earpieceOn;
        if (shouldViewCamera) {
            startCamera();
            publishVideoMuteState(false /* videoMuted */);
        } else {
            showAvatar();
        }
        // The controller's video mute state always mirrors the choice made above.
        renderHost.view.callController.setVideoMuted(!shouldViewCamera);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Also switches back to the avatar and publishes video as muted.
        suspendCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the two listeners that onStart added.
        callManager.removeListener(callStateObserver);
        callManager.removeListener(cameraStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selfRenderer.release();
    }

    // GLSurfaceRenderer callbacks ====================================================

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The GL context must be initialized before the output texture name can be read.
        selfRenderer.initializeGLContext();
        outputTextureName = selfRenderer.getOutputTextureName();

        selfRenderer.setDeviceOrientation(mDeviceOrientation);

        selfSurface.initGl();

        // Reset the texture state for the new context.
        bitmapTextureName = 0;
        bitmapUploaded = false;
        sourceId = 0;
        // With sourceId and renderState at 0, the next frame reruns updateSourceSize and the
        // mirroring setup for whichever source it draws. Old texture names belong to the lost
        // context, so they are zeroed, not deleted.
        renderState = 0;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        selfSurface.setSurfaceSize(width, height);
    }

    /**
     * sourceHeight and sourceDepth cache the last width and height passed to updateSourceSize, and
     * aspectRatio is that width divided by that height.
     */
    private int sourceId = 0;
    private int sourceHeight;
    private int sourceDepth;
    private float aspectRatio = 1.0f;
    private int bitmapTextureName = 0;

    /**
     * Update the last known aspect ratio for the source image.
     *
     * @return True if size has changed.
     */
    private boolean updateSourceSize(int textureId, int width, int height) {
        // Acts only when the texture id, width or height differs from the cached value. It reads
        // renderState, so callers must set renderState first.
        boolean wasUpdated = false;
        if ((sourceId != textureId) || (sourceHeight != width) || (sourceDepth != height)) {
            sourceId = textureId;
            selfSurface.setTextureId(sourceId);
            sourceHeight = width;
            sourceDepth = height;
            // Example: a 640x480 frame gives 1.333.
            aspectRatio = width / (float) height;
            Preconditions.assertTrue(aspectRatio > 0.0f);
            if (AndroidCompat.isIceCreamSandwichOrLater()) {
                if (renderState == RENDER_STATE_AVATAR) {
                    renderHost.view.layoutRenderer.setSelfAspectRatio(aspectRatio, 1.0f, false);
                } else {
                    // On this path, a 640x480 video source (1.333, above 1) requests the 1.5
                    // landscape target with the flag true. A 480x640 source requests 0.667.
                    if (aspectRatio > 1.0) {
                        renderHost.view.layoutRenderer.setSelfAspectRatio(aspectRatio, landscapeAspectRatio, true);
                    } else {
                        renderHost.view.layoutRenderer.setSelfAspectRatio(aspectRatio, portraitAspectRatio, true);
                    }
                }
            } else {
                if (renderState == RENDER_STATE_AVATAR) {
                    renderHost.view.layoutRenderer.setSelfAspectRatio(aspectRatio, 1.0f, false);
                } else {
                    // Before Ice Cream Sandwich, video uses its own ratio as the target.
                    renderHost.view.layoutRenderer.setSelfAspectRatio(aspectRatio, aspectRatio, false);
                }
            }
            wasUpdated = true;
        }
        return wasUpdated;
    }

    /**
     * Crops the texture so the source fills layoutScreenRect without stretching. left and top are
     * extra margins, in texture fractions, added to each side.
     */
    protected final void layoutSelfFrame(Rect layoutScreenRect, float left, float top) {
        float cropTop = 0.0f;
        float layoutScreenAspect = (float) layoutScreenRect.width() / layoutScreenRect.height();
        float cropBottom;
        float cropRight;
        float cropLeft;
        if (layoutScreenAspect > aspectRatio) {
            // The layout is wider than the source: crop top and bottom.
            cropBottom = (1.0f / aspectRatio - 1.0f / layoutScreenAspect) * aspectRatio / 2.0f
                    * (1.0f - top * 2.0f);
            cropRight = 0.0f;
            cropLeft = 0.0f;
            cropTop = cropBottom;
        } else {
            // The layout is narrower than the source: crop left and right.
            cropLeft = cropRight = (aspectRatio - layoutScreenAspect) / aspectRatio / 2.0f
                    * (1.0f - left * 2.0f);
            cropBottom = 0.0f;
        }
        selfSurface.setCrop(cropLeft + left, cropTop + top, cropRight + left, cropBottom + top);
    }

    /**
     * Hook that runs only on frames where the camera texture updated, before the frame is encoded.
     */
    protected void onBeforeDrawTexture() {
    }

    /**
     * Render the currently active camera preview, or the avatar.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // Check for a device rotation every frame.
        int degrees =
                GLView.rotationToDegrees(windowManager.getDefaultDisplay().getRotation());
        // Tells the renderer about a rotation only when it changes.
        if (degrees != mDeviceOrientation) {
            mDeviceOrientation = degrees;
            selfRenderer.setDeviceOrientation(mDeviceOrientation);
        }

        // Holding the lock keeps mode and selfBitmap fixed for the whole frame.
        synchronized (mLock) {
            // Render the live preview if available.
            if (mode == MODE_LOCAL_VIDEO && !renderHost.view.layoutRenderer.isAnimating()) {
                // Update the camera preview if available
                boolean didUpdateTexture = selfRenderer.drawTexture(null, null);
                if (didUpdateTexture) {
                    onBeforeDrawTexture();
                }
                if (didUpdateTexture) {
                    selfRenderer.encodeFrame();
                }
                // On the first new frame after the avatar, the setup switches to the camera
                // texture. renderState is set before updateSourceSize because that method reads
                // it.
                if (didUpdateTexture && renderState != RENDER_STATE_LOCAL_VIDEO) {
                    renderState = RENDER_STATE_LOCAL_VIDEO;

                    updateSourceSize(outputTextureName, frameWidth, frameHeight);
                    selfSurface.setMirrored(mirrored);
                }
            }

            // Otherwise render the avatar bitmap.
            if (mode != MODE_LOCAL_VIDEO || renderState != RENDER_STATE_LOCAL_VIDEO) {
                // First load the image into a texture
                if (!bitmapUploaded) {
                    // The previous avatar texture is deleted before it is replaced.
                    if (bitmapTextureName != 0) {
                        GlUtil.deleteTexture(bitmapTextureName);
                    }
                    bitmapTextureName = GlUtil.createBitmapTexture(getBitmap());
                }

                // Set the rendering info
                if (!bitmapUploaded || renderState != RENDER_STATE_AVATAR) {
                    renderState = RENDER_STATE_AVATAR;
                    selfSurface.setOffset(0.0f, 0.0f);
                    // self image should not be mirrored
                    selfSurface.setMirrored(false);
                    updateSourceSize(bitmapTextureName, getBitmap().getWidth(),
                            getBitmap().getHeight());
                }
                bitmapUploaded = true;
            }

            // When the controller mode is 2, the last draw argument is 0.5 instead of 1.0.
            boolean dropHighlight = renderHost.view.callController.getMode() == 2;

            Rect layoutRect = renderHost.view.layoutRenderer.getSelfFrameRect();
            // Zero margins, so only the aspect crop applies.
            layoutSelfFrame(layoutRect, 0, 0);
            selfSurface.draw(layoutRect, 1.0f, dropHighlight ? 0.5f : 1.0f);
        }
    }

    private Bitmap getBitmap() {
        return selfBitmap != null ? selfBitmap : AvatarDefaults.getDefaultAvatar();
    }

    protected void setMode(int mode) {
        // Main thread only. Any value other than the two mode constants fails the assertion.
        Preconditions.checkMainThread();
        Preconditions.assertOneOf(mode, MODE_AVATAR, MODE_LOCAL_VIDEO);
        synchronized (mLock) {
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", String
                        .format(Locale.US, "SelfGLArea#setMode: this=%s old=%d new=%d", this, this.mode,
                                mode));
            }
            if (this.mode != mode) {
                this.mode = mode;
            }
        }
    }

    private void showAvatar() {
        setMode(SelfGLArea.MODE_AVATAR);
        // Only fetches when no bitmap is loaded yet. With a null avatar URL, the default avatar
        // stays.
        if (selfBitmap == null) {
            String url = renderHost.view.hangoutSession.getAccount().getAvatarUrl();
            if (url != null) {
                BabelAccount account = renderHost.view.hangoutSession.getAccount();
                ResizedImageRequest imageRequest =
                        new ResizedImageRequest(url, account, AvatarDefaults.getAvatarSize());
                // The loaded image is delivered to AvatarImageCallback.
                ImageRequest request = new ImageRequest(imageRequest, new AvatarImageCallback(this), true, null);
                MediaLoader.getInstance().submitRequest(request);
            }
        }
    }

    final void startCamera() {
        setMode(SelfGLArea.MODE_LOCAL_VIDEO);
        // Keeps the renderer's current camera and refreshes its preview size.
        int cameraId = selfRenderer.getCurrentCameraId();
        com.google.android.videochat.Size aspectRatio = CameraIdMapper.getPreviewSize(cameraId);
        selfRenderer.useCamera(new CameraSpecification(cameraId, aspectRatio));
        publishVideoMuteState(false /* videoMuted */);
    }

    final void suspendCamera() {
        // Guards against a renderer that has not been assigned yet. The flags below are cleared
        // either way.
        if (selfRenderer != null) {
            selfRenderer.suspendCamera();
            publishVideoMuteState(true /* videoMuted */);
            showAvatar();
        }
        cameraActive = false;
        cameraTransitioning = false;
    }

    /**
     * Stores the loaded avatar bitmap; it is uploaded on the next frame.
     */
    void setSelfBitmap(Bitmap bitmap) {
        // A null bitmap fails the assertion.
        Preconditions.assertNotNull(bitmap);
        synchronized (mLock) {
            selfBitmap = bitmap;
            // Forces the next avatar frame to re-upload the texture.
            bitmapUploaded = false;
        }
    }

    void updateAudioMuted(boolean audioMuted) {
        renderHost.view.callController.setAudioMuted(audioMuted);
    }

    /**
     * Starts the camera if the avatar is shown, else suspends it.
     */
    boolean toggleVideo() {
        // Read without the lock, relying on mode being volatile.
        boolean avatarShown = mode == MODE_AVATAR;
        // While the flag is set, the call changes nothing and returns whether the avatar is shown
        // now.
        if (!cameraTransitioning) {
            cameraTransitioning = true;
            if (avatarShown) {
                startCamera();
            } else {
                suspendCamera();
            }
            HangoutSession session = callManager.getSession();
            if (session != null) {
                session.setVideoEnabled(avatarShown);
            }
            // Returns whether the avatar is shown after the call. Example: in avatar mode with no
            // transition running, it starts the camera, enables session video and returns false.
            avatarShown = !avatarShown;
        }
        return avatarShown;
    }

    void switchCamera() {
        // Moves to the next camera in CameraIdMapper order, using that camera's preview size.
        int cameraId = CameraIdMapper.getNextCameraId(selfRenderer.getCurrentCameraId());
        Size size = CameraIdMapper.getPreviewSize(cameraId);
        selfRenderer.useCamera(new CameraSpecification(cameraId, size));
    }

    /**
     * Moves the self view container over the current self frame.
     */
    void updateSelfViewLayout() {
        Rect selfFrameRect = renderHost.view.layoutRenderer.getSelfFrameRect();
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "Self view set to: " + selfFrameRect);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selfContainer.getLayoutParams();
        // The container takes the self frame's size and is pinned to the bottom right. Example: a
        // 1080-wide surface and a frame right edge of 1040 give a rightMargin of 40.
        layoutParams.width = selfFrameRect.right - selfFrameRect.left;
        layoutParams.height = selfFrameRect.bottom - selfFrameRect.top;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.rightMargin = surfaceWidth - selfFrameRect.right;
        layoutParams.bottomMargin = surfaceHeight - selfFrameRect.bottom;
        selfContainer.setLayoutParams(layoutParams);
        // In vanity mode, the button takes neither focus nor clicks.
        if (renderHost.isVanityMode()) {
            selfButton.setFocusable(false);
            selfButton.setClickable(false);
        } else {
            selfButton.setFocusable(true);
            selfButton.setClickable(true);
        }
    }

    private static void publishVideoMuteState(final boolean videoMuted) {
        // Only publish once media is connected.
        if (VideoChat.getInstance().getCurrentCall() != null &&
                VideoChat.getInstance().getCurrentCall().isMediaConnected()) {
            VideoChat.getInstance().publishVideoMuteState(videoMuted);
        }
    }

    /**
     * Called from the base constructor.
     */
    protected abstract FrameGeometryCallbacks createRendererCallbacks();
}
