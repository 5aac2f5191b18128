/*
 * On each click, hides the target view given at construction, using GONE so the view also gives up
 * its space in the layout.
 */
package com.google.android.apps.babel.phone;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
    private ShareLocationActivity activity;
    private View targetView;

    HideViewClickListener(ShareLocationActivity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
    }

    @Override
    public final void onClick(View view) {
        targetView.setVisibility(View.GONE);
    }
}
