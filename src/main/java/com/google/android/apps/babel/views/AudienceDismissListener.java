/*
 * When the popup is dismissed, clears the selected chip, then refreshes the hint and the audience
 * display.
 */
package com.google.android.apps.babel.views;

import android.widget.PopupWindow;

final class AudienceDismissListener implements PopupWindow.OnDismissListener {
    private AudienceView audienceView;

    AudienceDismissListener(AudienceView view) {
        this.audienceView = view;
    }

    @Override
    public final void onDismiss() {
        this.audienceView.clearSelectedItem();
        this.audienceView.updateHint();
        this.audienceView.update();
    }
}
