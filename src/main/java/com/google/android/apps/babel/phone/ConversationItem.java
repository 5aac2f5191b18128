package com.google.android.apps.babel.phone;

/**
 * Starts the hangout of a conversation once the Google+ check lets it go ahead.
 */
final class ConversationItem implements Runnable {
    private BabelHomeActivity activity;
    private String conversationId;
    private boolean isVideo;
    private int conversationType;

    ConversationItem(BabelHomeActivity activity, String conversationId, boolean isVideo, int conversationType) {
        this.activity = activity;
        this.conversationId = conversationId;
        this.isVideo = isVideo;
        this.conversationType = conversationType;
    }

    @Override
    public final void run() {
        BabelHomeActivity.openHangoutFor(this.activity, this.conversationId, this.isVideo, this.conversationType);
    }
}
