package com.google.android.apps.babel.hangout.renderer;

import com.google.android.apps.babel.hangout.HangoutCallListener;

/**
 * Follows the video button of the controls: turning video on starts the camera of the self
 * area, turning it off shows the avatar.
 */
final class CameraStateListener extends HangoutCallListener {
    private final SelfGLArea<?> area;

    CameraStateListener(SelfGLArea<?> area) {
        this.area = area;
    }

    @Override
    public final void onVideoStateChanged(boolean videoEnabled) {
        boolean avatarShown = area.mode == SelfGLArea.MODE_AVATAR;
        if (videoEnabled == avatarShown) {
            area.toggleVideo();
        }
    }
}
