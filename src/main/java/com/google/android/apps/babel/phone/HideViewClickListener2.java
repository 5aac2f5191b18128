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
        // 8 is View.GONE, and the view is hidden before access$2000 runs on the activity.
        this.view.setVisibility(8);
        ShareLocationActivity.access$2000(this.activity);
    }
}
