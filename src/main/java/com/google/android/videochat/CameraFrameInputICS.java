/*
 * Feeds camera preview frames into a GL renderer. initializeGLContext creates a texture-backed
 * SurfaceTexture, hands it to the camera and gives its texture to the renderer. The
 * frame-available listener raises a flag under a shared lock. render, on the GL side, consumes
 * that flag, latches the newest image and combines the camera's transform with the matrix chosen
 * by setRotation. It then renders the result into the output texture that getOutputTextureName
 * reports.
 */
package com.google.android.videochat;

import android.graphics.SurfaceTexture;

import com.google.android.videochat.util.MatrixUtils;
import com.google.android.videochat.util.GlUtil;
import com.google.android.videochat.util.NamedRateCounter;

final class CameraFrameInputICS {

    private final RendererManager mRendererManager;
    private final CameraManagerICS mCamera;
    private int mCameraRendererID = -1;
    private SurfaceTexture mCameraSurfaceTexture;

    /**
     * Written by the SurfaceTexture listener and consumed by render; mSelfFrameReadyLock makes the
     * read-and-clear in render atomic with the listener's set.
     */
    volatile boolean mSelfFrameReady = false;
    final Object mSelfFrameReadyLock = new Object();
    private final NamedRateCounter mCameraStopWatch = new NamedRateCounter("SelfVideo.camera");

    private final CameraInputData mCameraInputData = new CameraInputData();
    private final float[] mCameraTransformMatrix = new float[16];
    private final float[] mSelfViewTransformMatrix = new float[16];
    private int mCameraOutputTextureName;
    /**
     * Reset to -1 on each GL initialization, so it stays -1 until the first frame from the new
     * SurfaceTexture is latched.
     */
    private long mLastCameraFrameTimeNs;
    private float[] mRotationTransform;

    CameraFrameInputICS(RendererManager rendererManager, CameraManagerICS camera) {
        mRendererManager = rendererManager;
        mCameraRendererID = mRendererManager.instantiateRenderer(1);
        mCamera = camera;
    }

    final void initializeGLContext() {
        // Clearing first stops render from latching a frame that was signalled for the previous
        // SurfaceTexture.
        synchronized (mSelfFrameReadyLock) {
            mSelfFrameReady = false;
        }

        int cameraInputTextureName = GlUtil.createTexture();

        SurfaceTexture oldSurfaceTexture = mCameraSurfaceTexture;
        mCameraSurfaceTexture = new SurfaceTexture(cameraInputTextureName);
        mCameraSurfaceTexture
            .setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    synchronized (mSelfFrameReadyLock) {
                        mSelfFrameReady = true;
                    }
                }
            });
        mLastCameraFrameTimeNs = -1;
        // The camera is moved to the new SurfaceTexture before the old one is released, so the
        // preview never targets a released texture.
        mCamera.setPreviewSurfaceTexture(mCameraSurfaceTexture);
        if (oldSurfaceTexture != null) {
            oldSurfaceTexture.release();
        }
        mRendererManager.setIntParam(
            mCameraRendererID, "sub_intex", cameraInputTextureName);

        mRendererManager.initializeGLContext(mCameraRendererID);
        // Read only after the renderer's GL initialization, which is where the output texture is
        // created.
        mCameraOutputTextureName =
            mRendererManager.getIntParam(mCameraRendererID, "sub_outtex");
    }

    final void release() {
        mCamera.setPreviewSurfaceTexture(null);
        if (mCameraSurfaceTexture != null) {
            mCameraSurfaceTexture.release();
            mCameraSurfaceTexture = null;
        }
        mRendererManager.releaseRenderer(mCameraRendererID);
    }

    final boolean render() {
        boolean frameReady;
        // Render our instance of the camera.
        synchronized (mSelfFrameReadyLock) {
            frameReady = mSelfFrameReady;
            if (mSelfFrameReady) {
                // Cleared inside the lock, so a frame signalled right after the read sets the flag
                // again and is picked up on the next call.
                mSelfFrameReady = false;
            }
        }
        if (frameReady) {
            // Latches only the newest image, so several frames signalled between two render calls
            // collapse into one rendered frame.
            mCameraSurfaceTexture.updateTexImage();
            mLastCameraFrameTimeNs = mCameraSurfaceTexture.getTimestamp();

            // Process camera input texture.
            mCameraSurfaceTexture.getTransformMatrix(mCameraTransformMatrix);
            // The product goes into a matrix reused on every frame; mCameraInputData holds a
            // reference to that same array rather than a copy.
            MatrixUtils.multiplyMatrices(
                    mCameraTransformMatrix, mRotationTransform, mSelfViewTransformMatrix);
            mCameraInputData.selfFrameTransform = mSelfViewTransformMatrix;

            // Render the frame.
            mRendererManager.renderFrame(mCameraRendererID, mCameraInputData, null);
        }
        // True only when a new camera image was rendered during this call.
        return frameReady;
    }

    final CameraManager getCamera() {
        return mCamera;
    }

    final void setFlipNeeded(boolean flipNeeded) {
        // The renderer takes only int parameters, so the flag is encoded as 1 or 0.
        mRendererManager.setIntParam(mCameraRendererID, "sub_flipinput", flipNeeded ? 1 : 0);
    }

    final void setOutputSize(Size size) {
        mRendererManager.setIntParam(
                mCameraRendererID, "sub_outdims", size.getEncodedDimensions());
    }

    final long getMostRecentCameraFrameTimeNs() {
        return mLastCameraFrameTimeNs;
    }

    final void setRotation(int rotation) {
        switch (rotation) {
            case 0:
                mRotationTransform = MatrixUtils.getRotation0Matrix();
                break;
            case 90:
                mRotationTransform = MatrixUtils.getRotation90Matrix();
                break;
            case 180:
                mRotationTransform = MatrixUtils.getRotation180Matrix();
                break;
            case 270:
                mRotationTransform = MatrixUtils.getRotation270Matrix();
                break;
            // Any other angle, such as 45 or -90, falls back to the unrotated matrix.
            default:
                mRotationTransform = MatrixUtils.getRotation0Matrix();
        }
    }

    final int getOutputTextureName() {
        return mCameraOutputTextureName;
    }
}
