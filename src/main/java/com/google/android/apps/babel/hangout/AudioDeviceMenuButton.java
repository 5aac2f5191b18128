/*
 * Shows the current audio output route as an icon and opens an AudioDevicePopupMenu when clicked.
 * onStart registers a listener with the HangoutManager singleton and refreshes; onStop unregisters
 * it. update reads the VideoChat local state, disables the button when there is none, picks the
 * icon for the device state, and rotates the icon while Bluetooth is switching. The device state
 * and available devices are cached in package-visible fields.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.android.apps.babel.R;
import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.LocalState;
import com.google.android.videochat.VideoChat;

import java.util.Set;

public class AudioDeviceMenuButton extends ImageButton implements View.OnClickListener {
    private final HangoutManager stateHolder = HangoutManager.getInstance();
    private final AudioDeviceStateListener deviceStateListener = new AudioDeviceStateListener(
            this);
    MenuVisibilityListener menuListener;
    AudioDevicePopupMenu popupMenu;
    AudioDeviceState mAudioDeviceState;
    Set<AudioDevice> mAvailableAudioDevices;
    private final Animation rotateAnimation;

    public AudioDeviceMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        this.rotateAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.rotate_animation);
        // An infinite repeat in reverse mode makes the rotation swing back and forth until update
        // calls clearAnimation.
        this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        this.rotateAnimation.setRepeatMode(Animation.REVERSE);
    }

    public final void setMenuListener(MenuVisibilityListener listener) {
        this.menuListener = listener;
    }

    public final void onStart() {
        this.stateHolder.addListener(this.deviceStateListener);
        // Refreshing right after registering picks up any state change that happened while the
        // listener was removed.
        update();
    }

    public final void onStop() {
        this.stateHolder.removeListener(this.deviceStateListener);
    }

    final void update() {
        // Any open menu is dismissed on each refresh, so a menu built from the previous device
        // list does not stay on screen.
        if (this.popupMenu != null) {
            this.popupMenu.dismiss();
        }
        LocalState localState = VideoChat.getInstance().getLocalState();
        // Without a local state, the cached values are cleared and the button is disabled, so a
        // click cannot open a menu.
        if (localState == null) {
            this.mAudioDeviceState = null;
            this.mAvailableAudioDevices = null;
            setEnabled(false);
            return;
        }
        setEnabled(true);
        this.mAudioDeviceState = localState.mAudioDeviceState;
        this.mAvailableAudioDevices = localState.mAvailableAudioDevices;
        switch (this.mAudioDeviceState) {
            case SPEAKERPHONE_ON:
                setImageResource(R.drawable.quantum_ic_volume_up_white_24);
                break;
            case EARPIECE_ON:
                setImageResource(R.drawable.quantum_ic_phone_in_talk_white_24);
                break;
            case BLUETOOTH_ON:
            case BLUETOOTH_TURNING_ON:
            case BLUETOOTH_TURNING_OFF:
                setImageResource(R.drawable.quantum_ic_bluetooth_white_24);
                break;
            case WIRED_HEADSET_ON:
                setImageResource(R.drawable.quantum_ic_headset_white_24);
                break;
            // Other states keep whatever icon was last set.
            default:
                break;
        }
        // The two Bluetooth transition states also get the Bluetooth icon above, plus the
        // rotation. For example, BLUETOOTH_TURNING_ON starts the animation and a later
        // BLUETOOTH_ON clears it.
        if (isBluetoothTransitioning(this.mAudioDeviceState)) {
            startAnimation(this.rotateAnimation);
        } else {
            clearAnimation();
        }
    }

    @Override
    public void onClick(View target) {
        // A new menu is built on every click and kept in the field so update can dismiss it, and
        // the listener is told the menu became visible.
        this.popupMenu = new AudioDevicePopupMenu(this, getContext(), target);
        this.popupMenu.show();
        if (this.menuListener != null) {
            this.menuListener.onMenuVisibilityChanged(true);
        }
    }

    private static boolean isBluetoothTransitioning(AudioDeviceState state) {
        if (state == AudioDeviceState.BLUETOOTH_TURNING_ON || state == AudioDeviceState.BLUETOOTH_TURNING_OFF) {
            return true;
        }
        return false;
    }
}
