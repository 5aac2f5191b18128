/*
 * A singleton camera manager that shows the preview on a SurfaceTexture instead of a
 * SurfaceHolder. When a camera's parameters are prepared, it turns off video stabilization if the
 * camera reports support for it. It also records once, in the per-camera settings, whether both
 * auto-exposure and auto-white-balance locks are available. The lock query and the lock setter
 * read that cached flag, so they only give useful answers after initializeCameraLocked has run for
 * that camera. Setting a texture triggers onNewPreviewSurfaceSet, and clearing it triggers
 * onPreviewSurfaceCleared.
 */
package com.google.android.videochat;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.google.android.videochat.util.VcLog;
import com.google.android.videochat.util.Preconditions;

import java.io.IOException;

/**
 * Camera manager for Ice Cream Sandwich.
 */
final class CameraManagerICS extends CameraManager {
    /** Singleton Object */
    private static volatile CameraManagerICS sInstance;
    private static final Object sInstanceLock = new Object();

    /**
     * Surface texture used to draw frames.
     * @see #setPreviewSurfaceTexture(SurfaceTexture)
     */
    private SurfaceTexture mSurfaceTexture;

    /** Singleton accessor. */
    public static CameraManager getInstance() {
        return getICSInstance();
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once an instance
     * exists, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    private static CameraManagerICS getICSInstance() {
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new CameraManagerICS();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected final void initializeCameraLocked(Camera.Parameters p, CameraSpecificSettings s) {
        // Turn video stabilization off where it is supported.
        if ("true".equals(p.get("video-stabilization-supported"))) {
            p.set("video-stabilization", "false");
        }

        // The flag makes this read happen once per settings object, and it also lets
        // arePreview3ALocksSupportedLocked tell "not read yet" apart from "unsupported".
        if (!s.haveReadCameraParameters) {
            // ICS has support for AE/AWB locks.
            s.cameraSupports3ALocks =
                    (p.isAutoExposureLockSupported() && p.isAutoWhiteBalanceLockSupported());
            s.haveReadCameraParameters = true;
        }
    }

    @Override
    public final void setPreview3ALocksLocked(boolean lock, Camera camera,
            CameraSpecificSettings s) {
        if (!s.cameraSupports3ALocks) {
            VcLog.debug("vclib", "Current camera does not support AE/AWB locks.");
            return;
        }
        // Parameters are fetched, changed and written back, so every other camera setting keeps
        // its current value; both locks move together because support was recorded only when both
        // exist.
        Camera.Parameters p = camera.getParameters();
        p.setAutoExposureLock(lock);
        p.setAutoWhiteBalanceLock(lock);
        camera.setParameters(p);
    }

    @Override
    public final boolean arePreview3ALocksSupportedLocked(CameraSpecificSettings s) {
        // Both misuse cases log and answer false instead of throwing, so a caller cannot tell them
        // apart from a camera that truly lacks the locks.
        if (s == null) {
            VcLog.error("vclib", "Calling arePreview3ALocksSupported without a current camera!");
            return false;
        } else if (!s.haveReadCameraParameters) {
            VcLog.error("vclib", "Calling arePreview3ALocksSupported before reading camera parameters!");
            return false;
        }
        return s.cameraSupports3ALocks;
    }

    @Override
    protected final boolean setSurfaceOnCameraLocked(Camera camera) {
        boolean ok = true;
        // On IOException the error goes to mCallback.onCameraOpenError and the method returns
        // false; otherwise it returns true.
        try {
            camera.setPreviewTexture(mSurfaceTexture);
        } catch (IOException ex) {
            VcLog.error("vclib", "setPreviewTexture failed");
            ok = false;
            mCallback.onCameraOpenError(ex);
        }
        return ok;
    }

    /**
     * Sets the SurfaceTexture that the preview should be rendered onto.
     */
    public final void setPreviewSurfaceTexture(SurfaceTexture texture) {
        if (VcLog.isDebugEnabled()) {
            VcLog.debug("vclib", "setPreviewSurfaceTexture " + texture + " state=" + getCameraState());
        }
        mSurfaceTexture = texture;
        // The required thread depends on the direction: a new texture must be set on the camera
        // thread, and clearing it must happen on the main thread.
        if (mSurfaceTexture != null) {
            Preconditions.checkOnCameraThread();
            onNewPreviewSurfaceSet();
        } else {
            Preconditions.checkMainThread();
            onPreviewSurfaceCleared();
        }
    }

    /**
     * Always reports success without touching the camera.
     */
    @Override
    protected final boolean restorePreviewCallback() {
        // Unused in ICS.
        return true;
    }
}
