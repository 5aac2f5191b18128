/*
 * Handles taps on rows of the audience search dropdown by passing the row to the text input's
 * PeopleSearchListAdapter. If the input method is in fullscreen mode, it then toggles the soft
 * keyboard, so the user leaves the fullscreen editor after picking someone.
 */
package com.google.android.apps.babel.views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;

final class AudienceItemClickListener implements AdapterView.OnItemClickListener {
    private AudienceView audienceView;

    AudienceItemClickListener(AudienceView view) {
        this.audienceView = view;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast requires the text input's adapter to be a PeopleSearchListAdapter. With no
        // adapter set, the tap is ignored.
        PeopleSearchListAdapter adapter =
                    (PeopleSearchListAdapter) this.audienceView.textInput.getAdapter();
        if (adapter != null) {
            adapter.handleItemClick(view, position);
            InputMethodManager inputMethodManager = (InputMethodManager)
                        this.audienceView.getContext().getSystemService("input_method");
            // Outside fullscreen mode the keyboard stays as it is, so the user can keep typing
            // further names.
            if (inputMethodManager.isFullscreenMode()) {
                inputMethodManager.toggleSoftInput(0, 0);
            }
        }
    }
}
