package com.google.android.apps.babel.content;

import com.google.android.apps.babel.views.MessageListItemView;

/**
 * An interface implemented by objects that take a reference to the {@link
 * MessageListItemView} and bind content to it.
 *
 */

public interface MessageListItemBinder {
    /**
     * Fills the given view with this binder's content.
     */
    void bind(MessageListItemView view);
}
