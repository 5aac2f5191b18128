package com.google.android.apps.babel.hangout;

import android.view.View;

/**
 * Callbacks for effects panel views. HangoutControls calls onPanelClosed when leaving panel 3 or
 * hiding while on it.
 */
public abstract interface EffectsPanelListener
{
  public abstract void onViewShown(View paramView);

  public abstract void onViewHidden(View paramView);

  public abstract void onBackPressed();

  public abstract void onPanelClosed();

  public abstract void onViewAttached(View paramView);

  public abstract void onViewDetached(View paramView);

  /**
   * The call buttons of the controls (mute, video, camera, hang up). Only the call's own panel
   * acts on them; an effects panel has no call to change.
   */
  public default void toggleMute(View paramView)
  {
  }

  public default void toggleVideo(View paramView)
  {
  }

  public default void toggleCamera(View paramView)
  {
  }

  public default void hangup()
  {
  }
}
