package com.google.android.videochat;

import android.hardware.Camera;
import android.util.Pair;

import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.CpuInfo;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VcLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks camera state as bits, chooses a camera, and opens it on a new thread once both a camera
 * spec and a preview surface are present.
 */
abstract class CameraManager {

    protected static final String TAG = "vclib";

    protected static final int CAMERA_STATE_CLOSED = 0;
    /**
     * mCameraState is a bitmask of these. For example, 3 means surface and spec are present, and 7
     * means surface, spec and running.
     */
    protected static final int MASK_HAS_PREVIEW_SURFACE = (1 << 0); // 1
    protected static final int MASK_HAS_CAMERA_SPEC = (1 << 1); // 2
    protected static final int MASK_CAMERA_RUNNING = (1 << 2); // 4

    private static final int DEFAULT_FRAME_RATE = 15;

    /*
     * A camera can be in one of these states:
     * CAMERA_STATE_CLOSED:           The camera is not open yet or it has been released
     * MASK_CAMERA_RUNNING:           The camera has been opened and the preview is running
     * MASK_HAS_PREVIEW_SURFACE:      We have a valid PreviewSurface to draw video on
     * MASK_HAS_CAMERA_SPEC;          We have a valid camera specification
     *                                specifying the desired camera and preview
     *                                settings (i.e., the cameraId and previewSize)
     * Legal transitions:
     * CAMERA_STATE_CLOSED -> MASK_HAS_PREVIEW_SURFACE
     *                     -> MASK_HAS_CAMERA_SPEC
     *     These transitions may take place in an arbitrary order. When both of these
     *     states are set, it will trigger the system to open the camera and switch to
     *     MASK_CAMERA_RUNNING state.
     * MASK_HAS_PREVIEW_SURFACE -> CAMERA_STATE_CLOSED when the camera is released
     *                          -> MASK_CAMERA_RUNNING when camera is started
     * MASK_HAS_CAMERA_SPEC -> CAMERA_STATE_CLOSED when the camera is released
     *                      -> MASK_CAMERA_RUNNING when camera is started
     * MASK_CAMERA_RUNNING -> MASK_HAS_PREVIEW_SURFACE when the camera is suspended
     *                     -> MASK_HAS_CAMERA_SPEC when the camera is suspended
     *     These transitions take place due to camera release.
     */
    private int mCameraState;

    /** Monotonically increasing clock time on which the most recent image was received. */
    private long mLastWallClockTimeNs = System.nanoTime();
    /** Most recent frame time supplied by the camera, in nanoseconds. */
    private long mLastSourceTimeNs;
    /** Most recent frame timestamp that was delivered to the client. */
    private long mLastTranslatedTimeNs;

    /**
     * Guards mCameraState, mCamera, mCallback and mRequestedOutputParams on the paths shown.
     */
    protected final Object mCameraLock = new Object();

    // Guards mCurrentCameraSettings.
    private final Object mCurrentCameraLock = new Object();

    private final int mNumAvailableCameras;
    private final CameraSpecificSettings[] mCameraSettings;
    private final int mFrontCameraCount;
    private CameraSpecification mDefaultCamera;
    private int mCurrentCameraIndex;
    // Synchronized with mCurrentCameraLock
    private CameraSpecificSettings mCurrentCameraSettings;

    private FrameOutputParameters mRequestedOutputParams;

    // Synchronized with mCameraLock.
    protected CameraManagerCallback mCallback;

    private Camera mCamera;

    /** Puts the class into an uninitialized state. */
    protected CameraManager() {
        // Any RuntimeException from the camera query, including the simulated one, leaves the
        // manager with zero cameras instead of failing construction.
        Pair<ArrayList<CameraSpecificSettings>, Integer> cameraInfo = null;
        try {
            cameraInfo = getCameraInfo();
        } catch (RuntimeException e) {
            VcLog.warnWithArgs(TAG, "Exception in getCameraInfo", e);
        }
        if (cameraInfo == null) {
            mNumAvailableCameras = 0;
            mCameraSettings = new CameraSpecificSettings[0];
            mFrontCameraCount = 0;
        } else {
            ArrayList<CameraSpecificSettings> cameraSettings = cameraInfo.first;
            mNumAvailableCameras = cameraSettings.size();
            mCameraSettings = new CameraSpecificSettings[mNumAvailableCameras];
            cameraSettings.toArray(mCameraSettings);
            mFrontCameraCount = cameraInfo.second.intValue();
        }

        // Internal state
        mCameraState = CAMERA_STATE_CLOSED;
        mLastSourceTimeNs = 0;
        mLastTranslatedTimeNs = 0;
    }

    /**
     * Indicate that the basis of the next frame's timestamp no longer corresponds to the basis of
     * the current timestamps, and must be reset the next time translateFrameTime is called.
     */
    private void frameTimeBasisChanged() {
        // Zero is the sentinel for having no source timestamp. The next translation then advances
        // by wall-clock time.
        mLastSourceTimeNs = 0;
    }

    /**
     * Translate a timestamp whose time basis is specified by the application's getFrameTimestamp
     * method to one whose time basis is specified by the applications renderFrame method.
     *
     * If no timestamp is available, the method will attempt to guess a reasonable one using the
     * receipt of the most recent camera image as an anchor.
     */
    public long translateFrameTime(final long sourceTimeNs) {
        // The first call measures wall time from construction, because mLastWallClockTimeNs starts
        // at System.nanoTime().
        final long lastTranslatedTimeNs = mLastTranslatedTimeNs;
        final long nowNs = System.nanoTime();
        final long translatedTimeNs;

        // Invariant: We should have previously received a valid frame timestamp if
        // mLastSourceTimeNs is positive.
        if (mLastSourceTimeNs > 0) {
            translatedTimeNs = lastTranslatedTimeNs + (sourceTimeNs - mLastSourceTimeNs);
        } else {
            // For example, if the last translated time is 1,000,000 and the previous call was
            // 33,000,000 ns ago, this returns 34,000,000.
            translatedTimeNs = lastTranslatedTimeNs + (nowNs - mLastWallClockTimeNs);
        }

        // Update state
        mLastSourceTimeNs = sourceTimeNs;
        mLastTranslatedTimeNs = translatedTimeNs;
        mLastWallClockTimeNs = nowNs;
        return translatedTimeNs;
    }

    public static CameraManager getInstance() {
        if (AndroidCompat.isIceCreamSandwichOrLater()) {
            return CameraManagerICS.getInstance();
        } else {
            return CameraManagerGingerbread.getInstance();
        }
    }

    interface CameraManagerCallback {
        void onCameraOpen(Size size, int rotation, boolean isFront);
        void onCameraOpenError(Exception e);
        void onFrameOutputSet(FrameOutputParameters parameters);
        Size getCaptureSizeForCamera(List<Camera.Size> sizesFromCamera);
    }

    /* Query the system to determine what cameras are available.
     *
     * @return a pair, the first value of which contains a list of camera specification values
     * for all cameras that are available, and the second value of which specifies the number of
     * these cameras that are front facing.
     */
    private Pair<ArrayList<CameraSpecificSettings>, Integer> getCameraInfo() {
        // Test hook that exercises the failure path in the constructor.
        if (CpuInfo.shouldRandomize()) {
            throw new RuntimeException("Simulated Camera API failure");
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        ArrayList<CameraSpecificSettings> cameraSettings =
                new ArrayList<CameraSpecificSettings>(numberOfCameras);

        int numFrontCameras = 0;
        // When this tag is loggable, front cameras are skipped entirely, so they are neither
        // listed nor counted.
        final boolean disableFront = VcLog.isTagLoggable(
                VcLog.tagPrefix("rear_camera_only"));
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            final boolean isFront = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            if (isFront && disableFront) {
                continue;
            }
            CameraSpecificSettings spec = new CameraSpecificSettings();
            // This is the system camera id. It can differ from the index in mCameraSettings once
            // cameras are skipped.
            spec.cameraId = i;
            spec.cameraIsFrontFacing = isFront;
            spec.orientation = info.orientation;
            cameraSettings.add(spec);
            if (isFront) {
                numFrontCameras++;
            }
        }
        return Pair.create(cameraSettings, Integer.valueOf(numFrontCameras));
    }

    int getCameraCount() {
        return mCameraSettings.length;
    }

    int getFrontCameraCount() {
        return mFrontCameraCount;
    }

    boolean hasFrontCamera() {
        return mFrontCameraCount != 0;
    }

    /**
     * The caller must be on the camera-choice thread. The camera is chosen lazily, and only once,
     * until a reset or switch.
     */
    private void ensureCameraChosen() {
        Preconditions.checkCameraChoiceThread();
        synchronized (mCurrentCameraLock) {
            if (mCurrentCameraSettings == null) {
                chooseDefaultCamera();
            }
        }
    }

    public void setDefaultCamera(CameraSpecification camera) {
        mDefaultCamera = camera;
        ensureCameraChosen();
    }

    /**
     * With no cameras, mCurrentCameraSettings is left untouched. If the default id or a front
     * camera is not found, mCurrentCameraIndex keeps its previous value (0 at first).
     */
    private void chooseDefaultCamera() {
        if (mNumAvailableCameras == 0) {
            return;
        }
        // Choose the default camera, either an explicitly identified one or,
        // failing that, the first front facing camera.
        if (mDefaultCamera != null) {
            // Find matching camera.
            for (int i = 0; i < mNumAvailableCameras; i++) {
                if (mCameraSettings[i].cameraId == mDefaultCamera.cameraId) {
                    mCurrentCameraIndex = i;
                    if (mDefaultCamera.previewSize != null) {
                        // An explicit preview size is marked valid, so opening the camera will not
                        // ask the callback for one.
                        mCameraSettings[i].previewSize = mDefaultCamera.previewSize;
                        mCameraSettings[i].previewSizeIsValid = true;
                    }
                    break;
                }
            }
        } else {
            // Find first front facing camera.
            for (int i = 0; i < mNumAvailableCameras; i++) {
                if (mCameraSettings[i].cameraIsFrontFacing) {
                    mCurrentCameraIndex = i;
                    break;
                }
            }
        }
        mCurrentCameraSettings = mCameraSettings[mCurrentCameraIndex];
    }

    private int getBestSupportedPreviewFrameRate(Camera.Parameters parameters, int desiredRate) {
        // MIN_VALUE is returned when no rates are listed. The strict comparison keeps the earlier
        // rate on ties: for a desired 15 with [10, 20], 10 wins.
        int bestRate = Integer.MIN_VALUE;
        int minDelta = Integer.MAX_VALUE;
        List<Integer> rates = parameters.getSupportedPreviewFrameRates();
        for (Integer r : rates) {
            int diff = Math.abs(desiredRate - r);
            if (diff < minDelta) {
                minDelta = diff;
                bestRate = r;
            }
        }
        if (VcLog.isAssertEnabled() && bestRate != Integer.MIN_VALUE) {
            VcLog.verbose(TAG, "best fps rate: " + bestRate);
        }
        return bestRate;
    }

    /**
     * @return the preview fps range, multiplied by 1000.
     */
    private int[] getBestSupportedPreviewFpsRange(Camera.Parameters parameters, int frameRate) {
        // Ranges are in fps*1000. Only ranges containing the rate count, and the narrowest wins.
        // For 15 fps (15000), [15000,15000] beats [7500,30000]. Null means none contains it.
        List<int[]> supportedRanges = parameters.getSupportedPreviewFpsRange();
        int[] bestRange = null;
        // The range that includes the desired rate and has the smallest width is best.
        int minRange = Integer.MAX_VALUE;
        for (int[] range : supportedRanges) {
            if (range[0] > frameRate * 1000 || range[1] < frameRate * 1000) {
                continue;
            }
            int delta = range[1] - range[0];
            if (delta < minRange) {
                bestRange = range;
                minRange = delta;
            }
        }
        if (VcLog.isAssertEnabled() && bestRange != null) {
            VcLog.verbose(TAG, "best fps range: " + bestRange[0] + "-" + bestRange[1]);
        }
        return bestRange;
    }

    /**
     * This method should be called when we have both the preview surface and the camera spec, in
     * order to actually open the camera.
     */
    private void openCameraIfNeededLocked() {
        // The caller must be on the camera-open thread and hold mCameraLock. If mCamera is already
        // set, nothing is changed.
        Preconditions.checkCameraOpenThread();
        if (mCamera == null) {
            ensureCameraChosen();
            VcLog.info(TAG, "Opening Camera " + mCurrentCameraSettings.cameraId);
            mCamera = Camera.open(mCurrentCameraSettings.cameraId);

            Camera.Parameters params = mCamera.getParameters();

            // Runs before the preview size and rates below are set, so those take precedence for
            // the same keys.
            initializeCameraLocked(params, mCurrentCameraSettings);

            if (!mCurrentCameraSettings.previewSizeIsValid) {
                // mCallback must be set here; it picks from the sizes the camera reports.
                mCurrentCameraSettings.previewSize =
                        mCallback.getCaptureSizeForCamera(params.getSupportedPreviewSizes());
                mCurrentCameraSettings.previewSizeIsValid = true;
            }
            if (VcLog.isAssertEnabled()) {
                VcLog.verbose(TAG, "Setting camera preview size to "
                        + mCurrentCameraSettings.previewSize.toString());
            }
            params.setPreviewSize(mCurrentCameraSettings.previewSize.width,
                    mCurrentCameraSettings.previewSize.height);

            int fpsSought = DEFAULT_FRAME_RATE;
            if (mRequestedOutputParams != null) {
                fpsSought = mRequestedOutputParams.frameRate;
            }
            if (VcLog.isAssertEnabled()) {
                VcLog.verbose(TAG, "Desired preview frame rate: " + fpsSought);
            }

            // Set the closest frame rate, then use the fps range instead if it is no wider
            // than the frame rate's error (both in fps * 1000).
            int minRange = Integer.MAX_VALUE;
            // For example, a sought rate of 15 with best listed rate 20 gives minRange 5000. Then
            // [15000,15000] (width 0) is also applied, but [15000,30000] (width 15000) is not.
            // With no listed rates, any containing range is applied.
            int preferredFrameRate;
            if ((preferredFrameRate = getBestSupportedPreviewFrameRate(params, fpsSought)) !=
                    Integer.MIN_VALUE) {
                if (VcLog.isAssertEnabled()) {
                    VcLog.verbose(TAG, "setPreviewFrameRate: " + preferredFrameRate);
                }
                params.setPreviewFrameRate(preferredFrameRate);
                minRange = Math.abs(fpsSought - preferredFrameRate) * 1000;
            }

            int[] fpsRange = getBestSupportedPreviewFpsRange(params, fpsSought);
            if (fpsRange != null && fpsRange[1] - fpsRange[0] <= minRange) {
                if (VcLog.isAssertEnabled()) {
                    VcLog.verbose(TAG, "setPreviewFpsRange: " + fpsRange[0] + "-" + fpsRange[1]);
                }
                params.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
            }
            if (VideoCompatibility.isNexus4()) {
                // On the Nexus 4, use the first supported picture size.
                List<Camera.Size> sizes = params.getSupportedPictureSizes();
                if (sizes.size() != 0) {
                    Camera.Size s = sizes.get(0);
                    params.setPictureSize(s.width, s.height);
                }
            }

            // None of the changes above reach the camera until this single call.
            mCamera.setParameters(params);
        }
    }

    /**
     * Releases the camera and marks all preview sizes invalid.
     * <p>
     * @see #openCameraIfNeededLocked()
     */
    private void releaseCamera() {
        // Stops the preview before release. Only the running bit is cleared: surface and spec bits
        // stay, so a later startCamera can reopen.
        synchronized (mCameraLock) {
            VcLog.info(TAG, "releaseCamera");
            if (mCamera != null) {
                mCamera.stopPreview();

                mCamera.release();
                mCamera = null;
            }

            // Preview will have stopped.
            mCameraState &= ~MASK_CAMERA_RUNNING;

            // All previewSizes are invalid.
            for (CameraSpecificSettings settings : mCameraSettings) {
                // Every camera will ask the callback for a size on its next open unless one is
                // supplied.
                settings.previewSizeIsValid = false;
            }
        }
    }

    /**
     * Closes the camera and resets the chosen camera and requested output parameters.
     */
    void resetCurrentCamera() {
        // Runs on the camera-control thread. Afterwards the state is closed, and the next open
        // uses the default 15 fps because the requested parameters are cleared.
        Preconditions.checkCameraControlThread();
        synchronized (mCameraLock) {
            VcLog.debug(TAG, "reset state: " + mCameraState);
            // Mark camera as closed.
            mCameraState = CAMERA_STATE_CLOSED;

            releaseCamera();

            // Reset default camera index.
            chooseDefaultCamera();
            mRequestedOutputParams = null;
        }
    }

    /**
     * Listener for outgoing video frame parameters and camera open events.
     */
    public void setApplicationCallback(CameraManagerCallback cb) {
        synchronized (mCameraLock) {
            mCallback = cb;
        }
    }

    public FrameOutputParameters getRequestedOutputParameters() {
        return mRequestedOutputParams;
    }

    /**
     * Stores the requested output size and frame rate and notifies the callback, if one is set.
     * The frame rate is used when choosing the camera preview frame rate.
     *
     * @param outputWidth  the output width in pixels
     * @param outputHeight the output height in pixels
     * @param frameRate    the requested frame rate
     */
    protected void requestOutputParameters(int outputWidth, int outputHeight, int frameRate) {
        VcLog.verbose(TAG, "Camera requestOutputParameters state: " + mCameraState + " " +
                outputWidth + "x" + outputHeight + " " + frameRate + " fps");
        Preconditions.checkOutputRequestThread();

        synchronized (mCameraLock) {
            // Without a callback, the request is neither stored nor reported.
            if (mCallback != null) {
                mRequestedOutputParams =
                        new FrameOutputParameters(new Size(outputWidth, outputHeight), frameRate);
                mCallback.onFrameOutputSet(mRequestedOutputParams);
            }
        }
    }

    /**
     * Entry point from native code for requesting output parameters.
     * @param outputWidth      width, in pixels, of the output video
     * @param outputHeight     height, in pixels, of the output video
     * @param frameRate        the requested frame rate
     */
    public static void requestOutputParametersNative(int outputWidth,
                                                     int outputHeight, int frameRate) {
        CameraManager camera = getInstance();
        camera.requestOutputParameters(outputWidth, outputHeight, frameRate);
    }

    /**
     * Switch to a different camera.
     */
    public void useCamera(CameraSpecification camera) {
        // Matches by camera id, not by index. An unknown id is logged and ignored, leaving the
        // current camera as it was.
        synchronized (mCameraLock) {
            int camIdx = -1;
            for (int i = 0; i < mNumAvailableCameras; i++) {
                if (camera.cameraId == mCameraSettings[i].cameraId) {
                    camIdx = i;
                    break;
                }
            }
            if (camIdx == -1) {
                VcLog.error(TAG, "Can't switch to camera " + camera.cameraId + ". Invalid id.");
                return;
            }
            useCameraInternal(camIdx, camera.previewSize);
        }
    }

    public int getCurrentCameraId() {
        return mCameraSettings[mCurrentCameraIndex].cameraId;
    }

    /**
     * This method should be called from within synchronized (mCameraLock) {}.
     */
    protected CameraSpecificSettings getCurrentCameraSettings() {
        return mCurrentCameraSettings;
    }

    protected int getCameraState() {
        return mCameraState;
    }

    protected Camera getCurrentCamera() {
        return mCamera;
    }

    /**
     * @param cameraIndex an index into the array of camera specifications
     *                    contained within mCameraSettings. Note that
     *                    this is not the same as the camera id.
     * @param previewSize optional; the preferred preview size
     */
    private void useCameraInternal(int cameraIndex, Size previewSize) {
        // Always releases the current camera first, even when the index is unchanged. The camera
        // reopens only if a preview surface is already present.
        synchronized (mCameraLock) {
            VcLog.info(TAG, "useCameraInternal cameraState: " + mCameraState);

            releaseCamera();

            mCurrentCameraIndex = cameraIndex;
            synchronized (mCurrentCameraLock) {
                mCurrentCameraSettings = mCameraSettings[mCurrentCameraIndex];
                if (previewSize != null) {
                    mCurrentCameraSettings.previewSize = previewSize;
                    mCurrentCameraSettings.previewSizeIsValid = true;
                }
            }

            // We have new camera information; need to create a new camera.
            mCameraState |= MASK_HAS_CAMERA_SPEC;
            if ((mCameraState & MASK_HAS_PREVIEW_SURFACE) != 0) {
                // Start a thread to open the camera.
                startCameraOnCameraOpenThread();
            }
        }
    }

    /**
     * Suspend the camera.
     */
    public void suspendCamera() {
        Preconditions.checkCameraControlThread();
        synchronized (mCameraLock) {
            VcLog.debug(TAG, "suspendCamera state: " + mCameraState);
            if ((mCameraState & MASK_CAMERA_RUNNING) != 0 || mCamera != null) {
                releaseCamera();
            }
            // Preview surface was not cleared, so still there. But preview is not running.
            mCameraState &= ~MASK_HAS_CAMERA_SPEC;
        }
    }

    /** Notify us when the current preview surface has been cleared */
    public void onPreviewSurfaceCleared() {
        Preconditions.checkCameraControlThread();
        synchronized (mCameraLock) {
            // Timestamps from a new surface do not continue the old basis.
            frameTimeBasisChanged();
            // Re-entering mCameraLock is allowed because Java monitors are reentrant.
            suspendCamera();
            mCameraState &= ~MASK_HAS_PREVIEW_SURFACE;
        }
    }

    /** Notify us when a new preview surface has been set */
    public void onNewPreviewSurfaceSet() {
        Preconditions.checkSurfaceSetThread();
        synchronized (mCameraLock) {
            frameTimeBasisChanged();
            mCameraState |= MASK_HAS_PREVIEW_SURFACE;
            if ((mCameraState & MASK_HAS_CAMERA_SPEC) != 0) {
                startCameraOnCameraOpenThread();
            }
        }
    }

    private void startCameraOnCameraOpenThread() {
        // Each call starts a new thread. Concurrent starts serialize on mCameraLock, and
        // startCamera's thread check expects this thread name.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startCamera();
            }
        }, "CameraOpenThread").start();
    }

    /**
     * Opens the camera if needed and starts the preview.
     * Runs on the CameraOpenThread.
     */
    final void startCamera() {
        Preconditions.checkCameraOpenThread();
        synchronized (mCameraLock) {
            // The state is checked again under the lock because it may have changed between the
            // thread start and lock acquisition.
            if ((mCameraState & MASK_HAS_CAMERA_SPEC) == 0 ||
                    (mCameraState & MASK_HAS_PREVIEW_SURFACE) == 0) {
                return;
            }
            if (mCamera != null) {
                // Stop previous preview
                mCamera.stopPreview();
            }
            // Currently running?
            boolean cameraIsOpen = ((mCameraState & MASK_CAMERA_RUNNING) != 0);
            // The running bit stays clear on every failure path and is set only at the end, on
            // full success.
            mCameraState &= ~MASK_CAMERA_RUNNING;
            if (cameraIsOpen) {
                // The running bit implies an open camera object.
                Preconditions.checkNotNull(mCamera);
            } else {
                try {
                    openCameraIfNeededLocked();
                } catch (RuntimeException e) {
                    VcLog.errorWithThrowable(TAG, "openCamera exception", e);
                    // Notify error and return.
                    mCallback.onCameraOpenError(e);
                    return;
                }
            }
            if (!setSurfaceOnCameraLocked(mCamera)) {
                // Couldn't set camera preview surface, return.
                return;
            }
            try {
                // Note that this requires the surface to be set.
                mCamera.startPreview();
            } catch (RuntimeException e) {
                VcLog.errorWithThrowable(TAG, "startPreview exception", e);
                // Notify error and return.
                mCallback.onCameraOpenError(e);
                return;
            }
            if (!restorePreviewCallback()) {
                // Couldn't set camera callbacks, return.
                VcLog.error(TAG, "restorePreviewCallback error");
                mCamera.stopPreview();
                // Notify error and return.
                mCallback.onCameraOpenError(null);
                return;
            }

            // Camera preview started successfully; notify only for a newly opened camera.
            if (!cameraIsOpen) {
                mCallback.onCameraOpen(mCurrentCameraSettings.previewSize,
                        mCurrentCameraSettings.orientation, mCurrentCameraSettings.cameraIsFrontFacing);
            }

            mCameraState |= MASK_CAMERA_RUNNING;
        }
    }

    public void setPreview3ALocks(boolean enable) {
        synchronized (mCameraLock) {
            // The 3A locks apply only to a camera whose preview has fully started.
            if ((mCameraState & MASK_CAMERA_RUNNING) == 0) {
                // Camera has not been completely initialized yet.
                VcLog.error(TAG, "Can't lock AE/AWB when camera not running!");
                return;
            }
            setPreview3ALocksLocked(enable, mCamera, mCurrentCameraSettings);
        }
    }

    public boolean arePreview3ALocksSupported() {
        synchronized (mCameraLock) {
            return arePreview3ALocksSupportedLocked(mCurrentCameraSettings);
        }
    }

    protected abstract void setPreview3ALocksLocked(boolean enable, Camera camera,
                                                    CameraSpecificSettings cameraSettings);

    protected abstract boolean arePreview3ALocksSupportedLocked(CameraSpecificSettings cameraSettings);

    protected abstract void initializeCameraLocked(Camera.Parameters paramsToPopulate,
                                                   CameraSpecificSettings cameraSettings);

    protected abstract boolean setSurfaceOnCameraLocked(Camera camera);

    protected abstract boolean restorePreviewCallback();

    static class FrameOutputParameters {
        public Size size;
        public int frameRate;

        public FrameOutputParameters(Size sz, int rate) {
            size = sz;
            frameRate = rate;
        }

        public FrameOutputParameters(FrameOutputParameters other) {
            // Copies the Size, so the two objects do not share it.
            this(new Size(other.size), other.frameRate);
        }
    }

    public static class CameraSpecificSettings {

        public int cameraId;

        public Size previewSize;
        /**
         * Reset to false by every releaseCamera. It is set when a size is supplied or chosen by
         * the callback.
         */
        boolean previewSizeIsValid;

        // Whether or not this camera supports any locks (AE/AWB/both).
        boolean cameraSupports3ALocks;

        // The orientation of the camera image. The value is the angle that the camera image needs
        // to be rotated clockwise so it shows correctly on the display in its natural orientation.
        // It should be 0, 90, 180, or 270.
        int orientation;

        boolean cameraIsFrontFacing;

        boolean haveReadCameraParameters = false;

        protected CameraSpecificSettings() {

        }
    }
}
