package com.google.android.apps.babel.hangout.renderer;

import com.google.android.videochat.SelfRendererICS;

/**
 * The self area from Ice Cream Sandwich on: the camera goes through a SurfaceTexture into the
 * renderer, and the effects of the effects panel apply to it.
 */
final class SelfGLAreaICS extends SelfGLArea<SelfRendererICS> implements EffectsController {
    private volatile int effects;
    private EffectsCallback effectsCallback;

    SelfGLAreaICS(GLAreaHost host) {
        super(host);
        selfRenderer = host.view.rendererManager.createSelfRendererICS(rendererCallbacks,
                defaultCameraSpecification());
    }

    @Override
    protected final FrameGeometryCallbacks createRendererCallbacks() {
        return new FrameGeometryCallbacks(this) {
            @Override
            public void onFrameGeometryChanged(int frameWidth, int frameHeight,
                    int frameXAlignedCenter, int frameYAlignedCenter) {
                SelfGLAreaICS.this.frameWidth = frameWidth;
                SelfGLAreaICS.this.frameHeight = frameHeight;
            }
        };
    }

    @Override
    public final int getEffects() {
        return effects;
    }

    @Override
    public final void setEffectsCallback(EffectsCallback callback) {
        effectsCallback = callback;
    }

    /**
     * Runs on the GL thread. An effect needs the encoder's larger effects budget; clearing it (0)
     * goes back to the plain one.
     */
    @Override
    public final void onItemUpdated(int effectId, Object payload) {
        effects = effectId;
        if (effectId == 0) {
            selfRenderer.useNoEffectsMaxEncodeVideoSpec();
            return;
        }
        selfRenderer.useWithEffectsMaxEncodeVideoSpec();
        if (effectsCallback != null) {
            effectsCallback.onEffectsShown();
        }
    }
}
