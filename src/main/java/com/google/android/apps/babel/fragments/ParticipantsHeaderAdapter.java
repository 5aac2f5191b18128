/*
 * Wraps a partitioned adapter and supplies a footer view labelled with the participants header
 * string, inflated through the fragment's activity.
 */
package com.google.android.apps.babel.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.R;

final class ParticipantsHeaderAdapter extends ListAdapterWrapper {
    private ConversationParticipantsFragment fragment;

    public ParticipantsHeaderAdapter(ConversationParticipantsFragment conversationParticipantsFragment, PartitionedAdapter partitionedAdapter, boolean flag, BaseAdapter baseAdapter) {
        super(partitionedAdapter, flag, baseAdapter);
        this.fragment = conversationParticipantsFragment;
    }

    @Override
    public final View createFooterView(View view, ViewGroup viewGroup) {
        View inflate;
        // A passed view is reused only if its id is participants_header_footer_id. Null or any
        // other view leads to a fresh inflate, laid out for the parent but not attached to it.
        if (view == null || view.getId() != R.id.participants_header_footer_id) {
            inflate = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.conversation_participants_header_item, viewGroup, false);
        } else {
            inflate = view;
        }
        ((TextView) inflate.findViewById(R.id.name)).setText(R.string.header_participants);
        return inflate;
    }
}
