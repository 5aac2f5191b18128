/*
 * Shows the Gingerbread camera preview in a SurfaceView. Construction fetches the shared
 * CameraInterface and casts its camera manager to CameraManagerGingerbread. The surface callback
 * gives the preview holder to that manager on creation and clears it on destruction. The
 * orientation from setDeviceOrientation is pushed as rotation only on surface creation or change,
 * so a new value takes effect at the next such callback.
 */
package com.google.android.videochat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VcLog;

/**
 * Preview on Gingerbread.
 */
public final class SelfViewGB extends SurfaceView {
  private static final String TAG = "vclib";

  CameraManagerGingerbread mCameraManager;
  private CameraInterface mCameraInterface;

  int mDeviceOrientation;

  /**
   * The remembered holder lets the change and destroy callbacks be checked against the one last
   * created.
   */
  private final SurfaceHolder.Callback mSurfaceHolderCallback = new SurfaceHolder.Callback() {
    /** The holder from the most recent surfaceCreated(). */
    SurfaceHolder mLastSurfaceHolder = null;

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      Preconditions.assertSame(mLastSurfaceHolder, holder);
      VcLog.verbose(TAG, "surfaceDestroyed");
      mCameraManager.setPreviewSurfaceHolder(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      VcLog.verbose(TAG, "surfaceCreated");
      mLastSurfaceHolder = holder;
      mCameraManager.setPreviewSurfaceHolder(holder);
      mCameraManager.setRotation(mDeviceOrientation);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      VcLog.verbose(TAG, "surfaceChanged");
      Preconditions.assertSame(mLastSurfaceHolder, holder);
      mCameraManager.setRotation(mDeviceOrientation);
    }
  };

  public SelfViewGB(Context context) {
    this(context, null);
  }

  public SelfViewGB(Context context, AttributeSet attrs) {
    // A defStyle of -1 is passed through to the SurfaceView constructor.
    this(context, attrs, -1);
  }

  public SelfViewGB(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public final void setDeviceOrientation(int deviceOrientation) {
    mDeviceOrientation = deviceOrientation;
  }

  public final CameraInterface getCamera() {
    return mCameraInterface;
  }

  private void init() {
    VcLog.verbose(TAG, "init");
    mCameraInterface = CameraInterface.getInstance();
    mCameraManager =
        (CameraManagerGingerbread) mCameraInterface.getCameraManager();

    // Places this surface above other media surfaces in the window, such as a remote video view.
    setZOrderMediaOverlay(true);

    SurfaceHolder holder = getHolder();
    // Push buffers let the camera write preview frames straight into the surface on older Android
    // releases.
    holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    holder.addCallback(mSurfaceHolderCallback);
  }
}
