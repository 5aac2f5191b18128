/*
 * Collapses the conversation list item that contains the clicked view. It finds that item by
 * walking up from the view through its parents until a ConversationListItemWrapper turns up.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.view.ViewParent;

import com.google.android.apps.babel.views.ConversationListItemWrapper;

final class ConversationListItemClickListener implements View.OnClickListener {
    private ConversationListAdapter listHolder;

    ConversationListItemClickListener(ConversationListAdapter conversationListAdapter) {
        this.listHolder = conversationListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Walk up the view hierarchy to the enclosing list item
        ViewParent parent;
        for (View current = view; current != null; current = (View) parent) {
            if (current instanceof ConversationListItemWrapper) {
                ((ConversationListItemWrapper) current).collapseItem();
                return;
            }
            parent = current.getParent();
            // The walk stops without collapsing anything once a parent is not a View, such as at
            // the root of the hierarchy.
            if (!(parent instanceof View)) {
                return;
            }
        }
    }
}
