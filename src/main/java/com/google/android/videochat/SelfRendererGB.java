/*
 * Feeds camera preview buffers to a separate encoding renderer instead of drawing them itself. The
 * preview callback installed in onCameraOpened stores the newest buffer in mPendingFrame under
 * mSelfFrameReadyLock, and gives any undrawn earlier buffer back to the camera. drawTexture takes
 * that buffer, renders it through the encoding renderer with the current rotation matrix, and then
 * returns it. onFrameSizesChanged pushes geometry to the encoding renderer and sets the flag that
 * drawTexture needs, and initializeGLContext clears it.
 */
package com.google.android.videochat;

import android.hardware.Camera;

import com.google.android.videochat.util.MatrixUtils;
import com.google.android.videochat.util.NamedRateCounter;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VcLog;

import java.io.PrintWriter;

/**
 * Self renderer that passes Gingerbread camera preview frames to the encoding renderer.
 */
public final class SelfRendererGB extends SelfRenderer {

  private static final boolean DEBUG = true;

  /**
   * Arrival time of the newest pending frame from System.nanoTime; it is read together with
   * mPendingFrame under the lock so the two stay matched.
   */
  long mLastCameraFrameTimeNs;
  final Object mSelfFrameReadyLock = new Object();

  /**
   * Newest camera buffer not yet drawn, or null; whoever clears or replaces it must return it to
   * the camera manager.
   */
  byte[] mPendingFrame;

  private final NamedRateCounter mCameraStopWatch = new NamedRateCounter("SelfVideo");

  private final SelfRendererGB$RendererFrameInputDataGB mCameraInputData =
      new SelfRendererGB$RendererFrameInputDataGB();

  private float[] mRotationTransform;

  /**
   * Field initializers run after the superclass constructor returns, so mCameraInterface is
   * already set here and the constructor body can use mCameraManager.
   */
  volatile CameraManagerGingerbread mCameraManager =
      (CameraManagerGingerbread) mCameraInterface.getCameraManager();

  SelfRendererGB(RendererManager rendererManager,
      Renderer.SelfRendererThreadCallback selfRendererThreadCallback,
      CameraSpecification cameraSpec) {
    super(rendererManager, selfRendererThreadCallback, cameraSpec);

    // This ID is used for every later setIntParam, initializeGLContext, renderFrame and release
    // call.
    mEncodeRendererID = mRendererManager.instantiateRenderer(4);

    // A spec whose cameraId is -1 leaves the camera manager's default camera unchanged.
    if (cameraSpec != null && cameraSpec.cameraId != -1) {
      mCameraManager.setDefaultCamera(cameraSpec);
    }

    mRendererManager.registerRendererForStats(this);
  }

  @Override
  public final void onCameraOpened(
      Size captureSize, int cameraOrientation, boolean isCameraCaptureFlipped) {
    Preconditions.checkThread();

    mRendererManager.setIntParam(mEncodeRendererID, "sub_indims",
        mCameraManager.getCurrentPreviewSize().getEncodedDimensions());

    mCameraManager.setCallback(new Camera.PreviewCallback() {
      @Override
      public void onPreviewFrame(byte[] data, Camera camera) {
        synchronized (mSelfFrameReadyLock) {
          mLastCameraFrameTimeNs = System.nanoTime();

          // A frame that was never drawn is replaced; hand its buffer back to the camera.
          final byte[] droppedFrame = mPendingFrame;
          mPendingFrame = data;
          if (droppedFrame != null) {
            mCameraManager.returnBuffer(droppedFrame);
          }
        }
      }
    });

    mCaptureSize = new Size(captureSize);
    mCameraCaptureFlip = isCameraCaptureFlipped;
    mCameraOrientation = cameraOrientation;

    recomputeCameraRotation();

    mCallback.onCameraOpened(mCameraCaptureFlip);

    onFrameSizesChanged();
  }

  @Override
  protected final void onFrameSizesChanged() {
    Preconditions.checkThread();

    // This does nothing until onCameraOpened stores mCaptureSize, which is why onCameraOpened
    // calls it last.
    if (mCaptureSize == null) {
      return;
    }

    super.onFrameSizesChanged();

    mRotatedCameraBufferSize = new Size(mRotatedScaledCameraBufferSize);

    // Any rotation other than 90, 180 or 270 falls back to the identity matrix.
    switch (mCameraRotation) {
      case 90:
        mRotationTransform = MatrixUtils.getRotation90Matrix();
        break;
      case 180:
        mRotationTransform = MatrixUtils.getRotation180Matrix();
        break;
      case 270:
        mRotationTransform = MatrixUtils.getRotation270Matrix();
        break;
      case 0:
      default:
        mRotationTransform = MatrixUtils.getRotation0Matrix();
        break;
    }

    mRendererManager.setIntParam(mEncodeRendererID, "c_rotation", mCameraRotation);
    mRendererManager.setIntParam(mEncodeRendererID, "sub_outdims",
        mRotatedFrameOutputSize.getEncodedDimensions());
    mRendererManager.setIntParam(mEncodeRendererID, "sub_indims",
        mCameraManager.getCurrentPreviewSize().getEncodedDimensions());

    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib",
          "frameOutputParameters = " + getFrameOutputParameters().size
              + " mMaxFrameOutputParameters = " + mMaxFrameOutputParameters
              + " mRotatedCaptureSize = " + mRotatedCaptureSize.toString()
              + " mRotatedCameraBufferSize = " + mRotatedCameraBufferSize.toString()
              + " mRotatedScaledCameraBufferSize = " + mRotatedScaledCameraBufferSize.toString()
              + " mRotatedFrameOutputSize = " + mRotatedFrameOutputSize.toString());
    }

    // Clip offsets between the scaled camera buffer and the output frame.
    final int dw = mRotatedScaledCameraBufferSize.width - mRotatedFrameOutputSize.width;
    final int dh = mRotatedScaledCameraBufferSize.height - mRotatedFrameOutputSize.height;
    // For example, a 640x480 scaled buffer cropped to 640x360 gives dw 0 and dh 120, which packs
    // to 120 at rotation 0 and to 120 << 16 (7864320) at 90.
    if (mCameraRotation == 90 || mCameraRotation == 270) {
      // Width and height flip so make sure to transpose the clip offsets.
      mRendererManager.setIntParam(mEncodeRendererID, "sub_inclip", (dw) | (dh << 16));
    } else {
      mRendererManager.setIntParam(mEncodeRendererID, "sub_inclip", (dh) | (dw << 16));
    }

    mCallback.onFrameGeometryChanged(mRotatedScaledCameraBufferSize.width,
        mRotatedScaledCameraBufferSize.height, mRotatedFrameOutputSize.width,
        mRotatedFrameOutputSize.height);

    // This is set last so that drawTexture renders only once the encoding renderer has all its
    // parameters.
    mHaveInitializedCameraSettings = true;
  }

  @Override
  public final void initializeGLContext() {
    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib", "initializeGLContext");
    }

    // drawTexture is blocked until onFrameSizesChanged runs again for the new context, and any
    // stale pending buffer goes back to the camera.
    mHaveInitializedCameraSettings = false;

    synchronized (mSelfFrameReadyLock) {
      if (mPendingFrame != null) {
        mCameraManager.returnBuffer(mPendingFrame);
      }
      mPendingFrame = null;
    }

    mRendererManager.initializeGLContext(mEncodeRendererID);
  }

  @Override
  public final int getOutputTextureName() {
    return -1;
  }

  @Override
  public final void release() {
    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib", "release enc:" + mEncodeRendererID);
    }

    // Teardown runs in the reverse order of the constructor: the camera callback ends, stats are
    // unregistered, and then the encoding renderer is released.
    mCameraManager.endCallback();

    mRendererManager.unregisterRendererForStats(this);

    mRendererManager.releaseRenderer(mEncodeRendererID);
  }

  @Override
  public final void dump(PrintWriter dump) {

  }

  @Override
  public final boolean drawTexture(Renderer.DrawInputParams params,
      Renderer.DrawOutputParams drawOutputParams) {

    // Returns false until the frame geometry has been pushed to the encoding renderer.
    if (!mHaveInitializedCameraSettings) {
      return false;
    }

    final byte[] frameData;
    final long frameTimeNs;
    // Taking and clearing the buffer under the lock means each preview frame is rendered at most
    // once, and the callback cannot hand it back while it is in use.
    synchronized (mSelfFrameReadyLock) {
      frameData = mPendingFrame;
      frameTimeNs = mLastCameraFrameTimeNs;
      mPendingFrame = null;
    }

    if (frameData == null) {
      return false;
    }

    mCameraInputData.transformMatrix = mRotationTransform;
    mCameraInputData.frameData = frameData;
    mCameraInputData.lastCameraFrameTimeNs =
        mCameraManager.translateFrameTime(frameTimeNs);

    mRendererManager.renderFrame(mEncodeRendererID, mCameraInputData, null);
    // The buffer goes back to the camera only after renderFrame has used it.
    mCameraManager.returnBuffer(frameData);

    return true;
  }

  @Override
  public final void encodeFrame() {
    // Nothing to encode
  }

  @Override
  protected final CameraManager getCameraManager() {
    return mCameraManager;
  }

}
