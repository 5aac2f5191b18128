package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * What the conversation and invitation screens ask of the activity that hosts them.
 */
public interface HostInterface {
    boolean isCallForConversation(String conversationId);

    void onAudienceAction(String senderId, int action, int originalConversationType, Bundle originalAudience);

    void onConversationOpenRequested(ConversationParams params);

    void onHomeSlideRequested();

    /** Starts (status 2 after the upgrade check) or joins the conversation's call. */
    void onConversationStateChanged(String conversationId, int status, boolean isVideo, int conversationType);

    void showPhotoViewer(ImageView imageView, String presetId);
}
