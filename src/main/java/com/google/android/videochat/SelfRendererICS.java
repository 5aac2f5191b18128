/*
 * Runs the self-video path on the renderer thread. Camera frames arrive through a
 * CameraFrameInputICS and can pass through a stabilization subrenderer that is created on first
 * use. They are then fed, by texture name, to an encode subrenderer held by the RendererManager.
 * onFrameSizesChanged recomputes the geometry and pushes packed size parameters whenever the
 * camera opens, the buffer mode changes or the max encode size changes. Stabilization requests may
 * come from any thread; they are kept under mEffectsLock and consumed by drawTexture on the GL
 * thread. drawTexture renders only after onFrameSizesChanged has completed since the last
 * initializeGLContext.
 */
package com.google.android.videochat;

import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.NamedRateCounter;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VcLog;

import java.io.PrintWriter;

/**
 * ICS version of self-video renderer. This uses subrenderer based implementation.
 */
public final class SelfRendererICS extends SelfRenderer {
  /** ID of the image stabilization renderer. We create this and initialize it on demand. */
  private int mImageStabilizationRendererID = -1;
  /**
   * Outgoing effects can update these from any thread. The data is to be consumed
   * on the GL thread.
   */
  private final Object mEffectsLock = new Object();
  /**
   * Level applied at the last drawn frame. 0 means the encode input is the camera texture; any
   * positive level means it is the stabilizer's output texture.
   */
  private int mCurrentImageStabilizationLevel = 0;
  /**
   * Written by setImageStabilizationLevel from any thread and copied into the current level by
   * drawTexture.
   */
  private int mPendingImageStabilizationLevel = 0;
  /**
   * One-shot flag that drawTexture clears under the lock; a reset requested while no stabilization
   * subrenderer exists is cleared without effect.
   */
  private boolean mResetImageStabilization = false;

  /**
   * When true, the camera input outputs at the full rotated capture size; otherwise it outputs at
   * the rotated scaled buffer size.
   */
  private boolean mUseMaxSizeForCameraBuffer;

  /**
   * By default this is the camera's texture name. If stabilization is applied
   * this is mImageStabilizationTextureName.
   */
  private int mOutputTextureName;
  /** Output texture of the image stabilization renderer. */
  private int mImageStabilizationTextureName;
  private final NamedRateCounter mEncodeStopWatch = new NamedRateCounter("SelfVideo.encode");
  private final NamedRateCounter mImageStabilizationStopWatch =
      new NamedRateCounter("SelfVideo.stabilize");

  private final CameraFrameInputICS mCameraInput;
  /**
   * Reused on every encodeFrame call; only its frame time field is rewritten before rendering.
   */
  private final RendererFrameInputDataICS mCameraInputData = new RendererFrameInputDataICS();
  private final CameraManagerICS mCameraManager;

  SelfRendererICS(RendererManager rendererManager, SelfRendererThreadCallback callback,
      CameraSpecification cameraStartupSpecification) {
    super(rendererManager, callback, cameraStartupSpecification);
    // The platform check runs after the superclass constructor, so base setup has already happened
    // when this throws.
    if (!AndroidCompat.isIceCreamSandwichOrLater()) {
      throw new RuntimeException("Can't use this on Gingerbread");
    }
    // The cast requires the shared camera manager to be the ICS implementation.
    mCameraManager = (CameraManagerICS) mCameraInterface.getCameraManager();
    mCameraInput = new CameraFrameInputICS(mRendererManager, mCameraManager);
    // Every later setIntParam on the encode path targets this subrenderer ID.
    mEncodeRendererID = mRendererManager.instantiateRenderer(0);

    // A startup cameraId of -1 leaves the camera manager's default camera unchanged.
    if (cameraStartupSpecification != null &&
        cameraStartupSpecification.cameraId != -1) {
      mCameraManager.setDefaultCamera(cameraStartupSpecification);
    }
    // Paired with unregisterRendererForStats in release.
    mRendererManager.registerRendererForStats(this);
  }

  @Override
  protected final void onCameraOpened(Size size, int cameraOrientation, boolean captureFlip) {
    Preconditions.assertRendererThread();
    // These fields must be set before the two calls below read them. A non-null mCaptureSize is
    // also what lets onFrameSizesChanged proceed.
    super.mCaptureSize = size;
    mCameraCaptureFlip = captureFlip;
    super.mCameraOrientation = cameraOrientation;
    recomputeCameraRotation();
    mCallback.onCameraOpened(mCameraCaptureFlip);
    onFrameSizesChanged();
  }

  /**
   * Sets whether the subrenderer gets the full frame from the camera or the scaled
   * camera buffer.
   */
  public final void setUseMaxSizeForCameraBuffer(boolean useFullFrame) {
    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib", "setUseMaxSizeForCameraBuffer " + useFullFrame);
    }
    Preconditions.assertRendererThread();
    // The geometry is recomputed immediately; before the camera opens, this only stores the flag.
    mUseMaxSizeForCameraBuffer = useFullFrame;
    onFrameSizesChanged();
  }

  /**
   * This camera supports allocating the max encode size for two cases - no effects or effects.
   * This is the max with effects.
   */
  public final void useWithEffectsMaxEncodeVideoSpec() {
    setMaxEncodeVideoSpec(VideoSpecification.getOutgoingWithEffectsVideoSpec());
  }

  /**
   * This camera supports allocating the max encode size for two cases - no effects or effects.
   * This is the max without effects.
   */
  public final void useNoEffectsMaxEncodeVideoSpec() {
    setMaxEncodeVideoSpec(VideoSpecification.getOutgoingNoEffectsVideoSpec());
  }

  private void setMaxEncodeVideoSpec(VideoSpecification videoSpec) {
    Preconditions.assertRendererThread();
    // Geometry is recomputed only when the width or height actually differ.
    if (!videoSpec.getSize().equals(super.mMaxFrameOutputParameters)) {
      super.mMaxFrameOutputParameters = videoSpec.getSize();
      onFrameSizesChanged();
    }
  }

  @Override
  protected final void onFrameSizesChanged() {
    Preconditions.assertRendererThread();

    // Nothing is pushed yet; onCameraOpened calls this again once the capture size is known.
    if (super.mCaptureSize == null) {
      // The camera has not been opened yet.
      return;
    }
    super.onFrameSizesChanged();

    if (mUseMaxSizeForCameraBuffer) {
      super.mRotatedCameraBufferSize = new Size(super.mRotatedCaptureSize);
    } else {
      super.mRotatedCameraBufferSize = new Size(super.mRotatedScaledCameraBufferSize);
    }
    mCameraInput.setRotation(mCameraRotation);
    mCameraInput.setFlipNeeded(mCameraCaptureFlip);

    mRendererManager.setIntParam(mEncodeRendererID, "c_rotation",
        mCameraRotation);

    // Sizes are packed with width in the high 16 bits and height in the low 16 bits, e.g. 640x480
    // becomes (640<<16)|480.
    mRendererManager.setIntParam(mEncodeRendererID, "sub_outdims",
        super.mRotatedFrameOutputSize.getEncodedDimensions());
    mRendererManager.setIntParam(mEncodeRendererID, "sub_indims",
        super.mRotatedScaledCameraBufferSize.getEncodedDimensions());
    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib", "Self dimensions - frameOutputParameters = " +
          getFrameOutputParameters().size +
          " mMaxFrameOutputParameters = " + super.mMaxFrameOutputParameters +
          " mRotatedCaptureSize = " + super.mRotatedCaptureSize.toString() +
          " mRotatedCameraBufferSize = " + super.mRotatedCameraBufferSize.toString() +
          " mRotatedScaledCameraBufferSize = " + super.mRotatedScaledCameraBufferSize.toString()+
          " mRotatedFrameOutputSize = " + super.mRotatedFrameOutputSize.toString());
    }
    // The crop is packed the same way from the scaled buffer's excess over the output size. For
    // example, a 640x480 buffer and 640x360 output give (0<<16)|120.
    mRendererManager.setIntParam(mEncodeRendererID, "sub_inclip",
        ((super.mRotatedScaledCameraBufferSize.width
            - super.mRotatedFrameOutputSize.width) << 16) |
        (super.mRotatedScaledCameraBufferSize.height -
            super.mRotatedFrameOutputSize.height));

    // The camera input outputs at the chosen buffer size, whereas sub_indims above uses the scaled
    // buffer size in either mode.
    mCameraInput.setOutputSize(super.mRotatedCameraBufferSize);

    mCallback.onFrameGeometryChanged(
        super.mRotatedScaledCameraBufferSize.width,
        super.mRotatedScaledCameraBufferSize.height,
        super.mRotatedFrameOutputSize.width,
        super.mRotatedFrameOutputSize.height);
    // A stabilizer that does not exist yet gets its sizes when
    // initializeImageStabilizationRenderer creates it.
    if (mImageStabilizationRendererID != -1) {
      setSizeOnImageStabilizationRenderer();
    }

    // Set only after every parameter above is pushed; it enables drawTexture.
    mHaveInitializedCameraSettings = true;
  }

  @Override
  public final void initializeGLContext() {
    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib", "initializeGLContext");
    }
    // Frames are skipped in the new context until onFrameSizesChanged next completes.
    mHaveInitializedCameraSettings = false;
    mCameraInput.initializeGLContext();
    mRendererManager.initializeGLContext((mEncodeRendererID));
    // Level 0 matches the encode input being wired to the camera texture below. A pending positive
    // level is therefore rewired by the next drawTexture.
    mCurrentImageStabilizationLevel = 0;
    // An existing stabilizer is reinitialized in the new context, which also refreshes its output
    // texture name.
    if (mImageStabilizationRendererID != -1) {
      initializeImageStabilizationRenderer();
    }
    int textureName = mCameraInput.getOutputTextureName();
    mRendererManager.setIntParam(mEncodeRendererID, "sub_intex",
        textureName);
    setOutputTextureName(textureName);
  }

  /** The new level is applied on the next drawn frame. */
  @Override
  public final void setImageStabilizationLevel(int value) {
    synchronized (mEffectsLock) {
      mPendingImageStabilizationLevel = value;
    }
  }

  public final void resetImageStabilization() {
    synchronized (mEffectsLock) {
      mResetImageStabilization = true;
    }
  }

  /**
   * Texture the current camera frame is on.
   *
   * @return texture name
   */
  @Override
  public final int getOutputTextureName() {
    return mOutputTextureName;
  }

  /**
   * The callback fires only on an actual change, and a null callback is tolerated.
   */
  private void setOutputTextureName(int textureName) {
    if (textureName != mOutputTextureName) {
      mOutputTextureName = textureName;
      if (mCallback != null) {
        mCallback.onOutputTextureNameChanged(mOutputTextureName);
      }
    }
  }

  /**
   * Changes only the encode input and leaves mOutputTextureName as it is. A later stabilization
   * level change in drawTexture also overwrites this.
   */
  public final void overrideEncodeTexture(int addedTextureName) {
    mRendererManager.setIntParam(mEncodeRendererID, "sub_intex",
        addedTextureName);
  }

  public final void resetEncodeTexture() {
    mRendererManager.setIntParam(mEncodeRendererID, "sub_intex",
        mOutputTextureName);
  }

  /** Release GL resources. */
  @Override
  public final void release() {
    Preconditions.assertRendererThread();
    if (VcLog.isAssertEnabled()) {
      VcLog.verbose("vclib", "release enc:" + mEncodeRendererID + " is:" + mImageStabilizationRendererID);
    }
    // The stabilizer is released before the encode subrenderer, and stats are unregistered before
    // the encode subrenderer is released.
    mCameraInput.release();
    if (mImageStabilizationRendererID != -1) {
      mRendererManager.releaseRenderer(mImageStabilizationRendererID);
    }
    mRendererManager.unregisterRendererForStats(this);
    mRendererManager.releaseRenderer(mEncodeRendererID);
  }

  @Override
  public final void dump(PrintWriter out) {
  }

  private void initializeImageStabilizationRenderer() {
    VcLog.verbose("vclib", "initializeImageStabilizationRenderer");
    // Input and sizes are set before this subrenderer's GL init, and its output texture name is
    // read only after that init.
    mRendererManager.setIntParam(mImageStabilizationRendererID,
        "sub_intex", mCameraInput.getOutputTextureName());
    setSizeOnImageStabilizationRenderer();
    mRendererManager.initializeGLContext(mImageStabilizationRendererID);
    mImageStabilizationTextureName = mRendererManager.getIntParam(mImageStabilizationRendererID,
        "sub_outtex");
  }

  /** This may be called before camera parameters have been computed. */
  private void setSizeOnImageStabilizationRenderer() {
    // The stabilizer takes the camera buffer size and outputs the scaled buffer size, so in
    // full-frame mode it also reduces the frame.
    mRendererManager.setIntParam(mImageStabilizationRendererID, "sub_indims",
        mRotatedCameraBufferSize.getEncodedDimensions());
    mRendererManager.setIntParam(mImageStabilizationRendererID, "sub_outdims",
        mRotatedScaledCameraBufferSize.getEncodedDimensions());
  }

  public final long getMostRecentCameraFrameTimeNs() {
    return mCameraInput.getMostRecentCameraFrameTimeNs();
  }

  @Override
  public final boolean drawTexture(DrawInputParams input, DrawOutputParams output) {
    // Short-circuits, so the camera input is not rendered until settings are initialized; the
    // result reports whether a camera frame was drawn.
    boolean drew = mHaveInitializedCameraSettings && mCameraInput.render();
    if (drew) {
      boolean reset;
      int previous;
      int latest;
      // The level and reset flag are consumed together, so a concurrent setter lands either in
      // this frame or in the next.
      synchronized (mEffectsLock) {
        previous = mCurrentImageStabilizationLevel;
        latest = mPendingImageStabilizationLevel;
        mCurrentImageStabilizationLevel = mPendingImageStabilizationLevel;
        reset = mResetImageStabilization;
        mResetImageStabilization = false;
      }
      if (reset && mImageStabilizationRendererID != -1) {
        mRendererManager.setIntParam(mImageStabilizationRendererID, "is_reset", 0);
      }
      // Example: moving from 0 to 2 creates the stabilizer if needed, sets is_level to 2 and
      // points the encode input at the stabilizer output. Later moving from 2 to 0 points the
      // input back at the camera texture but keeps the stabilizer.
      if (latest != previous) {
        if (VcLog.isAssertEnabled()) {
          VcLog.verbose("vclib", "IS level was " + previous + " now " + latest);
        }
        int inputTextureName;
        if (latest > 0) {
          // turning ON from OFF or CHANGING
          if (mImageStabilizationRendererID == -1) {
            mImageStabilizationRendererID =
                mRendererManager.instantiateRenderer(2);
            initializeImageStabilizationRenderer();
          }
          mRendererManager.setIntParam(mImageStabilizationRendererID,
              "is_level", latest);
          mRendererManager.setIntParam(mEncodeRendererID, "sub_intex",
              mImageStabilizationTextureName);
          inputTextureName = mImageStabilizationTextureName;
        } else {
          // turning OFF
          inputTextureName = mCameraInput.getOutputTextureName();
          mRendererManager.setIntParam(mEncodeRendererID, "sub_intex",
              inputTextureName);
        }
        setOutputTextureName(inputTextureName);
        // Updating previous makes the check below run the stabilizer on the very frame it turns on
        // and skip it on the frame it turns off.
        previous = latest;
      }
      if (previous > 0) {
        mRendererManager.renderFrame(mImageStabilizationRendererID, null  /* inputData */,
            null  /* outputParams */);
      }
    }
    return drew;
  }

  /**
   * Passes the most recent camera frame time to the encode subrenderer and renders
   * the frame with it.
   */
  @Override
  public final void encodeFrame() {
    // The camera input's latest timestamp goes through the camera manager's translateFrameTime
    // before the encode subrenderer receives it as input data.
    mCameraInputData.lastCameraFrameTimeNs =
        mCameraManager.translateFrameTime(getMostRecentCameraFrameTimeNs());
    mRendererManager.renderFrame(mEncodeRendererID, mCameraInputData, null /* outputParams */);
  }

  @Override
  protected final CameraManager getCameraManager() {
    return mCameraManager;
  }

  private static class RendererFrameInputDataICS {
    public long lastCameraFrameTimeNs;
  }
}
