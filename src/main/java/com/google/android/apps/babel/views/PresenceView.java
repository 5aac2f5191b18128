package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ViewSwitcher;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceManager;

/**
 * A PresenceView is an ImageSwitcher which indicates the presence of a
 * corresponding ParticipantId. It can be used by calling bindParticipant or
 * clearPresence.
 *
 * Its visibility is dictated by the presence and is 'gone' if there is
 * no reachability data, unless the participant has a phone id.
 */
public class PresenceView extends ImageSwitcher {
    /**
     * Shared by every instance and built once from the application context, so no view's context
     * is held by them.
     */
    private static ViewSwitcher.ViewFactory imageFactory;
    private static Animation inAnimation;
    private static Animation outAnimation;

    // Resource id of the currently displayed image.
    private int currentIconRes = 0;

    private ParticipantId participantId;
    private BabelAccount mAccount;
    private Presence presence;
    private PresenceManager presenceManager;
    private int statusStyle;

    public PresenceView(Context context) {
        this(context, null);
    }

    public PresenceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            final TypedArray a = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.PresenceView, 0, 0);

            // Reading the values of the attrs
            try {
                // statusStyle 0 selects the regular icons, any other value the light ones.
                statusStyle = a.getInteger(0, 0);
            } finally {
                a.recycle();
            }
        }

        if (imageFactory == null) {
            final Context globalContext = EsApplication.getContext();

            imageFactory = new ImageViewFactory(globalContext,
                    new FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT));
            inAnimation = AnimationUtils.loadAnimation(globalContext, android.R.anim.slide_in_left);
            outAnimation = AnimationUtils.loadAnimation(globalContext,
                    android.R.anim.slide_out_right);
        }
        setFactory(imageFactory);
        presenceManager = PresenceManager.getInstance();
    }

    /**
     * This binds the Presence of the supplied participantId to the current
     * view. When the same participant is bound again, the icon change is
     * animated.
     */
    public final void bindParticipant(final ParticipantId participantId,
            BabelAccount account) {
        if (participantId == null) {
            BabelLog.wtf("Babel", "participantId should not be null");
            return;
        }
        if (account == null) {
            BabelLog.wtf("Babel", "account should not be null");
            return;
        }
        // Compared before participantId is overwritten below.
        final boolean sameParticipant = this.participantId != null &&
                this.participantId.equals(participantId);

        this.participantId = participantId;
        mAccount = account;
        presence = presenceManager.getPresence(this.participantId, mAccount);

        // Shown when reachability is known or the participant has a phone id. In the phone case
        // presence may be null, so the phone test comes first when choosing the icon.
        if (presence != null && presence.hasReachable || this.participantId.phoneId != null) {
            // Slides only when the same participant is rebound; a recycled view bound to someone
            // new switches without animating.
            if (sameParticipant) {
                setInAnimation(inAnimation);
                setOutAnimation(outAnimation);
            } else {
                setInAnimation(null);
                setOutAnimation(null);
            }

            setVisibility(VISIBLE);

            int iconRes;
            if (this.participantId.phoneId != null) {
                iconRes = R.drawable.push_messenger_presence_pstn;
            } else if (presence.reachable) {
                // User available
                if (statusStyle == 0) {
                    iconRes = R.drawable.presence_available;
                } else {
                    iconRes = R.drawable.presence_light_available;
                }
            } else {
                // User not available.
                if (statusStyle == 0) {
                    iconRes = R.drawable.presence_idle;
                } else {
                    iconRes = R.drawable.presence_light_idle;
                }
            }
            // Only change image resource if it's actually different from the currently shown icon.
            // This skips the in/out slide animation if the presence change doesn't
            // actually change the displayed icon.
            if (currentIconRes != iconRes) {
                setImageResource(iconRes);
                currentIconRes = iconRes;
            }
        } else {
            setVisibility(GONE);
            // No resource id is 0, so the next bind always sets the image.
            currentIconRes = 0;
        }
    }

    public final void clearPresence() {
        participantId = null;
        mAccount = null;
        presence = null;

        // ImageSwitcher.reset clears the displayed children.
        reset();

        setVisibility(GONE);
        currentIconRes = 0;
    }

    public final boolean hasReachability() {
        return presence != null && presence.hasReachable;
    }

    /**
     * Call only when hasReachability is true; otherwise this logs and returns false.
     */
    public final boolean isReachable() {
        if (presence != null && presence.hasReachable) {
            return presence.reachable;
        } else {
            // Indicates that the user hasn't bound this presence view properly.
            BabelLog.wtf("Babel",
                    "Accessing PresenceView.isReachable without available reachability.");
            return false;
        }
    }
}
