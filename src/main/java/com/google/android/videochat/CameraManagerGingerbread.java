package com.google.android.videochat;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.videochat.util.MemoryCacheApplication;
import com.google.android.videochat.util.VcLog;
import com.google.android.videochat.util.Preconditions;

import java.io.IOException;

/**
 * Camera manager for Gingerbread.
 */
final class CameraManagerGingerbread extends CameraManager {
    private static final boolean DEBUG = true;

    /** Singleton Object */
    private static volatile CameraManagerGingerbread sInstance;
    private static final Object sInstanceLock = new Object();

    /** Maximum number of out-of-memory errors we can take for camera callback buffers. */
    private static final int MAX_OOM_COUNT = 1;

    /** Number of camera callback buffers. */
    private static final int NUM_CAMERA_BUFFERS = 4;

    /**
     * Surface holder used to draw frames.
     * @see #setPreviewSurfaceHolder(SurfaceHolder)
     */
    private SurfaceHolder mSurfaceHolder;

    /** Callback we hand to the camera to forward frames on to the encoder. */
    private Camera.PreviewCallback mPreviewCallback;

    /** Orientation of the current device, or -1 if not yet known. */
    private int mDeviceOrientation = -1;

    /** Singleton Accessor. */
    public static CameraManager getInstance() {
        return getGingerbreadInstance();
    }

    private static CameraManagerGingerbread getGingerbreadInstance() {
        // Double-checked locking: volatile ensures other threads see the instance fully
        // constructed, and the second null check under sInstanceLock stops two threads from both
        // creating one.
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new CameraManagerGingerbread();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected final void initializeCameraLocked(Camera.Parameters p, CameraSpecificSettings s) {
        // Applies any orientation already given to setRotation to the newly initialized camera.
        // The parameters and settings arguments are not used here.
        setRotationParams();
    }

    @Override
    public final void setPreview3ALocksLocked(boolean lock, Camera camera,
            CameraSpecificSettings s) {
        VcLog.info("vclib", "Cannot set 3A locks in Gingerbread");
    }

    @Override
    public final boolean arePreview3ALocksSupportedLocked(CameraSpecificSettings s) {
        // Gingerbread has no AE/AWB lock API, so this always reports no support.
        return false;
    }

    @Override
    protected final boolean setSurfaceOnCameraLocked(Camera camera) {
        // A failed setPreviewDisplay is reported through onCameraOpenError, and false is returned.
        boolean ok = true;
        try {
            camera.setPreviewDisplay(mSurfaceHolder);
        } catch (IOException ex) {
            VcLog.error("vclib", "setPreviewDisplay() failed: " + ex);
            ok = false;
            mCallback.onCameraOpenError(ex);
        }
        return ok;
    }

    /**
     * Sets the surface holder to be used to draw preview frames. Platform-specific, only used
     * in the Gingerbread version.
     *
     * @param holder the surface holder
     */
    public final void setPreviewSurfaceHolder(SurfaceHolder holder) {
        // Must run on the main thread. A null holder clears the preview surface; any other holder
        // installs a new one.
        Preconditions.checkMainThread();
        mSurfaceHolder = holder;
        VcLog.debug("vclib", "setPreviewSurfaceHolder " + mSurfaceHolder);
        if (mSurfaceHolder != null) {
            onNewPreviewSurfaceSet();
        } else {
            onPreviewSurfaceCleared();
        }
    }

    /**
     * Sets the current device orientation and, if it changed, updates the camera's
     * rotation parameters.
     *
     * @param deviceOrientation the current device orientation
     */
    public final void setRotation(int deviceOrientation) {
        VcLog.debug("vclib", "setRotation " + deviceOrientation);
        // Only a changed value does any work, so repeating the same orientation never restarts the
        // preview. A change calls setRotationParams, which must run on the worker thread.
        if (deviceOrientation != mDeviceOrientation) {
            mDeviceOrientation = deviceOrientation;
            setRotationParams();
        }
    }

    /**
     * Sets the camera's display orientation, computed from the camera and device orientations.
     * The encoding rotation is computed alongside it for logging.
     */
    private void setRotationParams() {
        Preconditions.checkOnWorkerThread();

        synchronized (mCameraLock) {
            if (mDeviceOrientation == -1) {
                // No screen orientation was provided, so bail.
                if (VcLog.isDebugEnabled()) {
                    VcLog.debug("vclib", "setRotationParams bailing; no device orientation");
                }
                return;
            }

            CameraSpecificSettings settings = getCurrentCameraSettings();
            int displayOrientation;
            int encodingRotation;
            int cameraOrientation = settings.orientation;
            Camera camera = getCurrentCamera();
            int state = getCameraState();

            if (settings.cameraIsFrontFacing) {
                // Front: device 0 with camera 270 gives display (360 - 270 + 360) % 360 = 90 and
                // encoding 270. The extra +360 keeps the result non-negative for sums up to 720.
                displayOrientation = (360 - (mDeviceOrientation + cameraOrientation) + 360) % 360;
                encodingRotation = (mDeviceOrientation + cameraOrientation) % 360;
            } else {
                // Back facing camera.
                encodingRotation =
                        (cameraOrientation - mDeviceOrientation + 360) % 360;
                // Back: camera 90 with device 270 gives (90 - 270 + 360) % 360 = 180 for both
                // display and encoding.
                displayOrientation =
                        (cameraOrientation - mDeviceOrientation + 360) % 360;
            }

            if (VcLog.isDebugEnabled()) {
                VcLog.debug("vclib", "setRotation"
                        + " dev " + mDeviceOrientation
                        + " cameraOrientation " + cameraOrientation
                        + " displayOrientation " + displayOrientation
                        + " encode " + encodingRotation
                        + " isfront " + settings.cameraIsFrontFacing);
            }

            if (camera != null) {
                // When state bit 4 is set, the preview is stopped before the orientation change
                // and restarted after it. Otherwise only the orientation is set.
                if ((state & 4) != 0) {
                    VcLog.verbose("vclib", "setRotationParams calling stopPreview");

                    // Stop preview.
                    camera.stopPreview();
                }

                try {
                    camera.setDisplayOrientation(displayOrientation);
                } catch(RuntimeException ex) {
                    VcLog.errorWithThrowable("vclib",
                            "### CameraManager: set camera display orientation to " +
                            displayOrientation +
                            " failed!",
                            new RuntimeException());
                    // A failed orientation change is reported, but a running preview is still
                    // restarted below.
                    mCallback.onCameraOpenError(ex);
                }

                if ((state & 4) != 0) {
                    VcLog.verbose("vclib", "setRotationParams calling startPreview");

                    // Restart preview.
                    try {
                        camera.startPreview();
                    } catch (RuntimeException ex) {
                        VcLog.errorWithThrowable("vclib", "exception", ex);
                        mCallback.onCameraOpenError(ex);
                    }
                }
            }
        }
    }

    /**
     * Sets a callback to receive the frames.
     *
     * @param callback the callback to receive frames
     */
    @SuppressWarnings("hiding")
    public final void setCallback(Camera.PreviewCallback callback) {
        synchronized (mCameraLock) {
            VcLog.verbose("vclib", "setCallback");
            mPreviewCallback = callback;
            restorePreviewCallback();
        }
    }

    /**
     * Ends a callback, so we're not receiving any more frames.
     */
    public final void endCallback() {
        synchronized (mCameraLock) {
            // If state bit 4 is clear, nothing changes, and mPreviewCallback is kept for a later
            // restorePreviewCallback.
            if ((getCameraState() & 4) != 0) {
                VcLog.verbose("vclib", "endCallback");
                getCurrentCamera().setPreviewCallbackWithBuffer(null);
                mPreviewCallback = null;
            }
        }
    }

    /**
     * Hands a buffer back to the camera manager for further use. To be clear,
     * the device gave us this buffer to be filled, which we handed to the user
     * who's now returned it to us so we can return it to the device -- it is
     * NOT one of our buffers.
     *
     * @param buffer the buffer to send back to the camera
     */
    public final void returnBuffer(byte[] buffer) {
        synchronized (mCameraLock) {
            // The buffer is queued again only while state bit 4 is set. Otherwise it is dropped
            // and logged.
            if ((getCameraState() & 4) != 0) {
                getCurrentCamera().addCallbackBuffer(buffer);
            } else {
                VcLog.error("vclib", "returnBuffer with state " + getCameraState());
            }
        }
    };

    /**
     * Gets the current preview size. Platform-specific.
     *
     * @return the size to use for previews
     */
    public final Size getCurrentPreviewSize() {
        synchronized (mCameraLock) {
            return getCurrentCameraSettings().previewSize;
        }
    }

    @Override
    protected final boolean restorePreviewCallback() {
        // Takes no lock itself. setCallback calls it while holding mCameraLock. Returns true
        // without changes when state bit 4 is clear.
        boolean success = true;
        Camera camera = getCurrentCamera();
        int state = getCameraState();
        if ((state & 4) == 0) {
            VcLog.warn("vclib", "restorePreviewCallback called with state " + state);
        } else {
            // Drop the old callback before handing the camera new buffers.
            camera.setPreviewCallbackWithBuffer(null);

            // Set up camera buffers.
            Size previewSize = getCurrentCameraSettings().previewSize;
            // NV21 uses 12 bits per pixel, so 640x480 gives 640 * 480 * 12 / 8 = 460800 bytes. The
            // multiplication comes before the division by 8.
            int bufferSize = previewSize.width * previewSize.height *
                    ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
            boolean creationFailed = false;
            for (int i = 0; i < NUM_CAMERA_BUFFERS; ++i) {
                // The counter restarts for each buffer. With MAX_OOM_COUNT at 1, a buffer gets one
                // cache flush and a retry, and a second failure marks creation as failed.
                int oomCount = 0;
                while (true) {
                    try {
                        camera.addCallbackBuffer(new byte[bufferSize]);
                        break;
                    } catch (OutOfMemoryError ex) {
                        VcLog.logWithThrowable(5, "vclib",
                                "Out of memory creating camera buffers ", ex);
                        oomCount++;

                        if (oomCount <= MAX_OOM_COUNT) {
                            // We're going to try freeing some memory, force a cache flush.
                            MemoryCacheApplication.getInstance().clearAllCaches();
                        } else {
                            VcLog.warnFormatted("vclib", "Camera buffer init failed. Out of Memory.");
                            creationFailed = true;
                            // This leaves only the retry loop. Later buffers are still attempted,
                            // but the failure flag stays set.
                            break;
                        }
                    }
                }
            }

            // Buffers queued before the failure stay with the camera, but no callback is
            // installed, so no frames are delivered.
            if (creationFailed) {
                success = false;
                // We're done.  Disable everything.
                camera.setPreviewCallbackWithBuffer(null);
            } else {
                VcLog.verbose("vclib", "restorePreviewCallback calling setPreviewCallbackWithBuffer");
                camera.setPreviewCallbackWithBuffer(mPreviewCallback);
            }
        }
        return success;
    }
}
