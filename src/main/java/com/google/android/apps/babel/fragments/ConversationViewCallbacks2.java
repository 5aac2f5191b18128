/*
 * Compose host that connects the compose view to the ConversationFragment. It reports typing state
 * to the chat service, answers send-related queries from the conversation type, and stores a
 * shared location. onUrlSelected is where a message is actually sent. It sends at once if the
 * bottom row is on screen; otherwise it scrolls down and posts a delayed task carrying copies of
 * the attachment and share fields. It then resets the compose and attachment state for the next
 * message.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.babel.phone.AppRatingTracker;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.ComposeMessageHost;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

final class ConversationViewCallbacks2 implements ComposeMessageHost {
    final ConversationFragment fragment;

    ConversationViewCallbacks2(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void attachEditText(EditText editText) {
        fragment.mComposeHelper.attachEditText(editText);
    }

    @Override
    public final void setAttachmentMode(int i) {
        // Typing status is only recorded and sent for a real, non-pending conversation. A pending
        // or empty id skips the service call.
        if (!TextUtils.isEmpty(fragment.mConversationId) && !ConversationStore.isPendingConversationId(fragment.mConversationId)) {
            fragment.mTypingStatus = i;
            RealTimeChatService.setTypingStatus(fragment.mAccount, fragment.mConversationId, i);
        }
        // onTypingStarted runs for mode 1 even when the status was not sent to the service.
        if (i == 1) {
            fragment.onTypingStarted();
        }
    }

    @Override
    public final void sendMessage(String str, long j, String str2, int i) {
        fragment.sendMessage(str, j, str2, i, null);
    }

    @Override
    public final int getAttachmentMode() {
        // Returns the conversation type, not any separate attachment state.
        return fragment.mConversationType;
    }

    @Override
    public final void onLongPressSend() {
        // Only conversation type 4 opens the send options on long press. Other types ignore it.
        if (fragment.mConversationType == 4) {
            fragment.setSendOptionsVisible(true);
        }
    }

    @Override
    public final boolean isSendEnabled() {
        if (fragment.mConversationType == 4) {
            // For type 4 the answer follows the compose view's MMS state. Every other type returns
            // false.
            return fragment.mComposeView.isMms();
        }
        return false;
    }

    @Override
    public final void showLocationMarker(MarkerOptions markerOptions, CameraPosition cameraPosition) {
        BabelLog.verbose("Babel", "onShareLocation");
        // Setting up the map here lets the visibility call below work when the map was not built
        // yet.
        if (fragment.mConfirmationMap == null) {
            BabelLog.warn("Babel", "Confirmation map not ready, set it up");
            fragment.setUpConfirmationMap();
        }
        fragment.mMarkerOptions = markerOptions;
        fragment.mCameraPosition = cameraPosition;
        // Mode 4 on the panel goes with showing the location preview and hiding the other previews
        // below.
        fragment.mAttachmentPanel.setMode(4);
        fragment.mLocationPreview.setVisibility(View.VISIBLE);
        fragment.mAttachmentPreview.setVisibility(View.GONE);
        fragment.mConfirmationMap.setVisibility(View.GONE);
    }

    @Override
    public final void onUrlSelected(String str) {
        int count = ((ListView) fragment.mListView).getAdapter().getCount();
        // If the last visible row is more than 20 rows from the end, the list first jumps to count
        // - 20 so the smooth scroll is short. Example: count 100 and last visible 50 jump to 80.
        if (((ListView) fragment.mListView).getLastVisiblePosition() < count - 20) {
            ((ListView) fragment.mListView).setSelection(count - 20);
        }
        // A visible confirmation map means a location is being sent, so its live camera position
        // replaces the stored one.
        if (fragment.mConfirmationMap != null && fragment.mConfirmationMap.getVisibility() == 0) {
            if (fragment.mConversationType == 4) {
                fragment.mAttachmentUri = fragment.saveMapSnapshot();
                if (fragment.mAttachmentUri != null) {
                    // The content type is set only if the snapshot produced a URI.
                    fragment.mAttachmentContentType = "image/jpeg";
                }
            }
            fragment.mCameraPosition = fragment.mConfirmationMap.getMap().getCameraPosition();
        }
        // This is the view for the last adapter row, found relative to the first visible position.
        // It is null when that row is off screen.
        View childAt = ((ListView) fragment.mListView)
                .getChildAt(count - 1 - ((ListView) fragment.mListView).getFirstVisiblePosition());
        count = ((ListView) fragment.mListView).getHeight();
        if (childAt == null || childAt.getBottom() > count) {
            // The fields are copied into locals now, before the clearing calls below, so the
            // delayed task sends the values as they are at this moment.
            String str2 = fragment.mAttachmentUri;
            int i = fragment.mAttachmentWidth;
            String str3 = fragment.mAttachmentId;
            count = fragment.mAttachmentHeight;
            int i2 = fragment.mAttachmentRotation;
            String subject = fragment.mComposeView.getSubject();
            boolean isMms = fragment.mComposeView.isMms();
            String str4 = fragment.mAttachmentContentType;
            String str5 = fragment.mShareContent;
            int i3 = fragment.mShareType;
            MarkerOptions markerOptions = fragment.mMarkerOptions;
            CameraPosition cameraPosition = fragment.mCameraPosition;
            ((ListView) fragment.mListView).smoothScrollToPosition(((ListView) fragment.mListView).getAdapter().getCount());
            // Wait for the list to reach the bottom before sending
            fragment.mHandler
                    .postDelayed(new DeferredRealtimeChatTask(this, str5, subject, i3,
                            str, str2,
                            i, str3, count, i2, str4,
                            isMms, markerOptions, cameraPosition), 500);
        } else {
            // Share content takes priority: when it is set, the typed text and attachment fields
            // are not sent.
            if (fragment.mShareContent != null) {
                RealTimeChatService.sendPreparedMessage(fragment.mAccount, fragment.mConversationId,
                        fragment.mShareContent, fragment.mComposeView.getSubject(), fragment.mShareType);
            } else {
                RealTimeChatService.sendMessage(fragment.mAccount, fragment.mConversationId,
                        str, fragment.mAttachmentUri, fragment.mAttachmentWidth,
                        fragment.mAttachmentId, fragment.mAttachmentHeight,
                        fragment.mAttachmentRotation, fragment.mAttachmentContentType,
                        fragment.mComposeView.getSubject(),
                        fragment.mComposeView.isMms(),
                        fragment.mMarkerOptions, fragment.mCameraPosition);
            }
        }
        // This bookkeeping runs on both paths, immediate and delayed.
        AppRatingTracker.recordEventType1();
        fragment.reportSend(fragment.mSendState);
        // This check must come before clearAttachment below, while the attachment URI still holds
        // this send's value.
        if (fragment.mAttachmentUri != null) {
            AppRatingTracker.recordEventType2();
        }
        fragment.mComposeView.clearText();
        fragment.setSendOptionsVisible(false);
        fragment.clearAttachment();
        fragment.updateSendButton();
        // This call reads mAttachmentUri after clearAttachment has run.
        fragment.updateAttachmentPreview(fragment.mAttachmentUri);
        fragment.resetDraft();
    }
}
