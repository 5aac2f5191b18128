package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.Renderer;
import com.google.android.videochat.Size;
import com.google.android.videochat.VideoSpecification;

/**
 * The self renderer's callbacks into its GL area: GL work goes to the GL thread, the output
 * texture and mirroring are kept for drawing. Subclasses keep the frame geometry.
 */
abstract class FrameGeometryCallbacks implements Renderer.SelfRendererThreadCallback {
    private final SelfGLArea<?> area;

    FrameGeometryCallbacks(SelfGLArea<?> area) {
        this.area = area;
    }

    @Override
    public void queueEventForGLThread(Runnable r) {
        area.renderHost.view.queueEvent(r);
    }

    @Override
    public void onOutputTextureNameChanged(int textureName) {
        area.outputTextureName = textureName;
        area.renderState = 0;
    }

    /** The largest frame the call sends, as 4:3 capture. */
    @Override
    public Size getIdealCaptureSize() {
        Size max = VideoSpecification.getOutgoingNoEffectsVideoSpec().getSize();
        int width = Math.max(max.width, max.height * 4 / 3);
        return new Size(width, width * 3 / 4);
    }

    @Override
    public void onCameraOpenError(Exception e) {
        BabelLog.warn("Babel", "Camera open failed: " + e);
        area.renderHost.post(new Runnable() {
            public void run() {
                area.suspendCamera();
            }
        });
    }

    /** A front camera's image is shown mirrored. */
    @Override
    public void onCameraOpened(boolean isFrontFacing) {
        area.mirrored = isFrontFacing;
        area.cameraTransitioning = false;
        area.cameraActive = true;
    }

    @Override
    public abstract void onFrameGeometryChanged(int frameWidth, int frameHeight,
            int frameXAlignedCenter, int frameYAlignedCenter);
}
