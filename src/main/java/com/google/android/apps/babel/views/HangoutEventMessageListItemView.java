/*
 * Row view for a hangout event that shows a title, a subtitle, an avatar image and a fixed
 * participants gallery. bind stores the given values and compares the incoming participant list
 * with the one kept from the last bind. It hands the gallery a new list only when they differ, or
 * clears the gallery in some cases. The text color is read once into statics shared by every
 * instance. onFinishInflate must run before bind, because bind writes to the child views it looks
 * up.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.List;

/**
 * Row for a hangout event: title, subtitle, avatar and a participant gallery, hosted through
 * TimestampedView.
 */
public class HangoutEventMessageListItemView extends RelativeLayout implements TimestampedView {
    /**
     * Set after the first constructor loads textColor from application resources, so later
     * instances skip the lookup; both statics live for the whole process.
     */
    private static boolean colorsLoaded;
    private static int textColor;
    private ImageView avatarView;
    private int mConversationType;
    private List<ParticipantId> mParticipants;
    private CharSequence subtitle;
    private TextView subtitleView;
    private CharSequence title;
    private TextView titleView;
    private long timestamp;
    private BabelAccount mAccount;
    private FixedParticipantsGalleryView participantsGallery;

    public HangoutEventMessageListItemView(Context context) {
        this(context, null);
    }

    public HangoutEventMessageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!colorsLoaded) {
            Resources resources = context.getApplicationContext().getResources();
            textColor = resources.getColor(2131427357);
            colorsLoaded = true;
        }
    }

    @Override
    public void onFinishInflate() {
        this.avatarView = (ImageView) findViewById(R.id.babel_embed_participant_icon);
        this.titleView = (TextView) findViewById(R.id.babel_embed_participant_name);
        this.participantsGallery = (FixedParticipantsGalleryView) findViewById(
                R.id.hangout_gallery);
        this.subtitleView = (TextView) findViewById(R.id.hangout_subtitle);
    }

    public final void bind(CharSequence title, CharSequence subtitle, BabelAccount account,
            List<ParticipantId> participants, int conversationType) {
        this.title = title;
        this.subtitle = subtitle;
        this.mConversationType = conversationType;
        this.mAccount = account;
        this.titleView.setTextColor(textColor);
        // Stays false when both lists are null. It becomes true when exactly one is null, when the
        // sizes differ, or at the first index where smartEquals fails; for example, [A, B] against
        // [A, C] flips at index 1.
        boolean participantsChanged = false;
        if (!(this.mParticipants == null && participants == null)) {
            if (!(this.mParticipants == null || participants == null)
                    && this.mParticipants.size() == participants.size()) {
                for (int i = 0; i < this.mParticipants.size(); i++) {
                    if (!this.mParticipants.get(i).smartEquals(participants.get(i))) {
                        participantsChanged = true;
                        break;
                    }
                }
            } else {
                participantsChanged = true;
            }
        }
        // An unchanged list keeps the earlier reference, so the next bind compares against that
        // one.
        if (participantsChanged) {
            this.mParticipants = participants;
        }
        this.titleView.setText(this.title);
        this.subtitleView.setText(this.subtitle);
        ParticipantId myId = this.mAccount.getParticipantId();
        boolean selfIsParticipant = this.mParticipants != null ? this.mParticipants.contains(myId) : false;
        // Self counts as a member through List.contains, so equals decides it, not smartEquals.
        // The first image is chosen when self is absent or is the only member; a null list also
        // gives the first image.
        boolean showDefaultAvatar = !selfIsParticipant || (this.mParticipants != null && this.mParticipants.size() == 1);
        this.avatarView.setImageResource(
                showDefaultAvatar ? 2130838761 : 2130838755);
        // The gallery is emptied when the type is 1, or when self is in a list of at most two.
        // Otherwise it is refreshed only when the list changed, so an unchanged rebind leaves it
        // as it was.
        if (this.mConversationType == 1 || (selfIsParticipant && this.mParticipants != null
                && this.mParticipants.size() <= 2)) {
            this.participantsGallery.setParticipants(this.mAccount, null, myId, null);
        } else if (participantsChanged) {
            this.participantsGallery.setParticipants(this.mAccount, this.mParticipants, myId, null);
        }
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final View getView() {
        return this;
    }
}
