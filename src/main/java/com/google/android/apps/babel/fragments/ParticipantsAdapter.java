/*
 * Lists a conversation's participants from a cursor and keeps their presence indicators current.
 * Each new cursor triggers one presence request for all its participants, and PresenceManager's
 * refresh callback redraws the list. Rows show the name, avatar and presence, with a subtitle that
 * is either a formatted phone number or the viewer's circles that contain the participant. Taps
 * are handled by listeners set per row, not by the list.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.CursorListAdapter;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.apps.babel.util.PresenceListener;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.views.AvatarView;
import com.google.android.apps.babel.views.PresenceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ParticipantsAdapter extends CursorListAdapter implements PresenceListener {
    final Activity activity;
    final ConversationParticipantsFragment participantsFragment;

    public ParticipantsAdapter(ConversationParticipantsFragment participantsFragment, Activity activity) {
        super(activity);
        this.participantsFragment = participantsFragment;
        this.activity = activity;
        // Registers with PresenceManager so that presence refreshes reach onPresenceRefresh.
        PresenceManager.getInstance().addListener(this);
    }

    public final boolean isEnabled(int i) {
        // Every row is disabled for list selection, so clicks come only from the listeners set in
        // bindView.
        return false;
    }

    public final Cursor swapCursor(Cursor cursor) {
        Cursor previousCursor = super.swapCursor(cursor);
        // A null cursor skips the presence request. Otherwise the ids of every row, from columns 2
        // and 1, are collected and requested in one call for the fragment's account.
        if (cursor != null) {
            ArrayList participantIds = new ArrayList(cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    ParticipantId participantId = new ParticipantId(cursor.getString(2), cursor.getString(1));
                    participantIds.add(participantId);
                } while (cursor.moveToNext());
            }
            PresenceManager.getInstance().requestPresence(participantIds, this.participantsFragment.mAccount);
        }
        return previousCursor;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        // Only a recycled view whose id is list_header_text is passed to the base adapter, and any
        // other or missing view gets a freshly inflated row bound here. The cursor must reach
        // position i, or an IllegalStateException is thrown.
        if (view == null || view.getId() != R.id.list_header_text) {
            itemView = newView(this.activity, this.mCursor, viewGroup);
            if (this.mCursor.moveToPosition(i)) {
                bindView(itemView, this.activity, this.mCursor);
            } else {
                throw new IllegalStateException("couldn't move cursor to position " + i);
            }
        } else {
            itemView = super.getView(i, view, viewGroup);
        }
        return itemView;
    }

    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.participant_item, viewGroup, false);
    }

    public final void bindView(View view, Context context, Cursor cursor) {
        boolean showCircles;
        String subtitle;
        // Built from columns 2, 1 and 9, whereas swapCursor uses only columns 2 and 1.
        ParticipantId participantId = new ParticipantId(cursor.getString(2), cursor.getString(1), cursor.getString(9));
        String displayName = cursor.getString(4);
        View circleIcon = view.findViewById(R.id.circle_icon);
        View gaiaOnlyView = view.findViewById(2131296498);
        // Clears any click listener left from an earlier binding of this view before a new one is
        // chosen.
        view.setOnClickListener(null);
        if (participantId.phoneId != null) {
            boolean nameIsNumber;
            String formattedPhone = PhoneNumberUtils2.formatForDisplay(participantId.phoneId);
            // If the display name is just the formatted number, the subtitle becomes the me-alias
            // string and the row gets a ConfirmClickListener for that number.
            if (TextUtils.equals(formattedPhone, displayName)) {
                subtitle = this.participantsFragment.getResources().getString(R.string.participant_info_me_alias);
                nameIsNumber = true;
            } else {
                subtitle = formattedPhone;
                nameIsNumber = false;
            }
            circleIcon.setVisibility(View.GONE);
            gaiaOnlyView.setVisibility(View.GONE);
            if (nameIsNumber) {
                view.setOnClickListener(new ConfirmClickListener(this, formattedPhone));
            }
            showCircles = false;
        } else {
            circleIcon.setVisibility(View.VISIBLE);
            gaiaOnlyView.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // The subtitle joins the names of the participant's circles with ", ", skipping ids
            // without a name, and stays empty until both mappings are loaded. Example: ids a, b
            // and c named Friends, empty and Work give "Friends, Work".
            if (!(this.participantsFragment.mCircleIdsMapping == null || this.participantsFragment.mMyCircles == null)) {
                List circleIds = (List) this.participantsFragment.mCircleIdsMapping.get(participantId.gaiaId);
                if (circleIds != null && circleIds.size() > 0) {
                    Iterator iterator = circleIds.iterator();
                    while (iterator.hasNext()) {
                        String circleName = (String) this.participantsFragment.mMyCircles.get((String) iterator.next());
                        if (!TextUtils.isEmpty(circleName)) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(circleName);
                        }
                    }
                }
            }
            subtitle = stringBuilder.toString();
            showCircles = true;
        }
        ((TextView) view.findViewById(R.id.participant_name)).setText(displayName);
        TextView textView = (TextView) view.findViewById(R.id.participant_circle);
        textView.setText(subtitle);
        ((AvatarView) view.findViewById(R.id.participant_avatar)).loadAvatar(cursor.getString(6), this.participantsFragment.mAccount);
        ((PresenceView) view.findViewById(R.id.participant_presence)).bindParticipant(participantId, this.participantsFragment.mAccount);
        if (showCircles) {
            // Circle participants get the circle drawable left of the subtitle with 8 px padding,
            // plus a click handler on the circle icon.
            textView.setCompoundDrawablePadding(8);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_15, 0, 0, 0);
            circleIcon.setOnClickListener(new CircleSelectionClickListener(this, participantId));
            return;
        }
        // Phone rows drop the drawables, which a view bound earlier to a circle participant would
        // still carry.
        textView.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public final void onPresenceRefresh() {
        // Any presence refresh redraws every row, while single changes are ignored by
        // onPresenceChanged.
        notifyDataSetChanged();
    }

    @Override
    public final void onPresenceChanged(ParticipantId participantId, Presence presence) {
    }
}
