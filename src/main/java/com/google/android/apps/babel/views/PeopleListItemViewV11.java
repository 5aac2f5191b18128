/*
 * Adds list selection-bound adjustment: the selection rectangle's top moves down by
 * selectionTopOffset while selectionOffsetEnabled is set.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;

/**
 * Version of PeopleListItemView for version 11+
 */
public class PeopleListItemViewV11 extends PeopleListItemView
        implements AbsListView.SelectionBoundsAdjuster {
    /**
     * createInstance finds this constructor reflectively by its exact parameter types.
     */
    public PeopleListItemViewV11(Context context, Fragment fragment, boolean selectable, int mode) {
        super(context, fragment, selectable, mode);
    }

    @Override
    public void adjustListItemSelectionBounds(Rect bounds) {
        if (selectionOffsetEnabled) {
            bounds.top += selectionTopOffset;
        }
    }
}
