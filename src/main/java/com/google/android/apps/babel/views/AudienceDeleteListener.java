/*
 * When refreshed, deletes the last entry from the attached AudienceView.
 */
package com.google.android.apps.babel.views;

final class AudienceDeleteListener implements Refreshable2 {
    private AudienceView audienceView;

    AudienceDeleteListener(AudienceView view) {
        this.audienceView = view;
    }

    @Override
    public final void onRefresh() {
        this.audienceView.removeLastItem();
    }
}
