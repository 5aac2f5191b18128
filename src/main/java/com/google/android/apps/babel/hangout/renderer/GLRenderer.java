/*
 * Owns the three drawing areas and passes every surface and lifecycle callback to them in list
 * order: main video, then self area, then tray. onDrawFrame draws in that order with alpha
 * blending on, so the self view and the tray appear over the main video. The tray and the main
 * video share one lock object, and the main video listens to the tray so that tile changes reach
 * it.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.google.android.videochat.util.AndroidCompat;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the hangout's GL surface: the main video below, the self view and the participant
 * tray above it. Surface callbacks come on the GL thread, the lifecycle on the UI thread; both go
 * to every area in drawing order.
 */
final class GLRenderer implements GLSurfaceView.Renderer {
    /**
     * Shared by the tray and the main video; this renderer never locks it itself.
     */
    private final Object mLock = new Object();
    private final SelfGLArea<?> selfArea;
    private final MainVideoRenderer mainVideo;
    private final ArrayList<BaseRenderer> areas = new ArrayList<BaseRenderer>();

    GLRenderer(GLAreaHost host) {
        // The platform level picks the self area's class, and with it the camera path the self
        // renderer uses.
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            selfArea = new SelfGLAreaICS(host);
        } else {
            selfArea = new SelfGLAreaGB(host);
        }
        ParticipantTrayGLArea tray = new ParticipantTrayGLArea(host, mLock);
        mainVideo = new MainVideoRenderer(host, tray, mLock);
        // Wired only after both exist, since the main video's constructor takes the tray and the
        // tray then needs the main video as its listener.
        tray.setTrayListener(mainVideo);
        areas.add(mainVideo);
        areas.add(selfArea);
        areas.add(tray);
    }

    final SelfGLArea<?> getSelfArea() {
        return selfArea;
    }

    /** Debug: switches the main video between fitting and filling the surface. */
    final void toggleFitMode() {
        mainVideo.toggleFitMode();
        // Switching the fit mode shows no change until the layout is refreshed.
        mainVideo.refreshLayout();
    }

    final void onStart() {
        for (BaseRenderer area : areas) {
            area.onStart();
        }
    }

    final void onResume() {
        for (BaseRenderer area : areas) {
            area.onResume();
        }
    }

    final void onPause() {
        for (BaseRenderer area : areas) {
            area.onPause();
        }
    }

    final void onStop() {
        for (BaseRenderer area : areas) {
            area.onStop();
        }
    }

    final void onDestroy() {
        for (BaseRenderer area : areas) {
            area.onDestroy();
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // An opaque black clear and source-alpha blending are set once for each new surface,
        // before the areas create their own GL objects.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        for (BaseRenderer area : areas) {
            area.onSurfaceCreated(gl, config);
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        for (BaseRenderer area : areas) {
            area.onSurfaceChanged(gl, width, height);
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        for (BaseRenderer area : areas) {
            area.onDrawFrame(gl);
        }
    }
}
