/*
 * Looks up a primary and a secondary view by id inside a RichStatusView and records whether the
 * section is visible, starting as hidden.
 */
package com.google.android.apps.babel.views;

import android.view.View;

import com.google.android.videochat.util.Preconditions;

/**
 * A pair of views inside of the RichStatusView.
 */
final class RichStatusSection {
    private RichStatusView statusView;
    public View primaryView;
    public View secondaryView;
    public boolean visible;

    RichStatusSection(RichStatusView richStatusView, int primaryId, int secondaryId) {
        statusView = richStatusView;
        primaryView = richStatusView.findViewById(primaryId);
        // Both lookups are asserted non-null, so the status view's children must already exist,
        // and a layout missing either id fails at construction.
        Preconditions.assertNotNull(primaryView);
        secondaryView = richStatusView.findViewById(secondaryId);
        Preconditions.assertNotNull(secondaryView);
        visible = false;
    }
}
