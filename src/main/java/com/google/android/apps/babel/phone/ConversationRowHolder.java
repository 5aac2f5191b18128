package com.google.android.apps.babel.phone;

import android.view.View;

/**
 * The two views of a conversation row that PanelRevealTask shows again.
 */
final class ConversationRowHolder {
    final View primaryView;
    final View secondaryView;

    ConversationRowHolder(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
