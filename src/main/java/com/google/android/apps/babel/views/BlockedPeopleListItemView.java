/*
 * A list row for one blocked person, showing a name, an avatar and an unblock button. The row
 * holds the participant id and name for its owner to read back. The id is never used to load the
 * avatar, which comes only from the URL passed to loadAvatar. Pressing the button reports the
 * whole row to the BlockedPeopleCallback, which can then read the id and name from it.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;

public class BlockedPeopleListItemView extends FrameLayout implements android.view.View.OnClickListener {
    private String mName;
    private Button removeButton;
    private AvatarView mAvatarView;
    private ParticipantId participantId;
    private BlockedPeopleCallback listener;
    private TextView mNameView;

    public BlockedPeopleListItemView(Context context) {
        this(context, null);
    }

    public BlockedPeopleListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates into this FrameLayout, so the views looked up below are children of the row
        // itself.
        View inflatedView = LayoutInflater.from(context).inflate(
                R.layout.blocked_people_list_item, this);

        this.removeButton = (Button) inflatedView.findViewById(R.id.unblock);
        this.removeButton.setOnClickListener(this);

        this.mNameView = (TextView) inflatedView.findViewById(R.id.name);
        this.mAvatarView = (AvatarView) inflatedView.findViewById(R.id.avatar_image);
    }

    /**
     * Without a listener, clicks on the unblock button are ignored.
     */
    public final void setListener(BlockedPeopleCallback listener) {
        this.listener = listener;
    }

    public final void setParticipantId(ParticipantId participantId) {
        this.participantId = participantId;
    }

    public final ParticipantId getParticipantId() {
        return participantId;
    }

    /**
     * Stores the name for getName and shows it as is.
     */
    public final void setName(String name) {
        this.mName = name;
        this.mNameView.setText(this.mName);
    }

    public final String getName() {
        return this.mName;
    }

    public final void loadAvatar(String url, BabelAccount account) {
        this.mAvatarView.loadAvatar(url, account);
    }

    @Override
    public void onClick(View clickedView) {
        // Only clicks on the unblock button reach the listener; the row is the only listener
        // registered here.
        if (listener != null && clickedView == removeButton) {
            listener.onBlockedPersonBound(this);
        }
    }
}
