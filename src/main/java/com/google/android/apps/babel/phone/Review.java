package com.google.android.apps.babel.phone;

/**
 * Slides the home panes: closing the list pane brings the conversation pane to the front, opening
 * it brings the list back.
 */
final class Review implements Runnable {
    private BabelHomeActivity activity;
    private boolean slide;

    Review(BabelHomeActivity activity, boolean slide) {
        this.activity = activity;
        this.slide = slide;
    }

    @Override
    public final void run() {
        if (this.activity.slidingPaneLayout == null) {
            return;
        }
        if (this.slide) {
            this.activity.slidingPaneLayout.closePane();
        } else {
            this.activity.slidingPaneLayout.openPane();
        }
    }
}
