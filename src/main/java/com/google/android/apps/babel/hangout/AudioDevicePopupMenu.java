/*
 * A popup listing the button's available audio devices as one exclusive checkable group, with the
 * device matching the current AudioDeviceState checked. Each item's id and order are the device's
 * enum ordinal, which onMenuItemClick turns back into the device to pass to VideoChat. Dismissing
 * the menu reports it hidden to the button's menu listener.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.apps.babel.R;
import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.VideoChat;

/**
 * The audio device menu of the call controls: the devices the call can use, the one in use
 * checked. Picking one switches the call to it.
 */
final class AudioDevicePopupMenu extends PopupMenu
  implements PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener
{
  private final AudioDeviceMenuButton button;

  AudioDevicePopupMenu(AudioDeviceMenuButton paramAudioDeviceMenuButton, Context paramContext, View paramView)
  {
    super(paramContext, paramView);
    this.button = paramAudioDeviceMenuButton;
    Menu localMenu = getMenu();
    // With no device list the menu is left empty.
    if (paramAudioDeviceMenuButton.mAvailableAudioDevices != null)
    {
      for (AudioDevice localAudioDevice : paramAudioDeviceMenuButton.mAvailableAudioDevices)
      {
        MenuItem localMenuItem = localMenu.add(0, localAudioDevice.ordinal(), localAudioDevice.ordinal(), getLabel(localAudioDevice));
        localMenuItem.setCheckable(true);
        localMenuItem.setChecked(isInUse(localAudioDevice, paramAudioDeviceMenuButton.mAudioDeviceState));
      }
      // Exclusive checking in group 0 keeps at most one item checked at a time.
      localMenu.setGroupCheckable(0, true, true);
    }
    setOnMenuItemClickListener(this);
    setOnDismissListener(this);
  }

  /**
   * Any device other than earpiece, Bluetooth or wired headset falls to the speaker label.
   */
  private static int getLabel(AudioDevice paramAudioDevice)
  {
    switch (paramAudioDevice)
    {
    case EARPIECE:
      return R.string.menu_item_handset_earpiece;
    case BLUETOOTH_HEADSET:
      return R.string.menu_item_bluetooth;
    case WIRED_HEADSET:
      return R.string.menu_item_wired_headphones;
    default:
      return R.string.menu_item_speaker;
    }
  }

  private static boolean isInUse(AudioDevice paramAudioDevice, AudioDeviceState paramAudioDeviceState)
  {
    // A null state leaves every item unchecked.
    if (paramAudioDeviceState == null)
      return false;
    switch (paramAudioDevice)
    {
    case EARPIECE:
      return paramAudioDeviceState == AudioDeviceState.EARPIECE_ON;
    case BLUETOOTH_HEADSET:
      return paramAudioDeviceState == AudioDeviceState.BLUETOOTH_ON;
    case WIRED_HEADSET:
      return paramAudioDeviceState == AudioDeviceState.WIRED_HEADSET_ON;
    default:
      return paramAudioDeviceState == AudioDeviceState.SPEAKERPHONE_ON;
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    // Relies on item ids being ordinals, as set in the constructor; returning true marks the click
    // handled.
    VideoChat.getInstance().setAudioDevice(AudioDevice.values()[paramMenuItem.getItemId()]);
    return true;
  }

  @Override
  public final void onDismiss(PopupMenu paramPopupMenu)
  {
    // The button's listener may be null; when set, it is told the menu is no longer visible.
    if (this.button.menuListener != null)
      this.button.menuListener.onMenuVisibilityChanged(false);
  }
}
