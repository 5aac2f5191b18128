/*
 * Click listener that hides a given view and then sends the user to location settings through the
 * share-location activity.
 */
package com.google.android.apps.babel.phone;

import android.view.View;

final class HideViewClickListener2 implements View.OnClickListener {
    private ShareLocationActivity activity;
    private View view;

    HideViewClickListener2(ShareLocationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The view is hidden before the settings screen opens.
        this.view.setVisibility(View.GONE);
        // The view stays hidden even after settings returns, because nothing here restores it.
        ShareLocationActivity.openLocationSettings(this.activity);
    }
}
