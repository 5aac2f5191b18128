/*
 * Geometry callback that copies each new camera frame width and height into the self area,
 * discarding the centre arguments.
 */
package com.google.android.apps.babel.hangout.renderer;

/**
 * Records the camera frame size for the self area.
 */
final class SelfFrameGeometryListener extends FrameGeometryCallbacks {
    private SelfGLAreaGB area;

    SelfFrameGeometryListener(SelfGLAreaGB area) {
        super(area);
        this.area = area;
    }

    @Override
    public final void onFrameGeometryChanged(int frameWidth, int frameHeight,
                                 int frameXAlignedCenter, int frameYAlignedCenter) {
        // SelfGLArea reads these values when the first camera frame switches drawing to local
        // video.
        area.frameWidth = frameWidth;
        area.frameHeight = frameHeight;
    }
}
