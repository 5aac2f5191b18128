/*
 * Click listener that passes any view click on to the fragment's options handler.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

final class OptionsClickListener implements View.OnClickListener {
    private ConversationFragment fragment;

    OptionsClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onOptionsClicked();
    }
}
