// Stand-in for the native video renderer library behind RendererManager (the GL sub-renderers
// that convert camera frames, stabilize, encode the self view and decode remote streams). Each
// renderer instance keeps its integer parameters; initializing its GL context gives it an output
// texture name; rendering counts frames. A remote renderer reports a new frame of the size the
// call asked for once its stream has been bound to it.
package com.google.android.videochat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RendererManager {
  private static int sNextContext = 1;
  private static int sNextTexture = 1000;

  private final int mNativeContext;
  private int mNextRendererId = 1;
  private final Map<Integer, Map<String, Integer>> mParams =
      new HashMap<Integer, Map<String, Integer>>();
  private final Map<Integer, Integer> mTypes = new HashMap<Integer, Integer>();
  private final Map<Integer, Integer> mFrameCounts = new HashMap<Integer, Integer>();
  private final Map<Integer, int[]> mRemoteFrameSizes = new HashMap<Integer, int[]>();
  private final Set<Renderer> mStatsRenderers = new HashSet<Renderer>();

  public RendererManager() {
    synchronized (RendererManager.class) {
      mNativeContext = sNextContext++;
    }
  }

  public int getNativeContext() {
    return mNativeContext;
  }

  public synchronized int instantiateRenderer(int type) {
    int id = mNextRendererId++;
    mTypes.put(id, type);
    mParams.put(id, new HashMap<String, Integer>());
    mFrameCounts.put(id, 0);
    return id;
  }

  public synchronized void setIntParam(int rendererId, String key, int value) {
    params(rendererId).put(key, value);
  }

  public synchronized int getIntParam(int rendererId, String key) {
    Integer value = params(rendererId).get(key);
    return value == null ? 0 : value;
  }

  public synchronized void initializeGLContext(int rendererId) {
    synchronized (RendererManager.class) {
      params(rendererId).put("sub_outtex", sNextTexture++);
    }
  }

  /** Renders one frame; for a remote renderer, fills the output data when a frame arrived. */
  public synchronized boolean renderFrame(int rendererId, Object input, Object output) {
    params(rendererId);
    int[] frame = mRemoteFrameSizes.get(rendererId);
    if (output instanceof RemoteRenderer.RendererFrameOutputData) {
      RemoteRenderer.RendererFrameOutputData data = (RemoteRenderer.RendererFrameOutputData) output;
      data.updatedTexture = frame != null;
      data.frameSizeChanged = frame != null
          && (data.frameWidth != frame[0] || data.frameHeight != frame[1]);
      if (frame != null) {
        data.frameWidth = frame[0];
        data.frameHeight = frame[1];
      }
    }
    if (mTypes.get(rendererId) == 3 && frame == null) {
      return false;
    }
    mFrameCounts.put(rendererId, mFrameCounts.get(rendererId) + 1);
    return true;
  }

  /** The engine has started decoding a stream of the given size into this renderer. */
  synchronized void onStreamBound(int rendererId, int width, int height) {
    if (mParams.containsKey(rendererId)) {
      mRemoteFrameSizes.put(rendererId, new int[] {width, height});
    }
  }

  public synchronized int getFrameCount(int rendererId) {
    Integer count = mFrameCounts.get(rendererId);
    return count == null ? 0 : count;
  }

  public synchronized void releaseRenderer(int rendererId) {
    mParams.remove(rendererId);
    mTypes.remove(rendererId);
    mFrameCounts.remove(rendererId);
    mRemoteFrameSizes.remove(rendererId);
  }

  public synchronized void registerRendererForStats(Renderer renderer) {
    mStatsRenderers.add(renderer);
  }

  public synchronized void unregisterRendererForStats(Renderer renderer) {
    mStatsRenderers.remove(renderer);
  }

  public RemoteRenderer createRemoteRenderer(Renderer.RendererThreadCallback callback) {
    return new RemoteRenderer(this, callback, 3);
  }

  public SelfRendererGB createSelfRendererGB(Renderer.SelfRendererThreadCallback callback,
      CameraSpecification cameraSpec) {
    return new SelfRendererGB(this, callback, cameraSpec);
  }

  public SelfRendererICS createSelfRendererICS(Renderer.SelfRendererThreadCallback callback,
      CameraSpecification cameraSpec) {
    return new SelfRendererICS(this, callback, cameraSpec);
  }

  public synchronized void release() {
    mParams.clear();
    mTypes.clear();
    mFrameCounts.clear();
    mRemoteFrameSizes.clear();
    mStatsRenderers.clear();
  }

  private Map<String, Integer> params(int rendererId) {
    Map<String, Integer> params = mParams.get(rendererId);
    if (params == null) {
      throw new IllegalArgumentException("No renderer " + rendererId);
    }
    return params;
  }
}
