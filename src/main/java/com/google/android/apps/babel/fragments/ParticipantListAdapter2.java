/*
 * Shows a fixed list of ParticipantRow items. getView reuses a recycled view only when its id
 * matches the row root; otherwise it inflates the row layout. It then fills in the title, an
 * optional subtitle, icon and check box. Each row stores its bound view in mView, and each view
 * gets the row's mId as its tag and the fragment as its click listener.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import java.util.ArrayList;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationParticipantsFragment, ParticipantRow

final class ParticipantListAdapter2 extends BaseAdapter
{

    private ConversationParticipantsFragment fragment;
    private ArrayList<ParticipantRow> mItems;

    public ParticipantListAdapter2(ConversationParticipantsFragment conversationparticipantsfragment, ArrayList arraylist)
    {
        super();
        fragment = conversationparticipantsfragment;
        mItems = arraylist;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        ParticipantRow participantrow = (ParticipantRow)mItems.get(i);
        View view1 = view;
        if(view == null || ((View) (view1)).getId() != 0x7f0900f3)
            view1 = LayoutInflater.from(fragment.getActivity()).inflate(0x7f040043, viewgroup, false);
        participantrow.mView = view1;
        TextView textview = (TextView)view1.findViewById(R.id.title);
        TextView textview1 = (TextView)view1.findViewById(0x7f0900f4);
        ImageView imageview = (ImageView)view1.findViewById(R.id.icon);
        CheckBox checkbox = (CheckBox)view1.findViewById(0x7f09005f);
        textview.setText(participantrow.mTitle);
        // An empty or null subtitle hides its text view.
        if(TextUtils.isEmpty(participantrow.subtitle))
        {
            textview1.setText("");
            textview1.setVisibility(View.GONE);
        } else
        {
            textview1.setText(participantrow.subtitle);
            textview1.setVisibility(View.VISIBLE);
        }
        // An icon resource of 0 means no icon and hides the image.
        if(participantrow.iconRes == 0)
        {
            imageview.setImageResource(participantrow.iconRes);
            imageview.setVisibility(View.GONE);
        } else
        {
            imageview.setImageResource(participantrow.iconRes);
            imageview.setVisibility(View.VISIBLE);
        }
        // The checked state is set only when the box is visible; a hidden box keeps its previous
        // state.
        if(participantrow.checkVisible)
        {
            checkbox.setVisibility(View.VISIBLE);
            checkbox.setChecked(participantrow.checked);
        } else
        {
            checkbox.setVisibility(View.GONE);
        }
        view1.setTag(Integer.valueOf(participantrow.mId));
        view1.setOnClickListener(fragment);
        return view1;
    }

    @Override
    public final int getCount()
    {
        return mItems.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return mItems.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        // Ids are negated positions, so position 3 has id -3.
        return -i;
    }
}
