package com.google.android.videochat;

import android.hardware.Camera;

import java.util.List;

/**
 * Renders the local camera and hands its frames to the encoder. The camera manager reports camera
 * opens and output requests; they are applied on the GL thread, where the rotated and scaled frame
 * sizes are computed for the subclass's sub-renderers.
 */
public abstract class SelfRenderer extends Renderer implements CameraManager.CameraManagerCallback {
  protected final CameraInterface mCameraInterface = CameraInterface.getInstance();
  protected final SelfRendererThreadCallback mCallback;
  protected int mEncodeRendererID = -1;

  /** Preview size of the open camera, as the camera delivers it; null until a camera opens. */
  protected Size mCaptureSize;
  protected boolean mCameraCaptureFlip;
  /** Clockwise angle of the camera image relative to the device's natural orientation. */
  protected int mCameraOrientation;
  /** Rotation applied to camera frames for the current device orientation. */
  protected int mCameraRotation;
  protected int mDeviceOrientation;
  /** Largest frame the encoder is allowed to send. */
  protected Size mMaxFrameOutputParameters;

  protected Size mRotatedCaptureSize;
  protected Size mRotatedCameraBufferSize;
  protected Size mRotatedScaledCameraBufferSize;
  protected Size mRotatedFrameOutputSize;
  protected boolean mHaveInitializedCameraSettings;

  protected SelfRenderer(RendererManager rendererManager, SelfRendererThreadCallback callback,
      CameraSpecification cameraSpec) {
    mRendererManager = rendererManager;
    mCallback = callback;
    mMaxFrameOutputParameters = VideoSpecification.getOutgoingNoEffectsVideoSpec().getSize();
    mCameraInterface.getCameraManager().setApplicationCallback(this);
  }

  protected abstract void onCameraOpened(Size captureSize, int cameraOrientation,
      boolean isCameraCaptureFlipped);

  public abstract void encodeFrame();

  protected abstract CameraManager getCameraManager();

  public void setImageStabilizationLevel(int level) {
  }

  public void useCamera(CameraSpecification camera) {
    getCameraManager().useCamera(camera);
  }

  public void suspendCamera() {
    getCameraManager().suspendCamera();
  }

  public int getCurrentCameraId() {
    return getCameraManager().getCurrentCameraId();
  }

  /** Degrees (0, 90, 180, 270) the device is turned from its natural orientation. */
  public void setDeviceOrientation(final int degrees) {
    mCallback.queueEventForGLThread(new Runnable() {
      public void run() {
        if (mDeviceOrientation != degrees) {
          mDeviceOrientation = degrees;
          recomputeCameraRotation();
          onFrameSizesChanged();
        }
      }
    });
  }

  protected void recomputeCameraRotation() {
    if (mCameraCaptureFlip) {
      mCameraRotation = (mCameraOrientation + mDeviceOrientation) % 360;
    } else {
      mCameraRotation = (mCameraOrientation - mDeviceOrientation + 360) % 360;
    }
  }

  /** The frame the encoder should send: as requested by the engine, within the allowed maximum. */
  protected CameraManager.FrameOutputParameters getFrameOutputParameters() {
    CameraManager.FrameOutputParameters requested =
        getCameraManager().getRequestedOutputParameters();
    VideoSpecification max = VideoSpecification.getOutgoingNoEffectsVideoSpec();
    if (requested == null) {
      return new CameraManager.FrameOutputParameters(mMaxFrameOutputParameters,
          max.getFrameRate());
    }
    Size size = requested.size;
    if (size.width > mMaxFrameOutputParameters.width
        || size.height > mMaxFrameOutputParameters.height) {
      size = Size.scaleDownToFitInside(size, mMaxFrameOutputParameters);
    }
    return new CameraManager.FrameOutputParameters(size, requested.frameRate);
  }

  /**
   * Computes the upright capture size, the output frame (oriented like the capture and no larger
   * than it) and the capture scaled down just enough to cover the output.
   */
  protected void onFrameSizesChanged() {
    boolean transpose = mCameraRotation == 90 || mCameraRotation == 270;
    mRotatedCaptureSize = transpose ? new Size(mCaptureSize.height, mCaptureSize.width)
        : new Size(mCaptureSize);
    Size output = getFrameOutputParameters().size;
    if ((output.width > output.height) != (mRotatedCaptureSize.width > mRotatedCaptureSize.height)) {
      output = new Size(output.height, output.width);
    }
    if (output.width > mRotatedCaptureSize.width || output.height > mRotatedCaptureSize.height) {
      output = Size.scaleDownToFitInside(output, mRotatedCaptureSize);
    }
    mRotatedFrameOutputSize = output;
    float scale = Math.max((float) output.width / mRotatedCaptureSize.width,
        (float) output.height / mRotatedCaptureSize.height);
    mRotatedScaledCameraBufferSize = new Size(
        Math.max(output.width, Math.round(mRotatedCaptureSize.width * scale)),
        Math.max(output.height, Math.round(mRotatedCaptureSize.height * scale)));
  }

  public void onCameraOpen(final Size size, final int rotation, final boolean isFront) {
    mCallback.queueEventForGLThread(new Runnable() {
      public void run() {
        onCameraOpened(size, rotation, isFront);
      }
    });
  }

  public void onCameraOpenError(Exception e) {
    mCallback.onCameraOpenError(e);
  }

  public void onFrameOutputSet(CameraManager.FrameOutputParameters parameters) {
    mCallback.queueEventForGLThread(new Runnable() {
      public void run() {
        onFrameSizesChanged();
      }
    });
  }

  /** The supported preview size closest in area to the ideal capture size. */
  public Size getCaptureSizeForCamera(List<Camera.Size> sizesFromCamera) {
    Size ideal = mCallback.getIdealCaptureSize();
    Camera.Size best = null;
    for (Camera.Size size : sizesFromCamera) {
      if (best == null || Math.abs(size.width * size.height - ideal.width * ideal.height)
          < Math.abs(best.width * best.height - ideal.width * ideal.height)) {
        best = size;
      }
    }
    return best == null ? ideal : new Size(best.width, best.height);
  }
}
