package com.google.android.apps.babel.views;

/**
 * Receives message list item views.
 */
public interface ViewCallback {
    /**
     * Notifies the callback receiver about the given item.
     * @param item
     */
    void onItemBound(MessageListItemWrapperView item);
}
