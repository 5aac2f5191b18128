/*
 * Lists blocked people from a cursor while hiding the rows the fragment records in
 * blockedPositions. List positions are mapped to cursor positions by
 * BlockedPeopleFragment.adjustForBlockedPositions, and getCount subtracts the hidden rows, so
 * getView and getItemId must both use the mapped index. An unblock button shows pending text and
 * ignores clicks while its cursor position is a value in blockedIdsByPosition. No row is enabled,
 * so only views inside a row react to touches.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.SparseIntArrayUtil;
import com.google.android.apps.babel.views.BlockedPeopleListItemView;

final class BlockedPeopleAdapter extends CursorAdapter {
    private BlockedPeopleFragment fragment;

    public BlockedPeopleAdapter(BlockedPeopleFragment blockedpeoplefragment, Context context)
    {
        // Starts without a cursor, and isEmpty reports true until swapCursor supplies one.
        super(context, null);
        fragment = blockedpeoplefragment;
        mContext = context;
    }

    @Override
    public final int getCount()
    {
        // Example: 10 cursor rows with 3 hidden positions give 7 list rows.
        return super.getCount() - fragment.blockedPositions.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        int j = BlockedPeopleFragment.adjustForBlockedPositions(fragment, i);
        // If neither the mapped index nor the list position is in range, an empty unbound row is
        // returned, reusing the recycled view when there is one.
        if(j < super.getCount() || i < getCount())
        {
            view = super.getView(j, view, viewgroup);
            Button button = (Button)view.findViewById(R.id.unblock);
            boolean flag = SparseIntArrayUtil.containsValue(fragment.blockedIdsByPosition, j);
            boolean k = !flag;
            int l;
            if(flag)
                l = R.string.unblock_pending_button_text;
            else
                l = R.string.unblock_button_text;
            button.setText(l);
            button.setClickable(k);
        } else
        if(view == null)
            view = newView(mContext, getCursor(), viewgroup);
        return view;
    }

    @Override
    public final long getItemId(int i)
    {
        return super.getItemId(BlockedPeopleFragment.adjustForBlockedPositions(fragment, i));
    }

    @Override
    public final boolean isEnabled(int i)
    {
        return false;
    }

    @Override
    public final Cursor swapCursor(Cursor cursor)
    {
        return super.swapCursor(cursor);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewgroup)
    {
        BlockedPeopleListItemView blockedpeoplelistitemview = new BlockedPeopleListItemView(context);
        blockedpeoplelistitemview.setListener(fragment.itemClickListener);
        return blockedpeoplelistitemview;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor)
    {
        BlockedPeopleListItemView blockedpeoplelistitemview = (BlockedPeopleListItemView)view;
        // Columns are read by fixed index: 3 is the name, 4 the avatar source, and 2 and 1 build
        // the ParticipantId.
        blockedpeoplelistitemview.setName(cursor.getString(3));
        blockedpeoplelistitemview.loadAvatar(cursor.getString(4), fragment.mAccount);
        blockedpeoplelistitemview.setParticipantId(new ParticipantId(cursor.getString(2), cursor.getString(1)));
    }

    @Override
    public final boolean isEmpty()
    {
        // A missing cursor counts as empty before CursorAdapter's own check runs.
        return getCursor() == null || super.isEmpty();
    }
}
