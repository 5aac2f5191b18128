/*
 * Swaps the photo viewer from its loading view to its content view when run.
 */
package com.google.android.apps.babel.phone;

import android.view.View;

final class PhotoViewSwitchRunnable implements Runnable {
    private BabelPhotoViewActivity activity;

    PhotoViewSwitchRunnable(BabelPhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The loading view is hidden before the content view is shown.
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.contentView.setVisibility(View.VISIBLE);
    }
}
