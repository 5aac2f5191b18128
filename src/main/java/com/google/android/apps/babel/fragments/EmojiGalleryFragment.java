/*
 * The emoji keyboard: a ViewPager of six pages with a TabHost of six matching tabs kept in step,
 * plus a key whose touch listener drives a repeat through mHandler and repeatRunnable. Each tab
 * tag maps to its page index in tabIndexes, and a page swipe moves the tab. Chosen emoji reach the
 * TextCallback through the pager adapter, which gets the callback when the view is made, so
 * setListener must come before onCreateView.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import java.util.HashMap;

/**
 * The emoji keyboard: a page of recent emoji and five category pages, chosen by tabs or by
 * swiping, and a backspace key that repeats while held. Picked emoji go to the TextCallback.
 */
public class EmojiGalleryFragment extends Fragment {
    static final long REPEAT_INITIAL_DELAY = 500L;
    static final long REPEAT_INTERVAL = 100L;
    static final String RECENT_EMOJI_PREFS = "recent_emoji";
    static final String RECENT_EMOJI_KEY = "recent_emoji_list";

    /** Receives each step of a held key. */
    interface RepeatListener {
        void onRepeat();
    }

    final Handler mHandler = new Handler();
    final Runnable repeatRunnable = new EmojiGalleryRepeatRunnable(this);
    RepeatListener repeatListener;
    final HashMap<String, Integer> tabIndexes = new HashMap<String, Integer>();
    private TextCallback listener;
    private ViewPager pager;
    private TabHost tabHost;

    public final void setListener(TextCallback listener) {
        this.listener = listener;
    }

    /**
     * A no-op before onCreateView has set the pager, and when the pager already shows the page, so
     * a call for the current page never resets it.
     */
    final void setCurrentPage(int page) {
        if (this.pager != null && this.pager.getCurrentItem() != page) {
            this.pager.setCurrentItem(page);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter receives the callback held at this moment; a later setListener does not
        // reach it.
        View view = inflater.inflate(2130968658, container, false);
        this.pager = (ViewPager) view.findViewById(2131296537);
        this.pager.setAdapter(new EmojiPagerAdapter(getActivity(), this.listener));
        this.tabHost = (TabHost) view.findViewById(2131296529);
        this.tabHost.setup();
        // The array needs at least six labels, or the loop below fails on labels[page].
        String[] labels = getResources().getStringArray(com.google.android.talk.R.array.emoji_tab_labels);
        // Tags run "emoji_0" to "emoji_5", so tabIndexes maps "emoji_3" to 3.
        for (int page = 0; page < 6; page++) {
            String tag = "emoji_" + page;
            this.tabIndexes.put(tag, Integer.valueOf(page));
            this.tabHost.addTab(this.tabHost.newTabSpec(tag).setIndicator(labels[page])
                    .setContent(new TabHost.TabContentFactory() {
                        @Override
                        public View createTabContent(String tabTag) {
                            // Each tab's content is an empty view: the pager, not the TabHost,
                            // shows the pages.
                            return new View(getActivity());
                        }
                    }));
            // Six tabs share the row with Delete: the label takes the tab's whole width.
            this.tabHost.getTabWidget().getChildTabViewAt(page).setPadding(0, 0, 0, 0);
        }
        this.tabHost.setOnTabChangedListener(new EmojiTabChangeListener(this));
        this.pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabHost.setCurrentTab(position);
            }
        });
        // Reads the callback field on each step, so a later setListener is seen here; nothing
        // happens while it is null.
        this.repeatListener = new RepeatListener() {
            @Override
            public void onRepeat() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
        view.findViewById(2131296536).setOnTouchListener(new EmojiGalleryTouchListener(this));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any queued repeat step, so a key held while the fragment pauses stops repeating.
        this.mHandler.removeCallbacks(this.repeatRunnable);
    }
}
