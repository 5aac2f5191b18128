/*
 * Defines the contract for a GL renderer: set up the GL context, draw from input to output
 * parameter objects, expose the output texture name, release, and dump state. Callback interfaces
 * let a renderer queue work on the GL thread and report texture and camera events.
 */
package com.google.android.videochat;

import java.io.PrintWriter;

public abstract class Renderer {
  protected int mRendererID;
  protected RendererManager mRendererManager;

  public interface RendererThreadCallback {
    /** Queue an event for execution on the GL Thread */
    public void queueEventForGLThread(Runnable r);

    public void onOutputTextureNameChanged(int textureName);
  }

  public interface SelfRendererThreadCallback extends RendererThreadCallback {
    Size getIdealCaptureSize();
    void onCameraOpenError(Exception e);
    void onCameraOpened(boolean isFrontFacing);
    void onFrameGeometryChanged(int width, int height, int leftMargin, int topMargin);
  }

  /**
   * Empty bases that subclasses extend to carry their own draw inputs and outputs.
   */
  public static abstract class DrawInputParams {}
  public static abstract class DrawOutputParams {}

  public abstract void initializeGLContext();

  public abstract int getOutputTextureName();

  public abstract boolean drawTexture(DrawInputParams inParams, DrawOutputParams outParams);

  public abstract void release();
  public abstract void dump(PrintWriter writer);
}
