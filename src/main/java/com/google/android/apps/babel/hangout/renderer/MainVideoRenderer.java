/*
 * Draws the main hangout video on a GL surface, using the texture of one participant tile taken
 * from the tray. On the main thread, updateCurrentTile picks that tile, turns video on for it and
 * off for the previous one, and flags a redraw. On the render thread, onDrawFrame sets up GL once
 * per surface, fetches the tile's texture again when flagged, and draws it inside clipRect.
 * onStart registers the call listener with the hangout manager, and onStop removes it and clears
 * the tile.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Rect;

import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutSession;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.util.Preconditions;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class MainVideoRenderer extends BaseRenderer {
    /**
     * Region of the surface the video is drawn into; null when there is no current tile.
     */
    private Rect clipRect;
    private ParticipantRenderer currentTile;
    private boolean surfaceInitialized;
    private boolean needsRedraw;
    /**
     * Supplied by the caller and held by both main-thread and render-thread methods, so
     * currentTile, needsRedraw and clipRect are never seen half-updated.
     */
    private final Object mLock;
    private final HangoutManager hangoutManager = HangoutManager.getInstance();
    private final CallStateListener2 callListener = new CallStateListener2(this);
    /**
     * Passed to calculateClippingParams as the boxing allowance; a toggle takes effect only at the
     * next updateClipRect, such as through refreshLayout or a surface size change.
     */
    private boolean fitMode = true;
    private GLAreaHost hangoutContext;
    final ParticipantTrayGLArea tray;
    private final GlFrameRenderer videoRenderer;

    public MainVideoRenderer(final GLAreaHost hangoutApplicationContext,
            final ParticipantTrayGLArea tray, final Object lock) {
        this.hangoutContext = hangoutApplicationContext;
        mLock = lock;
        this.tray = tray;
        this.videoRenderer = new GlFrameRenderer("Main video");
    }

    @Override
    public final void onStart() {
        Preconditions.checkMainThread();
        hangoutManager.addListener(callListener);
    }

    @Override
    public final void onStop() {
        Preconditions.checkMainThread();
        hangoutManager.removeListener(callListener);
        synchronized (mLock) {
            currentTile = null;
            needsRedraw = false;
        }
    }

    final void toggleFitMode() {
        fitMode = !fitMode;
    }

    /**
     * Uses the tile of the session's secondary endpoint, falling back to the primary endpoint's
     * tile and then to the tray's active tile; with no session, or with video hidden, there is no
     * tile.
     */
    final void updateCurrentTile() {
        Preconditions.checkMainThread();
        synchronized (mLock) {
            final HangoutSession session = hangoutManager.getSession();
            final ParticipantRenderer oldCurrentTile = this.currentTile;
            currentTile = null;

            if (session != null && !hangoutContext.isVideoHidden()) {
                // search for the tile that is currently being shown in the
                // baseplate
                Endpoint targetVideo = session.getSecondaryEndpoint();
                if (targetVideo == null) {
                    targetVideo = session.getPrimaryEndpoint();
                }
                if (targetVideo != null) {
                  currentTile = tray.findTileByMucJid(targetVideo.getEndpointMucJid());
                }

                if (currentTile == null) {
                  currentTile = tray.findActiveTile();
                }
            }

            // Only a real change switches video and recomputes the clip, so repeated calls with
            // the same tile do nothing.
            if (currentTile != oldCurrentTile) {
                if (oldCurrentTile != null) {
                    oldCurrentTile.setVideoEnabled(false);
                }
                if (currentTile != null) {
                    currentTile.setVideoEnabled(true);
                }
                needsRedraw = true;

                tray.requestVideoViews2();

                updateClipRect();
            }
        }
    }

    @Override
    public final void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        // A new surface needs its GL state rebuilt, which the next onDrawFrame does.
        surfaceInitialized = false;
    }

    @Override
    public final void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        super.onSurfaceChanged(gl, width, height);
        updateClipRect();
    }

    private void updateClipRect() {
        Preconditions.checkUiOrRenderThread();

        synchronized (mLock) {
            // Early calls return here; onSurfaceChanged calls this method again once the size is
            // known.
            if (surfaceWidth <= 0 || surfaceHeight <= 0) {
                // EGL surface not yet configured
                return;
            }

            videoRenderer.setSurfaceSize(surfaceWidth, surfaceHeight);
            if (currentTile == null) {
                clipRect = null;
                return;
            }

            final float aspectRatio = currentTile.getAspectRatio();
            int clippingBorderWidth = 0;
            int clippingBorderHeight = 0;
            // A surface of 1000x500 with ratio 1.5 leaves 25% of the width empty, which is above
            // the 0.15 threshold, so 250 pixels are cropped and clipRect is (125,0,875,500) with
            // zero insets. With ratio 1.8 only 10% is empty, so fit mode crops nothing and the
            // insets become (0, 0.05). A non-positive ratio keeps the full surface.
            if (!(aspectRatio <= 0.f)) {
                // only bother with clipping and zooming if the aspect ratio
                // is not zero or negative
                final ClippingParams result = VideoLayoutManager.calculateClippingParams(
                        surfaceWidth, surfaceHeight,
                        aspectRatio,
                        fitMode);
                clippingBorderWidth = result.clippedWidth / 2;
                clippingBorderHeight = result.clippedHeight / 2;
                videoRenderer.setBoxInsets(
                        result.scaleX / 2.f,
                        result.scaleY / 2.f
                );
            }
            clipRect = new Rect(clippingBorderWidth, clippingBorderHeight,
                    surfaceWidth - clippingBorderWidth,
                    surfaceHeight - clippingBorderHeight);
        }
    }

    final void refreshLayout() {
        updateClipRect();
    }

    @Override
    public final void onDrawFrame(final GL10 gl) {
        synchronized (mLock) {
            // Forcing needsRedraw here binds the tile's texture id again against the new GL state.
            if (!surfaceInitialized) {
                videoRenderer.initGl();
                surfaceInitialized = true;
                needsRedraw = true;
            }
            if (needsRedraw && currentTile != null) {
                videoRenderer.setTextureId(currentTile.getTextureId());
                needsRedraw = false;
            }
            if (currentTile != null) {
                // The video is drawn at half brightness while the call controller reports mode 2.
                final boolean dim = hangoutContext.view.callController.getMode() == 2;
                videoRenderer.draw(clipRect, 1.f, dim ? .5f : 1.f);
            }
        }
    }

    /**
     * Changes to other tiles are ignored, because only the current tile's texture is drawn.
     */
    final void onTileChanged(final ParticipantRenderer tile) {
        synchronized (mLock) {
            if (tile == currentTile) {
                needsRedraw = true;
            }
        }
    }
}
