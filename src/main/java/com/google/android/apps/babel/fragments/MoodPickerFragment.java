/*
 * Builds the mood picker: an emoji grid backed by an EmojiAdapter, whose taps go to a
 * MoodPickerListener made from this fragment, the adapter and the active account.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.views.EmojiGridView;
import com.google.android.apps.babel.views.ScrollViewWithNotifier;

/**
 * A grid of mood emoji. Picking one sets the account's mood and reports its code point.
 */
public class MoodPickerFragment extends Fragment {
    /**
     * Package-visible, and null until setIndexChangeListener is called.
     */
    IndexChangeListener moodListener;

    public final void setIndexChangeListener(IndexChangeListener listener) {
        this.moodListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968698, container, false);
        EmojiGridView grid = (EmojiGridView) view.findViewById(2131296654);
        EmojiAdapter adapter = EmojiAdapter.create(getActivity());
        grid.setAdapter(adapter);
        // The host activity must be an EsFragmentActivity, or this cast throws.
        grid.setListener(new MoodPickerListener(this, adapter, ((EsFragmentActivity) getActivity()).getActiveAccount()));
        // The grid is handed the enclosing scroll view from the same inflated layout.
        grid.setScrollView((ScrollViewWithNotifier) view.findViewById(2131296538));
        return view;
    }
}
