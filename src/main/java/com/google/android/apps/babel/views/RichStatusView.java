/*
 * Shows up to four rich-status icons for a participant: typing, call, device and mood, each a
 * RichStatusSection built from two child views once inflation finishes. Presence arrives through
 * showRichStatus, either passed in or read from PresenceManager, and is applied by applyPresence,
 * after which hideRunnable is posted for the remaining display time. Every icon change goes
 * through animateIcon, which animates only a real change and then recomputes the container's
 * visibility. Display is gated both by the per-view richStatusAllowed and by the richStatusEnabled
 * flag that all instances share.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.gsf.Gservices;
import com.google.android.videochat.util.AndroidCompat;
import com.google.android.videochat.util.Preconditions;

/**
 * A view that allows the display of "Rich Presence" for users, which are
 * icon representations of things like typing, calls, mood, current device, etc.
 */
public class RichStatusView extends LinearLayout {
    // Hide/Show Durations and slide distance
    private static int animationDuration;
    /**
     * Loaded together on the first construction, with slideDistance at -1 marking them as not yet
     * loaded. Every instance uses the first view's resource values.
     */
    private static int richStatusDuration;
    static int slideDistance = -1;
    /**
     * Shared by all instances and refreshed from Gservices on each setParticipantId, so one call
     * changes the gate for every view.
     */
    private static volatile boolean richStatusEnabled = true;

    /**
     * Indexes fixed in onFinishInflate: 0 is typing, 1 call, 2 device, 3 mood.
     */
    private final RichStatusSection[] iconHolders = new RichStatusSection[4];
    // We don't use drawable indicies from this, so it's the AnimationDrawable,
    // not a Drawable.
    private AnimationDrawable iconAnimation;

    private AnimationFrameLoader iconFactory;
    private Handler mHandler = new Handler();
    private Runnable hideRunnable = new PresenceUpdateRunnable(this);

    private ParticipantId participantId = null;
    private boolean richStatusAllowed = false;

    public RichStatusView(Context context) {
        this(context, null);
    }

    public RichStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (slideDistance == -1) {
            animationDuration = getResources().getInteger(R.integer.animationDuration);
            richStatusDuration = getResources().getInteger(R.integer.richPresenceDuration);
            slideDistance = getResources().getDimensionPixelSize(R.dimen.richStatusSlideDistance);
        }
    }

    public final void setParticipantId(ParticipantId id) {
        participantId = id;
        richStatusEnabled = Gservices.getBoolean(getContext().getContentResolver(),
                "babel_richstatus", true);
    }

    public final void setRichStatusAllowed(boolean richStatusAllowed) {
        this.richStatusAllowed = richStatusAllowed;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Sections need the inflated children, so they are built here rather than in the
        // constructor. Before inflation finishes, the array holds nulls.
        iconHolders[0] = new RichStatusSection(this, R.id.typingIcon, R.id.animatedTypingIcon);
        iconHolders[1] = new RichStatusSection(this, R.id.callIcon, R.id.callIconAnim);
        iconHolders[2] = new RichStatusSection(this, R.id.mobileIcon, R.id.mobilePulseAnim);
        iconHolders[3] = new RichStatusSection(this, R.id.moodIcon, R.id.moodEmojiBg);

        iconFactory = new AnimationFrameLoader(getContext());

        ImageView animatedTypingImg = (ImageView) iconHolders[0].secondaryView;
        Preconditions.checkNotNull(animatedTypingImg);

        // The typing section's secondary view gets this frame animation as its background, and
        // setAnimating starts and stops it.
        iconAnimation = iconFactory.createFrames(true);

        animatedTypingImg.setBackgroundDrawable(iconAnimation);
        if (AndroidCompat.isHoneycombOrLater()) {
            final Resources res = getContext().getResources();
            setDividerDrawable(res.getDrawable(R.drawable.rich_status_divider));
            setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }

    public final void requestRichStatus() {
        // Nothing is requested while either gate is closed, or below when no account is active.
        if(!richStatusEnabled || !richStatusAllowed) return;
        // Request Rich Status here
        final BabelAccount account = AccountManager2.getActiveAccount();

        if (account != null) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verboseForced("Babel",
                        "Requesting rich status for participant: " + participantId
                                + "from account: " + account);
            }
            PresenceManager.getInstance().requestRichPresence(participantId, account);
        } else {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel",
                        "Dropping rich status request due to null account.");
            }
        }
    }

    public final void showRichStatus(Presence presence) {
        long hideDelay = richStatusDuration;
        if (richStatusEnabled && richStatusAllowed) {
            // With no presence passed in, the cached presence is reused only for the rest of its
            // display window. For example, with richStatusDuration 5000 and an age of 2000, it
            // hides after 3000 ms. An age of 0 or less, or of 5000 or more, shows nothing.
            if (presence == null) {
                if (participantId == null) return;
                PresenceManager pManager = PresenceManager.getInstance();
                long currentProg = pManager.getPresenceAgeMillis(participantId);
                if(currentProg <= 0 || currentProg >= richStatusDuration) return;
                hideDelay = (richStatusDuration - currentProg);
                BabelAccount account = AccountManager2.getActiveAccount();

                presence = pManager.getPresence(participantId, account);
                if (presence == null) {
                    return;
                }
            }

            // A presence without rich status leaves the icons and any pending hide unchanged.
            if (presence.hasRichStatus) {
                applyPresence(presence);
                // Removing first keeps a single pending hide, so each new rich presence restarts
                // the countdown.
                mHandler.removeCallbacks(hideRunnable);
                mHandler.postDelayed(hideRunnable, hideDelay);
            }
        }
    }

    final void applyPresence(Presence presence) {
        // Callers must check richStatusAllowed first, as showRichStatus does.
        Preconditions.checkNotNull(presence);
        Preconditions.checkState(richStatusAllowed);
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verboseForced("Babel",
                "Updating Presence for participant: " + participantId + " to: "
                        + presence.toString());
        }
        // Apply Status Icons
        if (presence.inCall == 0) {
            animateIcon(iconHolders[1], false);
        } else {
            if (presence.inCall == 1) {
                iconHolders[1].secondaryView.setBackgroundResource(R.drawable.callicon);
            } else {
                iconHolders[1].secondaryView.setBackgroundResource(R.drawable.call_hold);
            }
            animateIcon(iconHolders[1], true);
        }

        // Only the mood's first code point picks the emoji. An unknown code point leaves the mood
        // icon as it was.
        if (presence.mood != null && !presence.mood.isEmpty()) {
            int unicode = presence.mood.codePointAt(0);
            Integer emojiRes = ComposeTextSpanHandler.getInstance().getEmoji(unicode);
            if (emojiRes != null) {
                iconHolders[3].secondaryView.setBackgroundResource(emojiRes);
                animateIcon(iconHolders[3], true);
            } else {
                BabelLog.warn("Babel", "Couldn't find Emoji for mood: " + presence.mood);
            }
        } else {
            animateIcon(iconHolders[3], false);
        }

        // Device status values 1 to 3 each pick a drawable, and any other value hides the device
        // icon.
        switch(presence.deviceStatus) {
            case 1:
                iconHolders[2].secondaryView.setBackgroundResource(R.drawable.activeandroid);
                animateIcon(iconHolders[2], true);
                break;
            case 2:
                iconHolders[2].secondaryView.setBackgroundResource(R.drawable.idleandroid);
                animateIcon(iconHolders[2], true);
                break;
            case 3:
                iconHolders[2].secondaryView.setBackgroundResource(R.drawable.idleios);
                animateIcon(iconHolders[2], true);
                break;
            default: // assume N/A.
                animateIcon(iconHolders[2], false);
                break;
        }
    }

    public final void setAnimating(boolean isAnimating) {
        // Acts only when the typing section's state changes, so repeated calls do not restart the
        // frame animation.
        if (iconHolders[0].visible != isAnimating) {
            animateIcon(iconHolders[0], isAnimating);
            if (isAnimating) {
                iconAnimation.start();
            } else {
                iconAnimation.stop();
            }
        }
    }

    /**
     * Only runs on Honeycomb+.
     */
    public final void setDimmed(boolean isDimmed) {
        // setAlpha needs Honeycomb, so on older platforms this does nothing. Only the secondary
        // views are dimmed.
        if (AndroidCompat.isHoneycombOrLater()) {
            float newAlpha = isDimmed ? 0.4f : 1;
            for (int i = 0; i < iconHolders.length; ++i) {
                iconHolders[i].secondaryView.setAlpha(newAlpha);
            }
        }
    }

    final void updateVisibility() {
        boolean visible = false;
        for (int i = 0; i < iconHolders.length; ++i) {
            // The container stays visible while any primary view is VISIBLE and is gone once none
            // are.
            if (iconHolders[i].primaryView.getVisibility() == View.VISIBLE) {
                visible = true;
                break;
            }
        }
        if (visible) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    private void animateIcon(RichStatusSection iconSet, boolean slideIn) {
        // A request for the current state does nothing. updateVisibility runs as the animation
        // starts and before visible flips, so it sees the primary views' visibility at that
        // moment.
        if (iconSet.visible != slideIn) {
            StatusWidthAnimation widthAnim = new StatusWidthAnimation(this,
                    iconSet, slideDistance, slideIn);
            widthAnim.setDuration(animationDuration);
            widthAnim.setAnimationListener(new RichStatusAnimationListener(this,
                    iconSet, slideIn));
            iconSet.primaryView.startAnimation(widthAnim);
            updateVisibility();
            iconSet.visible = slideIn;
        }
    }
}
