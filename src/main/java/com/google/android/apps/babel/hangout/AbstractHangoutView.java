package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.hangout.renderer.EffectsBridge;
import com.google.android.apps.babel.hangout.renderer.VideoLayoutManager;
import com.google.android.apps.babel.phone.GooglePlusUpgradeActivity;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;

/**
 * Abstract base class for views that can host video for all participants.
 */
public abstract class AbstractHangoutView implements CallStateListener2 {
    /** Current state of the video windows. */
    protected int mode = 0;

    protected boolean mVideoMuted;

    protected boolean mAudioMuted;

    /** The containing activity. */
    protected HangoutActivity activity;

    protected HangoutRenderer listener;

    protected EffectsPanelListener controls;

    protected HangoutCallbacks callbacks;

    protected ViewStateHelper viewHelper;

    /** The effects panel's listener, registered by the effects manager. */
    protected EffectsPanelListener effectsObserver;

    /**
     * Assigns the layout manager and effects bridge this view uses.
     */
    public void setRenderer(VideoLayoutManager layoutManager, EffectsBridge effectsBridge) {
    }

    public final ViewStateHelper getViewHelper() {
        return this.viewHelper;
    }

    /**
     * Sets the HangoutCallbacks implementation.
     */
    public final void setCallbacks(HangoutCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Sets the EffectsPanelListener.
     */
    public final void setControls(EffectsPanelListener controls) {
        this.controls = controls;
    }

    public final void addEffectsObserver(EffectsPanelListener observer) {
        this.effectsObserver = observer;
    }

    public final void setViewHelper(ViewStateHelper helper) {
        this.viewHelper = helper;
    }

    /**
     * Returns the current video layout state.
     *
     * @see #setModeIndex(int)
     */
    public final int getMode() {
        return this.mode;
    }

    /**
     * Updates the microphone mute state.
     */
    public void setAudioMuted(boolean audioMuted) {
        // Subclasses that override this should call super so mAudioMuted stays in step.
        this.mAudioMuted = audioMuted;
    }

    /**
     * Updates the camera mute state.
     */
    public void setVideoMuted(boolean videoMuted) {
        // Subclasses that override this should call super so mVideoMuted stays in step.
        this.mVideoMuted = videoMuted;
    }

    public abstract void refreshLayout();

    /**
     * Hides the activity's action bar.
     */
    protected void hideActionBar() {
        // Requires activity to be set.
        this.activity.getActionBar().hide();
    }

    /**
     * Shows mode A from mode 0, otherwise mode B.
     */
    public final void toggleViewForward() {
        // The two toggles differ only for modes other than 0 and 1: forward sends such a mode to
        // B, reverse sends it to A.
        if (this.mode == 0) {
            showModeA();
        } else {
            showModeB();
        }
    }

    /**
     * Shows mode B from mode 1, otherwise mode A.
     */
    public final void toggleViewReverse() {
        if (this.mode == 1) {
            showModeB();
        } else {
            showModeA();
        }
    }

    /**
     * Ensures that we have the Google+ upgrade before invoking the runnable.
     *
     * @param runnable the operation to run once the user is upgraded.
     */
    protected final void runAfterPlusUpgrade(Runnable runnable) {
        // The runnable may not run right away; it runs only once the upgrade step allows it.
        // Requires activity to be set.
        GooglePlusUpgradeActivity.upgradeToGooglePlusOrExecuteRunnable(
                this.activity, "g_plus_upgrade_hangout", runnable);
    }

    public abstract void hideModeB();

    /**
     * Sets the mode to indexed type.
     */
    public abstract void setModeIndex(int mode);

    public abstract void showModeB();

    public abstract void showModeA();

    /**
     * Called when a new Endpoint is seen.
     */
    public abstract void onEndpointEntered(Endpoint endpoint);

    /**
     * Called when the self endpoint enters.
     */
    public abstract void onSelfEntered(GaiaEndpoint endpoint);

    /**
     * Called when an Endpoint exits.
     */
    public abstract void onEndpointExited(Endpoint endpoint);

    /**
     * Called when a participant's data has changed.
     */
    public abstract void onParticipantChanged(ParticipantEntity participantEntity);
}
