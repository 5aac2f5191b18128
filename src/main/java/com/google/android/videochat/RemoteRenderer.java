package com.google.android.videochat;

import java.io.PrintWriter;

/**
 * Renders the decoded video of one remote participant into a texture. The stream is chosen with
 * {@link VideoChat#requestVideoViews}; each drawTexture reports in its output data whether a new
 * frame arrived and whether its size changed.
 */
public class RemoteRenderer extends Renderer {
  /** What the last drawTexture produced. */
  public static class RendererFrameOutputData extends DrawOutputParams {
    public boolean updatedTexture;
    public boolean frameSizeChanged;
    public int frameWidth;
    public int frameHeight;
  }

  private final RendererThreadCallback mCallback;
  private int mOutputTextureName;

  RemoteRenderer(RendererManager rendererManager, RendererThreadCallback callback, int type) {
    mRendererManager = rendererManager;
    mCallback = callback;
    mRendererID = mRendererManager.instantiateRenderer(type);
  }

  @Override
  public void initializeGLContext() {
    mRendererManager.initializeGLContext(mRendererID);
    int textureName = mRendererManager.getIntParam(mRendererID, "sub_outtex");
    if (textureName != mOutputTextureName) {
      mOutputTextureName = textureName;
      mCallback.onOutputTextureNameChanged(textureName);
    }
  }

  @Override
  public int getOutputTextureName() {
    return mOutputTextureName;
  }

  @Override
  public boolean drawTexture(DrawInputParams inParams, DrawOutputParams outParams) {
    return mRendererManager.renderFrame(mRendererID, inParams, outParams);
  }

  @Override
  public void release() {
    mRendererManager.releaseRenderer(mRendererID);
  }

  @Override
  public void dump(PrintWriter writer) {
    writer.println("RemoteRenderer " + mRendererID + " texture " + mOutputTextureName);
  }
}
