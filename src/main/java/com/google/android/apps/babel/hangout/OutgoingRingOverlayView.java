package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.views.AnimationFrameLoader;
import com.google.android.videochat.CallState;

/**
 * Shows a status message and ringing animation when audiovisual call ringing is outgoing.
 */
public class OutgoingRingOverlayView extends FrameLayout implements CallStateListener2 {
    /** Call management API */
    private final HangoutManager callManager = HangoutManager.getInstance();

    /** The status text */
    private final TextView statusText;

    /** The image showing the ringing animation */
    private final ImageView ringImage;

    /** Image frames for ring state */
    private final AnimationDrawable ringAnimation;

    /** Event listener */
    private OutgoingRingListener stateListener;

    /** Current call state. */
    private int callState;

    /**
     * The inflated layout must contain the status and ring ids, or the casts and setters below
     * fail.
     */
    public OutgoingRingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View outer = LayoutInflater.from(context).inflate(R.layout.outgoing_ring_overlay, this,
                true);
        statusText = (TextView) outer.findViewById(R.id.status);
        ringImage = (ImageView) outer.findViewById(R.id.ring);
        // One animation drawable is created here and reused; refresh only starts and stops it.
        ringAnimation = new AnimationFrameLoader(getContext()).createFrames(false);
        ringImage.setImageDrawable(ringAnimation);
    }

    /**
     * Updates and tracks the current hangout and call.
     */
    @Override
    public final void onSessionChanged(HangoutRenderer session) {
        // Seeds the state from the session before listening, so refresh has a value before the
        // first callback.
        callState = session.fragment.callState;
        stateListener = new OutgoingRingListener(this);
        callManager.addListener(stateListener);
        refresh();
    }

    /**
     * Called when the hosting activity is stopped.
     */
    @Override
    public final void onActivityStop() {
        // The null check makes repeated stops harmless, and a stop without a prior
        // onSessionChanged does nothing.
        if (stateListener != null) {
            callManager.removeListener(stateListener);
            stateListener = null;
        }
    }

    @Override
    public final void onCallStateChanged(int callState) {
        this.callState = callState;
        refresh();
    }

    /**
     * Updates visibility of the view and attributes of the child views to reflect current call
     * state.
     */
    public final void refresh() {
        // Any state other than 2 hides the overlay and stops the animation, so it does not keep
        // running while GONE.
        if (callState != 2) {
            setVisibility(GONE);
            ringAnimation.stop();
        } else {
            // Only reached in state 2, and assumes the manager has a session here.
            HangoutSession session = callManager.getSession();
            CallState mc = session.getCurrentCall();
            // Leaving takes precedence over all the media checks below.
            if (session.isExiting()) {
                statusText.setText(R.string.ring_overlay_leaving);
                setVisibility(VISIBLE);
                ringAnimation.start();
            } else if (mc != null && mc.wasMediaInitiated() && mc.isMediaConnected()) {
                // Media is connected but no endpoint is active yet, so a booting message shows
                // instead of hiding.
                if (session.hasSessions() && session.getActiveEndpointCount() == 0) {
                    statusText.setText(R.string.ring_overlay_call_booting);
                    setVisibility(VISIBLE);
                    ringAnimation.start();
                } else {
                        setVisibility(GONE);
                        ringAnimation.stop();
                    }
            } else {
                // There is no current call, or its media is not yet initiated or connected, so it
                // still shows as ringing.
                statusText.setText(R.string.ring_overlay_outgoing_ring);
                setVisibility(VISIBLE);
                ringAnimation.start();
            }
        }
    }
}
