/*
 * Reports a change in a list item's checked state.
 */
package com.google.android.apps.babel.views;

public interface CheckableItemListener {
    void onItemCheckedChanged(CheckableListItemView view, boolean isChecked);
}
