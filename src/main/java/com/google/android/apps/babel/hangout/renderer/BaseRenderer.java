package com.google.android.apps.babel.hangout.renderer;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * One area of the hangout's GL surface. GLRenderer forwards the surface callbacks (GL thread)
 * and the lifecycle of the screen (UI thread) to each area; the surface size is kept here.
 */
public abstract class BaseRenderer implements GLSurfaceView.Renderer {
    protected int surfaceWidth;
    protected int surfaceHeight;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
