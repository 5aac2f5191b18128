/*
 * An emoji grid adapter whose special entries come from the recent emoji list. It registers itself
 * for change notices, and on the first update it swaps the loading view for the content before
 * refreshing.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.view.ViewGroup;

final class SuggestionListAdapter extends EmojiGridAdapter
    implements Refreshable
{
    private View loadingView;
    private RecentEmojiManager source;

    public SuggestionListAdapter(RecentEmojiManager recentEmojiManager, View view)
    {
        this.source = recentEmojiManager;
        this.source.setChangeListener(this);
        this.loadingView = view;
    }

    @Override
    public final int getSpecialCount()
    {
        return this.source.getRecent().size();
    }

    @Override
    public final int getSpecialPosition(int position)
    {
        // Maps the n-th recent entry to its stored Integer; for example, the recent list [12, 4]
        // gives 4 for position 1.
        return ((Integer)this.source.getRecent().get(position)).intValue();
    }

    @Override
    public final void onUpdate()
    {
        // Runs once, because clearing loadingView stops later updates from removing another child.
        if (this.loadingView != null)
        {
            this.loadingView.findViewById(2131296538).setVisibility(View.VISIBLE);
            ViewGroup viewGroup = (ViewGroup)this.loadingView.findViewById(2131296540);
            viewGroup.setVisibility(View.GONE);
            viewGroup.removeViewAt(0);
            this.loadingView = null;
        }
        notifyDataSetChanged();
    }
}
