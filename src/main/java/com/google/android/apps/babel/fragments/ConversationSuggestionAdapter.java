/*
 * Drives a spinner that shows one conversation participant in its closed view and a mix of entries
 * in its drop-down. getView ignores position and always renders the participant given at
 * construction, picking its layout by whether that participant has a gaia id. getDropDownView
 * checks each item's type: participant records become labelled rows, action buttons become rows
 * that handle their own clicks, and anything else yields no view.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

final class ConversationSuggestionAdapter extends ArrayAdapter {
    private ConversationFragment fragment;
    private LayoutInflater inflater;
    /**
     * The participant shown in the closed spinner, whatever item is selected.
     */
    private ParticipantRecord participant;
    private Resources resources;

    ConversationSuggestionAdapter(ConversationFragment conversationFragment, Context context, ParticipantRecord participantRecord, LayoutInflater layoutInflater, Resources resources) {
        super(context, 2130968637);
        this.fragment = conversationFragment;
        this.participant = participantRecord;
        this.inflater = layoutInflater;
        this.resources = resources;
    }

    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Object item = getItem(i);
        if (item instanceof ParticipantRecord) {
            // A new row is inflated on every call and the convertView is ignored, since
            // participant and action rows use different layouts.
            view = this.inflater.inflate(2130968634, viewGroup, false);
            ParticipantRecord participantRecord = (ParticipantRecord) item;
            ParticipantId participantId = participantRecord.participantId;
            TextView textView = (TextView) view.findViewById(R.id.text);
            TextView textView2 = (TextView) view.findViewById(2131296447);
            TextView textView3 = (TextView) view.findViewById(2131296448);
            // A phone id wins over a gaia id, so an entry with both is labelled as an SMS choice.
            if (participantId.phoneId != null) {
                textView.setText(this.resources.getString(R.string.sms_conversation_spinner));
                // The second line is the record's profileUrl field, run through phone-number
                // formatting.
                textView2.setText(PhoneNumberUtils2.formatForDisplay(participantRecord.profileUrl));
                // The third line starts hidden and empty, and it appears only when the record has
                // a non-empty email.
                textView3.setText("");
                textView3.setVisibility(View.GONE);
                if (participantRecord.email != null) {
                    String str = participantRecord.email;
                    if (!TextUtils.isEmpty(str)) {
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(str);
                    }
                }
            } else if (participantId.gaiaId != null) {
                // A gaia entry shows its profileUrl unformatted and leaves the third line as
                // inflated.
                textView.setText(this.resources.getString(R.string.hangouts_conversation_spinner));
                textView2.setText(participantRecord.profileUrl);
            }
        } else if (item instanceof ActionButtonBase) {
            ActionButtonBase actionButtonBase = (ActionButtonBase) item;
            view = this.inflater.inflate(2130968636, viewGroup, false);
            // Action rows get their own background, and the button itself is the click listener,
            // so taps go straight to it instead of through spinner selection.
            view.setBackgroundResource(2130837610);
            ((TextView) view.findViewById(R.id.text)).setText(actionButtonBase.getText());
            ImageView imageView = (ImageView) view.findViewById(R.id.icon);
            int iconResId = actionButtonBase.getIconResId();
            // An icon id of 0 means no icon, so the image view is removed from the layout rather
            // than left blank.
            if (iconResId == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconResId);
            }
            view.setOnClickListener(actionButtonBase);
        } else {
            view = null;
        }
        return view;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        ParticipantId participantId = this.participant.participantId;
        // Gaia-id participants get the first layout; every other participant, including phone-only
        // ones, gets the second.
        if (participantId.gaiaId != null) {
            itemView = this.inflater.inflate(2130968636, viewGroup, false);
        } else {
            itemView = this.inflater.inflate(2130968637, viewGroup, false);
        }
        itemView.setBackgroundDrawable(null);
        TextView textView = (TextView) itemView.findViewById(R.id.text);
        TextView textView2 = (TextView) itemView.findViewById(2131296447);
        // With no display name, the formatted number is the title and the subtitle reads the SMS
        // label. With a name, the name is the title and the number moves to the subtitle.
        if (participantId.phoneId != null) {
            CharSequence formatted = PhoneNumberUtils2.formatForDisplay(this.participant.participantId.phoneId);
            if (this.participant.mDisplayName == null) {
                textView.setText(formatted);
                if (textView2 != null) {
                    textView2.setText(this.fragment.getResources().getString(R.string.sms_transport_label));
                }
            } else {
                textView.setText(this.participant.mDisplayName);
                if (textView2 != null) {
                    textView2.setText(formatted);
                }
            }
        } else if (participantId.gaiaId != null) {
            // For gaia participants both lines show the display name.
            textView.setText(this.participant.mDisplayName);
            if (textView2 != null) {
                textView2.setText(this.participant.mDisplayName);
            }
        } else {
            // A participant with neither id shows blank lines.
            textView.setText("");
            if (textView2 != null) {
                textView2.setText("");
            }
        }
        return itemView;
    }
}
