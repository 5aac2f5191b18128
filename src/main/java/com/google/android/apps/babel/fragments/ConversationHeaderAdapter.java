/*
 * Builds the conversation header row from a stored title and subtitle. The same view serves the
 * spinner and its drop-down, and the row layout is chosen from the fragment's conversation type
 * each time a view is built.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

final class ConversationHeaderAdapter extends ArrayAdapter<String> {
    private ConversationFragment fragment;
    private LayoutInflater inflater;
    private String subtitle;
    private String title;

    ConversationHeaderAdapter(ConversationFragment conversationFragment, Context context, LayoutInflater layoutInflater, String str) {
        // The layout given to the superclass is never used for drawing, because both view methods
        // inflate their own rows.
        super(context, 2130968637);
        this.fragment = conversationFragment;
        this.inflater = layoutInflater;
        this.title = str;
        this.subtitle = null;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Drop-down rows look exactly like the closed view, so both paths share one builder.
        return getView(i, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        int conversationType = this.fragment.getConversationType();
        // Every type other than 4, including 2, gets the first layout; only type 4 gets the
        // second.
        if (conversationType == 2 || conversationType != 4) {
            itemView = this.inflater.inflate(2130968636, viewGroup, false);
        } else {
            itemView = this.inflater.inflate(2130968637, viewGroup, false);
        }
        itemView.setBackgroundDrawable(null);
        TextView textView = (TextView) itemView.findViewById(R.id.text);
        TextView textView2 = (TextView) itemView.findViewById(2131296447);
        textView.setText(this.title);
        // Only one of the layouts may carry a subtitle view, so it is filled only when found. If
        // formatting as a phone number yields null, the raw subtitle is shown.
        if (textView2 != null) {
            String formatted = PhoneNumberUtils2.formatForDisplay(this.subtitle);
            if (formatted == null) {
                formatted = this.subtitle;
            }
            textView2.setText(formatted);
        }
        return itemView;
    }
}
