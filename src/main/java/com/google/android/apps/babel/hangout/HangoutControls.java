/*
 * Drives the in-call control overlay, showing one of three bars through showPanel: camera
 * controls, ringing/participant controls or effects. While a call is in progress and touch
 * exploration is off, the overlay auto-hides 5000 ms after it was last shown. The action bar and
 * system UI flags are hidden and restored along with it. setRenderer must run before
 * onSessionChanged, which registers the call listener that onActivityStop removes. The inherited
 * mode field holds the visible panel, or 0 when hidden; showPanel and showModeB compare against it
 * to decide whether to animate and whether to report that the effects panel closed.
 */
package com.google.android.apps.babel.hangout;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.hangout.renderer.EffectsBridge;
import com.google.android.apps.babel.hangout.renderer.ExtendedLayoutRenderer;
import com.google.android.apps.babel.hangout.renderer.VideoLayoutManager;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.videochat.CameraInterface;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

public final class HangoutControls extends AbstractHangoutView
{
  /**
   * Package-visible because AnimationEndListener reads it. showPanel, showModeB and
   * onSessionChanged dereference it, so setRenderer must have run first.
   */
  VideoLayoutManager renderer;
  /**
   * Source of the current effect index, read by refreshLayout and showModeA.
   */
  private EffectsBridge renderState;
  /**
   * Recomputed on every onSessionChanged. While true, isAutoHideEnabled returns false and the
   * overlay stays up.
   */
  private boolean touchExplorationEnabled;
  private final HangoutManager callManager = HangoutManager.getInstance();
  /**
   * Registered with callManager in onSessionChanged and removed in onActivityStop.
   */
  private final ControlsCallListener endpointCallback = new ControlsCallListener(this);
  private final Handler mHandler = new Handler();
  /**
   * One shared instance, so removeCallbacks in clearAutoHideTimer can cancel whichever post is
   * pending.
   */
  private final Runnable autoHideRunnable = new AutoHideRunnable(this);
  private final View rootView;
  private final View controlsView;
  private final View cameraBar;
  private final ImageButton audioMuteButton;
  /**
   * Left null below Ice Cream Sandwich; the null checks in onSessionChanged and onActivityStop
   * rely on that.
   */
  private AudioDeviceMenuButton audioDeviceButton;
  /**
   * videoMuteButton is null with no camera, and flipCameraButton is null with fewer than two
   * cameras.
   */
  private ImageButton videoMuteButton;
  private ImageButton flipCameraButton;
  /**
   * Null unless the device supports effects, as decided in the constructor.
   */
  private View flipCameraView;
  /**
   * Null when effects are unsupported. In that case the effect tabs and effectsButton are never
   * assigned either.
   */
  private final View effectsBar;
  private View effectTab4;
  private View effectTab2;
  private View effectTab3;
  private View effectTab1;
  private Button effectsButton;
  final Button inviteButton;
  private final View ringingBar;
  private final TextView displayNameText;
  private final ImageView ignoreButton;
  final ImageView muteButton;
  private final ImageView blockButton;
  private final Animation showAnimation;
  private final Animation hideAnimation;

  // Stops the auto-hide timer when paused, restarts it otherwise.
  static void setAutoHidePaused(HangoutControls paramHangoutControls, boolean paramBoolean)
  {
    if (paramBoolean)
      paramHangoutControls.clearAutoHideTimer();
    else
      paramHangoutControls.restartAutoHideTimer();
  }

  /**
   * Looks up every control under paramViewGroup and makes visible only the ones the device
   * supports. Unsupported controls keep their layout visibility, and their fields stay null.
   */
  public HangoutControls(HangoutFragment paramHangoutFragment, ViewGroup paramViewGroup)
  {
    this.rootView = paramViewGroup;
    this.activity = ((HangoutActivity)paramHangoutFragment.getActivity());
    this.controlsView = paramViewGroup.findViewById(R.id.controls);
    this.cameraBar = this.controlsView.findViewById(R.id.camera_controls);
    this.audioMuteButton = ((ImageButton)this.cameraBar.findViewById(R.id.audio_mute));
    this.audioMuteButton.setVisibility(View.VISIBLE);
    this.mAudioMuted = false;
    this.mVideoMuted = false;
    if (AndroidCompat.isIceCreamSandwichOrLater())
    {
      this.audioDeviceButton = ((AudioDeviceMenuButton)this.cameraBar.findViewById(R.id.audio_device));
      this.audioDeviceButton.setVisibility(View.VISIBLE);
      this.audioDeviceButton.setMenuListener(new AudioDeviceMenuListener(this));
    }
    // Camera count decides the camera buttons. For example, a count of 1 shows video mute but
    // leaves flipCameraButton null, and a count of 2 shows both.
    if (CameraInterface.getInstance().getCameraCount() != 0)
    {
      this.videoMuteButton = ((ImageButton)this.cameraBar.findViewById(R.id.video_mute));
      this.videoMuteButton.setVisibility(View.VISIBLE);
      if (CameraInterface.getInstance().getCameraCount() > 1)
      {
        this.flipCameraButton = ((ImageButton)this.cameraBar.findViewById(R.id.flip_camera));
        this.flipCameraButton.setVisibility(View.VISIBLE);
      }
    }
    // Effects need Ice Cream Sandwich or later, at least one enabled effect, and a front camera.
    // Each tab is then shown only if HangoutFeatures enables its number.
    if ((AndroidCompat.isIceCreamSandwichOrLater()) && (HangoutFeatures.hasAnyEffect()) && (CameraInterface.getInstance().hasFrontCamera()))
    {
      this.flipCameraView = this.cameraBar.findViewById(R.id.flip_camera_effects);
      this.flipCameraView.setVisibility(View.VISIBLE);
      this.effectsBar = this.controlsView.findViewById(R.id.effects);
      this.effectTab4 = this.effectsBar.findViewById(R.id.effect_tab_4);
      if (HangoutFeatures.hasEffect(4))
        this.effectTab4.setVisibility(View.VISIBLE);
      this.effectTab2 = this.effectsBar.findViewById(R.id.effect_tab_2);
      if (HangoutFeatures.hasEffect(2))
        this.effectTab2.setVisibility(View.VISIBLE);
      this.effectTab3 = this.effectsBar.findViewById(R.id.effect_tab_3);
      if (HangoutFeatures.hasEffect(3))
        this.effectTab3.setVisibility(View.VISIBLE);
      this.effectTab1 = this.effectsBar.findViewById(R.id.effect_tab_1);
      if (HangoutFeatures.hasEffect(1))
        this.effectTab1.setVisibility(View.VISIBLE);
      this.effectsButton = ((Button)this.effectsBar.findViewById(R.id.effect_tab_effect));
      this.effectsButton.setVisibility(View.VISIBLE);
    }
    else
    {
      // effectsBar is final, so it is assigned on both branches. Null here tells showPanel to skip
      // the effects bar.
      this.effectsBar = null;
    }
    this.inviteButton = ((Button)paramViewGroup.findViewById(R.id.invite_button));
    this.ringingBar = this.controlsView.findViewById(R.id.ringing_controls);
    this.displayNameText = ((TextView)this.ringingBar.findViewById(R.id.display_name));
    this.ignoreButton = ((ImageView)this.ringingBar.findViewById(R.id.ignore));
    this.muteButton = ((ImageView)this.ringingBar.findViewById(R.id.mute));
    this.blockButton = ((ImageView)this.ringingBar.findViewById(R.id.block));
    // Both slide animations take the same duration, read from an integer resource.
    long l = this.activity.getResources().getInteger(2131558421);
    this.showAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_in_up_self);
    this.showAnimation.setDuration(l);
    this.hideAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_down_self);
    this.hideAnimation.setDuration(l);
    this.activity.getActionBar().addOnMenuVisibilityListener(new ActionBarVisibilityListener(this));
  }

  @Override
  public final void setRenderer(VideoLayoutManager paramVideoLayoutManager, EffectsBridge paramEffectsBridge)
  {
    this.renderer = paramVideoLayoutManager;
    this.renderState = paramEffectsBridge;
  }

  @Override
  public final void setAudioMuted(boolean paramBoolean)
  {
    // The icon and spoken description name the action a tap will perform. While muted, the
    // description reads as unmute.
    if (paramBoolean)
    {
      this.audioMuteButton.setImageResource(2130838819);
      this.audioMuteButton.setContentDescription(this.activity.getResources().getString(R.string.hangout_menu_audio_unmute));
    }
    else
    {
      this.audioMuteButton.setImageResource(2130838818);
      this.audioMuteButton.setContentDescription(this.activity.getResources().getString(R.string.hangout_menu_audio_mute));
    }
    this.mAudioMuted = paramBoolean;
  }

  @Override
  public final void setVideoMuted(boolean paramBoolean)
  {
    // Without a camera the call does nothing at all, and mVideoMuted keeps its previous value.
    if (this.videoMuteButton != null)
    {
      // The flip-camera controls are disabled while video is muted and re-enabled when it is
      // unmuted.
      if (paramBoolean)
      {
        this.videoMuteButton.setImageResource(2130838892);
        this.videoMuteButton.setContentDescription(this.activity.getResources().getString(R.string.hangout_menu_video_unmute));
        if (this.flipCameraButton != null)
          this.flipCameraButton.setEnabled(false);
        if (this.flipCameraView != null)
          this.flipCameraView.setEnabled(false);
      }
      else
      {
        this.videoMuteButton.setImageResource(2130838890);
        this.videoMuteButton.setContentDescription(this.activity.getResources().getString(R.string.hangout_menu_video_mute));
        if (this.flipCameraButton != null)
          this.flipCameraButton.setEnabled(true);
        if (this.flipCameraView != null)
          this.flipCameraView.setEnabled(true);
      }
      this.mVideoMuted = paramBoolean;
    }
  }

  @Override
  public final void showModeA()
  {
    // callbacks must be set before this runs. Click listeners are attached again on every call,
    // and the camera panel (1) is then shown.
    Preconditions.checkNotNull(this.callbacks);
    this.audioMuteButton.setOnClickListener(new MuteClickListener(this));
    if (this.videoMuteButton != null)
    {
      this.videoMuteButton.setOnClickListener(new VideoClickListener(this));
      if (this.flipCameraButton != null)
      {
        updateFlipCameraDescription();
        this.flipCameraButton.setOnClickListener(new CameraClickListener(this));
      }
      if (this.flipCameraView != null)
      {
        this.flipCameraView.setOnClickListener(new CameraClickListener(this));
        // The effects flip view is marked activated whenever the effect index is non-zero.
        this.flipCameraView.setActivated(this.renderState.getEffects() != 0);
      }
    }
    // The invite button is visible only when the fragment's callType is 1.
    this.inviteButton.setVisibility(this.listener.fragment.callType != 1 ? View.GONE : View.VISIBLE);
    this.inviteButton.setOnClickListener(new InviteButtonClickListener(this));
    showPanel(1);
  }

  @Override
  public final void refreshLayout()
  {
    updateEffectSelection(this.renderState.getEffects());
  }

  @Override
  public final void setModeIndex(int paramInt)
  {
    updateEffectSelection(paramInt);
  }

  /**
   * Activates only the tab whose number equals paramInt; for example, 2 activates effectTab2
   * alone, and 0 activates none and disables effectsButton. It then opens the effects panel (3).
   * The tab fields are assigned only when the constructor set up effectsBar.
   */
  private void updateEffectSelection(int paramInt)
  {
    this.effectTab1.setActivated(paramInt == 1);
    this.effectTab1.setOnClickListener(new EffectTab1ClickListener(this));
    this.effectTab4.setActivated(paramInt == 4);
    this.effectTab4.setOnClickListener(new EffectTab1ClickListener(this));
    this.effectTab2.setActivated(paramInt == 2);
    this.effectTab2.setOnClickListener(new EffectTab1ClickListener(this));
    this.effectTab3.setActivated(paramInt == 3);
    this.effectTab3.setOnClickListener(new EffectTab1ClickListener(this));
    this.effectsButton.setEnabled(paramInt != 0);
    this.effectsButton.setOnClickListener(new EffectTab1ClickListener(this));
    showPanel(3);
  }

  @Override
  public final void onParticipantChanged(ParticipantEntity paramParticipantEntity)
  {
    showName(paramParticipantEntity.displayName);
  }

  @Override
  public final void onEndpointEntered(Endpoint paramEndpoint)
  {
    // Only ringing endpoints are accepted.
    Preconditions.checkArgument(paramEndpoint.isRinging());
    showName(paramEndpoint.getDisplayName());
  }

  /**
   * Shows the ringing bar with just a name. The ignore, mute and block buttons are hidden.
   */
  private void showName(String paramString)
  {
    this.ignoreButton.setVisibility(View.GONE);
    this.muteButton.setVisibility(View.GONE);
    this.blockButton.setVisibility(View.GONE);
    this.displayNameText.setText(paramString);
    showPanel(2);
  }

  @Override
  public final void onEndpointExited(Endpoint paramEndpoint)
  {
    // The endpoint must be ringing. Its MUC JID identifies it to the ignore and mute click
    // listeners created below.
    Preconditions.checkState(paramEndpoint.isRinging());
    String str = paramEndpoint.getEndpointMucJid();
    this.ignoreButton.setVisibility(View.VISIBLE);
    this.ignoreButton.setOnClickListener(new InviteClickListener(this, str));
    this.muteButton.setVisibility(View.VISIBLE);
    // The mute icon depends on whether viewHelper reports this JID as muted.
    this.muteButton.setImageResource(this.viewHelper.isEndpointMuted(str) ? 2130838870 : 2130838836);
    this.muteButton.setOnClickListener(new PinClickListener(this, str));
    // Block is hidden for the self user. It is disabled, with no new listener, when the endpoint's
    // media is already blocked.
    if (paramEndpoint.isSelfUser())
    {
      this.blockButton.setVisibility(View.GONE);
    }
    else
    {
      this.blockButton.setVisibility(View.VISIBLE);
      if (paramEndpoint.isMediaBlocked())
      {
        this.blockButton.setEnabled(false);
      }
      else
      {
        this.blockButton.setEnabled(true);
        this.blockButton.setOnClickListener(new EndpointClickListener(this, paramEndpoint));
      }
    }
    this.displayNameText.setText(paramEndpoint.getDisplayName());
    showPanel(2);
  }

  /**
   * Passes the endpoint's MUC JID and display name in the argument bundle. The dialog is shown
   * through the hangout fragment's FragmentManager with no tag.
   */
  public final void showIgnoreDialog(Endpoint paramEndpoint)
  {
    String str1 = paramEndpoint.getEndpointMucJid();
    String str2 = paramEndpoint.getDisplayName();
    IgnoreDialogFragment localIgnoreDialogFragment = new IgnoreDialogFragment();
    Bundle localBundle = new Bundle();
    localBundle.putString("key_endpoint_muc_jid", str1);
    localBundle.putString("key_endpoint_name", str2);
    localIgnoreDialogFragment.setArguments(localBundle);
    localIgnoreDialogFragment.show(this.listener.fragment.getFragmentManager(), null);
  }

  @Override
  public final void onSelfEntered(GaiaEndpoint paramGaiaEndpoint)
  {
    // Opens a BlockAfterIgnoreDialogFragment whose arguments hold this endpoint's Gaia id and
    // display name.
    String str1 = paramGaiaEndpoint.getObfuscatedGaiaId();
    String str2 = paramGaiaEndpoint.getDisplayName();
    BlockAfterIgnoreDialogFragment localBlockAfterIgnoreDialogFragment = new BlockAfterIgnoreDialogFragment();
    Bundle localBundle = new Bundle();
    localBundle.putString("KEY_BLOCKEE_GAIA_ID", str1);
    localBundle.putString("KEY_BLOCKEE_NAME", str2);
    localBlockAfterIgnoreDialogFragment.setArguments(localBundle);
    localBlockAfterIgnoreDialogFragment.show(this.listener.fragment.getFragmentManager(), null);
  }

  @Override
  public final void hideModeB()
  {
    // The share runnable carries the invite title string and is handed to runAfterPlusUpgrade to
    // run.
    String str = this.activity.getString(R.string.realtimechat_invite_more_to_hangout_activity_title);
    runAfterPlusUpgrade(new ShareIntentRunnable(this, str));
  }

  @Override
  public final void showModeB()
  {
    // With auto-hide off, the overlay is shown again as the camera panel instead of being hidden.
    // It therefore never hides during touch exploration or when no call is in progress.
    if (!isAutoHideEnabled())
    {
      showModeA();
      return;
    }
    hideActionBar();
    // The listener is attached before the animation starts, so its end can hide the bottom menu
    // for renderers that are not ExtendedLayoutRenderer.
    this.hideAnimation.setAnimationListener(new AnimationEndListener(this));
    this.controlsView.startAnimation(this.hideAnimation);
    this.controlsView.setVisibility(View.GONE);
    // Leaving the effects panel reports the close, as showPanel does.
    if (this.mode == 3)
      this.controls.onPanelClosed();
    // Mode 0 marks the overlay as hidden, so the next showPanel plays the slide-in animation.
    this.mode = 0;
    if ((this.renderer instanceof ExtendedLayoutRenderer))
      this.renderer.hideBottomMenu();
    clearAutoHideTimer();
  }

  @Override
  protected final void hideActionBar()
  {
    this.activity.getActionBar().hide();
    if (AndroidCompat.isHoneycombOrLater())
    {
      // ORs bits 5 and 0x400 into the current flags. showPanel clears the bits in 5 again but
      // keeps 0x400.
      int i = this.rootView.getSystemUiVisibility() | 5 | 0x400;
      this.rootView.setSystemUiVisibility(i);
    }
  }

  @Override
  public final void onSessionChanged(HangoutRenderer paramHangoutRenderer)
  {
    // setRenderer must have run before this.
    Preconditions.checkNotNull(this.renderer);
    this.listener = paramHangoutRenderer;
    if (this.audioDeviceButton != null)
      this.audioDeviceButton.onStart();
    boolean bool;
    // When supportsAccessibility is false, the flag is set to true, which turns auto-hide off.
    // Otherwise it follows the system's touch-exploration setting from Ice Cream Sandwich on, and
    // is false below that.
    if (!DeviceCapabilities.supportsAccessibility())
    {
      bool = true;
    }
    else
    {
      AccessibilityManager localAccessibilityManager = (AccessibilityManager)EsApplication.getContext().getSystemService("accessibility");
      bool = (AndroidCompat.isIceCreamSandwichOrLater()) && (localAccessibilityManager.isTouchExplorationEnabled());
    }
    this.touchExplorationEnabled = bool;
    // With auto-hide on, the session starts with the action bar hidden. Otherwise the camera panel
    // is shown.
    if (isAutoHideEnabled())
      hideActionBar();
    else
      showModeA();
    this.callManager.addListener(this.endpointCallback);
    // Resets the video button to its unmuted state for the new session.
    setVideoMuted(false);
  }

  @Override
  public final void onActivityStop()
  {
    if (this.audioDeviceButton != null)
      this.audioDeviceButton.onStop();
    this.callManager.removeListener(this.endpointCallback);
    clearAutoHideTimer();
  }

  @Override
  public final void onCallStateChanged(int paramInt)
  {
    // A call state of 2 expects the overlay to still be on the camera panel, mode 1. It then shows
    // the panel again, which also restarts the auto-hide timer.
    if (paramInt == 2)
    {
      Preconditions.checkEquals(this.mode, 1);
      showModeA();
    }
  }

  // Panel modes: 1 camera controls, 2 ringing controls, 3 effects.
  private void showPanel(int paramInt)
  {
    // The previous mode is saved because every check below compares against it.
    int k = this.mode;
    this.cameraBar.setVisibility(paramInt == 1 ? View.VISIBLE : View.GONE);
    if (this.effectsBar != null)
      this.effectsBar.setVisibility(paramInt == 3 ? View.VISIBLE : View.GONE);
    this.ringingBar.setVisibility(paramInt == 2 ? View.VISIBLE : View.GONE);
    // Switching from the effects panel to any other panel reports the close.
    if ((k == 3) && (paramInt != 3))
      this.controls.onPanelClosed();
    this.activity.getActionBar().show();
    if (AndroidCompat.isHoneycombOrLater())
    {
      // Clears the bits in 5 and keeps 0x400, the reverse of hideActionBar.
      int m = this.rootView.getSystemUiVisibility() & ~5 | 0x400;
      this.rootView.setSystemUiVisibility(m);
    }
    this.controlsView.setVisibility(View.VISIBLE);
    // The slide-in plays only when coming from hidden (mode 0), so switching between panels does
    // not replay it.
    if (k == 0)
      this.controlsView.startAnimation(this.showAnimation);
    this.renderer.showBottomMenu();
    // The effects panel stays open with no timer. Every other panel restarts the 5000 ms
    // auto-hide.
    if (paramInt == 3)
      clearAutoHideTimer();
    else
      restartAutoHideTimer();
    // mode is updated last so that the checks above see the old value.
    this.mode = paramInt;
  }

  private boolean isAutoHideEnabled()
  {
    // Returns true only while a call is in progress and touch exploration is off.
    return (this.callManager.isCallInProgress()) && (!this.touchExplorationEnabled);
  }

  final void restartAutoHideTimer()
  {
    BabelLog.verbose("Babel", "restartAutoHideTimerIfNonEmptyHangout");
    // Any pending hide is removed before the new post, so at most one hide is queued. With
    // auto-hide off, nothing is posted.
    if (isAutoHideEnabled())
    {
      clearAutoHideTimer();
      this.mHandler.postDelayed(this.autoHideRunnable, 5000L);
    }
  }

  final void clearAutoHideTimer()
  {
    BabelLog.verbose("Babel", "clearAutoHideTimer");
    // Removing a runnable that is not queued has no effect, so this may be called whether or not a
    // hide is pending.
    this.mHandler.removeCallbacks(this.autoHideRunnable);
  }

  final void updateFlipCameraDescription()
  {
    // The current camera id is mapped through CameraIdMapper before the platform is asked for its
    // CameraInfo.
    int i = CameraInterface.getInstance().getCurrentCameraId();
    new CameraIdMapper();
    Camera.CameraInfo localCameraInfo = new Camera.CameraInfo();
    Camera.getCameraInfo(CameraIdMapper.mapCameraId(i), localCameraInfo);
    int j;
    // facing 0 is CameraInfo.CAMERA_FACING_BACK and 1 is CAMERA_FACING_FRONT; any other value gets
    // the generic switch-camera text.
    switch (localCameraInfo.facing)
    {
    case 0:
      j = R.string.hangout_menu_switch_to_back_camera;
      break;
    case 1:
      j = R.string.hangout_menu_switch_to_front_camera;
      break;
    default:
      j = R.string.hangout_menu_switch_camera;
      break;
    }
    // flipCameraButton must be non-null here. showModeA calls this only after checking that it is.
    this.flipCameraButton.setContentDescription(EsApplication.getContext().getResources().getString(j));
  }
}
