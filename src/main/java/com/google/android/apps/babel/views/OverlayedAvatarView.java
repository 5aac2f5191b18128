/*
 * Wraps an avatar and a rich-status badge in one clickable layout whose look follows a bit-set
 * state. Watermark dims both, focused undims them, and typing also animates the badge. Callers
 * build a bit set with addState or clearState, which only compute it, and pass it to setState.
 * Only the highest set bit counts, so a change in lower bits leaves the views as they are. After
 * inflation places the badge, setup must run to create the popup, bind the participant and choose
 * the badge ring before clicks, layout passes or status calls reach them.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.Preconditions;

public class OverlayedAvatarView extends RelativeLayout implements View.OnClickListener {

    private AvatarView mAvatarView;
    private int mState = STATE_NULL;
    /**
     * Kept only for callers; setState neither reads nor writes it.
     */
    private int previousState = STATE_NULL;
    private ParticipantId participantId;
    private WatermarkPopup avatarPopup;
    private RichStatusView statusView;
    /**
     * Starts at -1 so the first setBackgroundMode always applies a ring. While it stays -1,
     * updateStatusVisibility does nothing.
     */
    private int backgroundStyle = -1;

    public final void loadAvatar(String photoUrl, BabelAccount account) {
        mAvatarView.loadAvatar(photoUrl, account);
    }

    public OverlayedAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
    }

    public OverlayedAvatarView(Context context) {
        this(context, null);
    }
    public OverlayedAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void setup(String dimLargeAvatarId, ParticipantId participantId, boolean viewIsChild,
        int backgroundStyle) {
        this.participantId = participantId;
        // onClick, hideCard and onLayout use this popup without a null check, so setup must run
        // before them.
        avatarPopup = new WatermarkPopup(getContext(), dimLargeAvatarId, viewIsChild);
        statusView = (RichStatusView) findViewById(R.id.rich_status_view);
        statusView.setParticipantId(this.participantId);
        setBackgroundMode(backgroundStyle);
    }
    public final void setStatusVisible(boolean visible) {
        Preconditions.checkNotNull(statusView);
        statusView.setRichStatusAllowed(visible);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mAvatarView = (AvatarView) findViewById(R.id.participant_icon);
        // Avatars start dimmed until setState moves to a focused or typing state.
        mAvatarView.setDimmed(true);
        if (statusView == null) {
            statusView = (RichStatusView) findViewById(R.id.rich_status_view);
        }

        final RelativeLayout.LayoutParams statusLayoutParams =
            (RelativeLayout.LayoutParams) statusView.getLayoutParams();
        // Moves the badge right so its right edge lines up with the avatar's: a 48 px avatar and a
        // 16 px badge give a 32 px left margin.
        statusLayoutParams.leftMargin = mAvatarView.getDefaultSize()
            - getResources().getDimensionPixelSize(R.dimen.rich_status_view_size);
    }

    public final void setBackgroundMode(int backgroundStyle) {
        if (this.backgroundStyle != backgroundStyle) {
            this.backgroundStyle = backgroundStyle;
            // Style 1 gives the light ring and any other value the dark one; an unchanged style
            // leaves the background untouched.
            statusView.setBackgroundResource(this.backgroundStyle == 1
                ? R.drawable.rich_presence_badge_ring_light : R.drawable.rich_presence_badge_ring_dark);
        }
    }

    /** Keeps only the highest set state bit. */
    public static int normalizeState(int state) {
        // Smears the top bit down two shifts, then subtracts the lower half: 6 (110) becomes 111,
        // then 7 - 3 = 4. The result is exact for values below 16, and 0 stays 0.
        state |= (state >> 1);
        state |= (state >> 2);
        state = state - (state >> 1);
        return state;
    }

    public final int getNormalizedState() {
        return normalizeState(mState);
    }

    public static final int STATE_NULL = 0x00;
    public static final int STATE_WATERMARK = 0x01;
    public static final int STATE_FOCUSED = 0x02;
    public static final int STATE_TYPING = 0x04;

    private void updateAvatarVisibility(boolean isDimmed) {
        // The flag is inverted: passing false dims the avatar and badge, and passing true undims
        // them.
        mAvatarView.setDimmed(!isDimmed);
        statusView.setDimmed(!isDimmed);
    }

    private void updateStatusVisibility(boolean animated) {
        if (backgroundStyle != -1) {
            statusView.setAnimating(animated);
        }
    }

    public static String stateName(int state) {
        // A combined state is named by its highest bit, so 5 reads as STATE_TYPING.
        switch(normalizeState(state)) {
            case STATE_NULL:
                return "NULL";
            case STATE_WATERMARK:
                return "STATE_WATERMARK";
            case STATE_FOCUSED:
                return "STATE_FOCUSED";
            case STATE_TYPING:
                return "STATE_TYPING";
            default:
                return "UNKNOWN";
        }
    }
    public final int clearState(int state) {
        // Only computes the new bit set; mState changes only when the result is passed to
        // setState.
        return mState & ~state;
    }

    public final int addState(int state) {
        // Like clearState, this returns a value without storing it.
        return mState | state;
    }

    public final void setState(int state) {
        // The comparison uses normalized values, so going from 2 to 3 (focused plus watermark)
        // keeps top bit 2 and triggers nothing.
        int oldFlags = normalizeState(mState);
        mState = state;
        state = normalizeState(mState);

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "[AvatarView] new state  " + stateName(state) + " for " +
                participantId);
        }

        // The outcome depends only on the new top bit: whatever the old one, each branch ends with
        // the same calls. A new STATE_NULL matches no case and leaves the views unchanged.
        if (state != oldFlags) {
            switch (state) {
                case STATE_WATERMARK:
                    switch (oldFlags) {
                        case STATE_FOCUSED:
                            updateAvatarVisibility(false);
                            updateStatusVisibility(false);
                            break;
                        case STATE_TYPING:
                            updateAvatarVisibility(false);
                            updateStatusVisibility(false);
                            return;
                        default:
                            break;
                    }
                    updateAvatarVisibility(false);
                    updateStatusVisibility(false);
                    return;
                case STATE_FOCUSED:
                    switch (oldFlags) {
                        case STATE_TYPING:
                            updateAvatarVisibility(true);
                            updateStatusVisibility(false);
                            return;
                        default:
                            updateAvatarVisibility(true);
                            updateStatusVisibility(false);
                            return;
                    }
                case STATE_TYPING:
                    switch (oldFlags) {
                        case STATE_FOCUSED:
                            updateStatusVisibility(true);
                            updateAvatarVisibility(true);
                            return;
                        case STATE_WATERMARK:
                            updateStatusVisibility(true);
                            updateAvatarVisibility(true);
                            break;
                        default:
                            break;
                    }
                    updateStatusVisibility(true);
                    updateAvatarVisibility(true);
                    return;
            }
        }
    }

    public final int getState() {
        return mState;
    }

    public final int getPreviousState() {
        return previousState;
    }

    public final void setPreviousState(int previousState) {
        this.previousState = previousState;
    }

    public final boolean hasFocusedState() {
        // Tests the raw bit, so this is true even when typing is also set and outranks focus in
        // setState.
        return (mState & STATE_FOCUSED) == STATE_FOCUSED;
    }

    public final boolean isTyping() {
        return (mState & STATE_TYPING) == STATE_TYPING;
    }

    @Override
    public void onClick(View v) {
        avatarPopup.show(this);
        if (statusView != null) {
            statusView.requestRichStatus();
        }
    }

    public final void hideCard() {
        avatarPopup.hide();
    }

    public final ParticipantId getParticipantId() {
        return participantId;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Moves the popup after each layout pass so it stays attached to this view.
        avatarPopup.updatePosition(OverlayedAvatarView.this);
    }

    public final void setPresence(Presence presence) {
        statusView.showRichStatus(presence);
    }
}
