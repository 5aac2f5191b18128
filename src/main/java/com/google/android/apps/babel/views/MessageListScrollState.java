/*
 * Mutable holder of a list's first visible index and the scroll offset, starting at index -1 and
 * offset 0.
 */
package com.google.android.apps.babel.views;

/**
 * Holds a scroll position for a MessageListView.
 */
final class MessageListScrollState {
    public int firstVisibleIndex;

    private MessageListView listView;

    public int scrollOffset;

    public MessageListScrollState(MessageListView listView) {
        this.listView = listView;
        firstVisibleIndex = -1;
        scrollOffset = 0;
    }
}
