/*
 * Moves the fragment to the page index that tabIndexes holds for the selected tab's tag.
 */
package com.google.android.apps.babel.fragments;

import android.widget.TabHost;

final class EmojiTabChangeListener implements TabHost.OnTabChangeListener {
    private EmojiGalleryFragment fragment;

    EmojiTabChangeListener(EmojiGalleryFragment owner) {
        fragment = owner;
    }

    @Override
    public final void onTabChanged(String tag) {
        fragment.setCurrentPage(((Integer) fragment.tabIndexes.get(tag)).intValue());
    }
}
