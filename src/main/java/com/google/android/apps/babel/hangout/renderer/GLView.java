/*
 * A GLSurfaceView that hosts the hangout video layout. initialize builds the GLRenderer, the
 * layout manager and the EffectsBridge, and hands the layout manager and the bridge to the call
 * controller; the lifecycle methods need the glRenderer it creates, so it must run first. Session
 * and activity lifecycle calls go to the GLRenderer and to the surface view's own onResume and
 * onPause. Effects and camera calls go to the renderer's self area, which is treated as an
 * EffectsController only on ICS and later.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.apps.babel.hangout.AbstractHangoutView;
import com.google.android.apps.babel.hangout.CallStateListener2;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.hangout.HangoutRenderer;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.RendererManager;
import com.google.android.videochat.util.AndroidCompat;

public class GLView extends GLSurfaceView
  implements CallStateListener2
{
  AbstractHangoutView callController;

  private final GLAreaHost viewHolder = new GLAreaHost(this);
  private LoaderManager loaderManager;
  VideoLayoutManager layoutRenderer;
  GLRenderer glRenderer;
  final HangoutManager hangoutManager = HangoutManager.getInstance();
  RendererManager rendererManager;
  ViewGroup parentGroup;
  SelfGLArea<?> effectsSource;
  private EffectsBridge effectsBridge;
  final Handler mHandler = new Handler();
  HangoutRenderer hangoutSession;

  public GLView(Context paramContext)
  {
    super(paramContext);
  }

  public GLView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public final void initialize(LoaderManager paramLoaderManager, AbstractHangoutView paramAbstractHangoutView, ViewGroup paramViewGroup)
  {
    // GLSurfaceView requires the ES 2 client version to be requested before setRenderer is called.
    setEGLContextClientVersion(2);
    parentGroup = paramViewGroup;
    rendererManager = new RendererManager();
    // A non-null glRenderer means initialize already ran; the call is logged but setup still goes
    // on and replaces the earlier objects.
    if (glRenderer != null)
      BabelLog.wtf("Babel", "GLView.initialize called twice!");
    loaderManager = paramLoaderManager;
    effectsBridge = new EffectsBridge(this);
    if (AndroidCompat.isIceCreamSandwichOrLater())
      layoutRenderer = new ExtendedLayoutRenderer(getContext());
    else
      layoutRenderer = new VideoLayoutManager(getContext(), false);
    callController = paramAbstractHangoutView;
    glRenderer = new GLRenderer(this.viewHolder);
    // effectsSource comes from the renderer that was just built, so this step has to follow the
    // GLRenderer construction.
    effectsSource = glRenderer.getSelfArea();
    setRenderer(glRenderer);
    // Render continuously
    setRenderMode(1);
    callController.setRenderer(layoutRenderer, effectsBridge);
    setOnClickListener(new SelfClickListener(this));
    // The long-click listener is attached only when verbose logging is enabled for the tag.
    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
      setOnLongClickListener(new SelfLongClickListener(this));
  }

  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // getHandler gives the view's handler only once the view is attached, so the extended layout
    // renderer receives it here and not in initialize.
    if ((layoutRenderer instanceof ExtendedLayoutRenderer))
      ((ExtendedLayoutRenderer)layoutRenderer).setHandler(getHandler());
  }

  @Override
  public final void onSessionChanged(HangoutRenderer paramHangoutRenderer)
  {
    // Stores the session, starts the renderer and then resumes the surface view's render thread,
    // in that order.
    hangoutSession = paramHangoutRenderer;
    glRenderer.onStart();
    super.onResume();
  }

  public final void resumeRendering()
  {
    glRenderer.onResume();
  }

  @Override
  public final void onCallStateChanged(int paramInt)
  {
  }

  public final void pauseRendering()
  {
    glRenderer.onPause();
  }

  @Override
  public final void onActivityStop()
  {
    // The surface view is paused before the renderer is stopped, which reverses the order used in
    // onSessionChanged.
    super.onPause();
    glRenderer.onStop();
  }

  public final void onActivityDestroy()
  {
    glRenderer.onDestroy();
    rendererManager.release();
  }

  /**
   * Maps a rotation index to degrees, for example 2 gives 180; any value outside 0 to 3 is logged
   * and treated as 0.
   */
  static int rotationToDegrees(int paramInt)
  {
    switch (paramInt)
    {
    case 0:
      return 0;
    case 1:
      return 90;
    case 2:
      return 180;
    case 3:
      return 270;
    default:
      BabelLog.wtf("Babel", "Bad rotation " + paramInt);
      return 0;
    }
  }

  public final EffectsBridge getEffectsBridge()
  {
    return this.effectsBridge;
  }

  public final int getEffects()
  {
    // Below ICS, 0 is reported; on ICS and later effectsSource has to be an EffectsController, or
    // the cast throws.
    if (AndroidCompat.isIceCreamSandwichOrLater())
      return ((EffectsController)this.effectsSource).getEffects();
    return 0;
  }

  public final void setEffectsCallback(EffectsCallback paramEffectsCallback)
  {
    if (AndroidCompat.isIceCreamSandwichOrLater())
    {
      ((EffectsController)this.effectsSource).setEffectsCallback(paramEffectsCallback);
      return;
    }
    BabelLog.warn("Babel", "Trying to set effects callback on OS < ICS");
  }

  /**
   * Moves the self view to the next camera.
   */
  public final void switchCamera()
  {
    this.effectsSource.switchCamera();
  }

  public final void placeSelfInSmallCorner()
  {
    // Both corner methods leave the self frame where it is while the host reports the layout as
    // locked.
    if (!this.viewHolder.isLayoutLocked())
      this.layoutRenderer.placeSelfFrameInSmallCorner(1);
  }

  public final void placeSelfInLargeCorner()
  {
    if (!this.viewHolder.isLayoutLocked())
      this.layoutRenderer.placeSelfFrameInLargeCorner(1);
  }
}
