/*
 * SelfGLArea variant that builds its renderer with createSelfRendererGB, using a
 * SelfFrameGeometryListener and the default camera specification. It adds a SelfViewGB to the self
 * container as a media overlay. setMode shows that view only in local video mode and hides it for
 * the avatar.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

import com.google.android.videochat.SelfRendererGB;
import com.google.android.videochat.SelfViewGB;

final class SelfGLAreaGB extends SelfGLArea<SelfRendererGB> {
    private final SelfViewGB selfView;

    public SelfGLAreaGB(GLAreaHost host) {
        super(host);
        selfRenderer =
                host.view.rendererManager.createSelfRendererGB(rendererCallbacks, defaultCameraSpecification());
        selfView = new SelfViewGB(renderHost.view.getContext());
        selfView.setZOrderMediaOverlay(true);
        selfContainer.addView(selfView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        selfView.setDeviceOrientation(mDeviceOrientation);
    }

    @Override
    protected final void setMode(int mode) {
        synchronized (mLock) {
            super.setMode(mode);
            // Runs under the same lock, so the visibility change is made with the mode change.
            selfView.setVisibility(mode == SelfGLArea.MODE_AVATAR ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected final FrameGeometryCallbacks createRendererCallbacks() {
        return new SelfFrameGeometryListener(this);
    }
}
