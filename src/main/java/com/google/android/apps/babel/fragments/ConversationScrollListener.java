/*
 * Scroll listener for the message list with two jobs. When the first row shows and loading is
 * idle, it pages in older messages: it either raises the local query limit or asks the server for
 * more events. On every scroll it also places or hides the participants gallery according to
 * whether the last row is on screen. Changes in scroll state switch the adapter's scrolling flag,
 * and when the list goes idle each tracked message view flushes its renderers.
 */
package com.google.android.apps.babel.fragments;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.MessageAdapter;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.ParticipantsGalleryView;
import com.google.android.videochat.util.AndroidCompat;

final class ConversationScrollListener implements AbsListView.OnScrollListener {
    private ConversationFragment fragment;

    ConversationScrollListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // i, i2 and i3 are the first visible position, the visible count and the total count.
        // Paging is only considered at the very top of the list while mLoadMoreState is 0.
        if (fragment.mLoadMoreEnabled && fragment.mLoadMoreState == 0 && i == 0) {
            // The cursor count equals the limit when the last query filled it, so more rows may be
            // stored locally. Example: limit 50 with 50 rows raises the limit by
            // MESSAGE_LIMIT_INCREMENT and re-queries.
            if (fragment.mMessageLimit == ((MessageAdapter) fragment.mAdapter).getCursor().getCount()) {
                fragment.mMessageLimit += ConversationFragment.MESSAGE_LIMIT_INCREMENT;
                // The URI is rebuilt after the limit changes so that the loader queries with the
                // new limit.
                fragment.mMessagesUri = fragment.buildMessagesUri();
                fragment.mMessagesLoader.setUri(fragment.mMessagesUri);
                fragment.mLoadMoreState = 1;
                ContentHelper.loadMoreMessages(fragment.mAccount, fragment.mConversationId);
            } else if (!ConversationStore.isPendingConversationId(fragment.mConversationId)
                && !fragment.mNoMoreEvents) {
                fragment.mLoadMoreState = 2;
                if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                    BabelLog.debugForced("Babel", new StringBuilder(String.valueOf(fragment.mConversationId).length() + 31).append("requesting more events for ").append(fragment.mConversationId).toString());
                }
                // The returned id is stored so a later response can be matched to this request.
                fragment.mMoreEventsRequestId = RealTimeChatService.requestMoreEvents(fragment.mAccount, fragment.mConversationId);
            }
            // This runs whenever the first row shows while the state is 0, whichever branch above
            // ran or if neither did.
            fragment.mCountBeforeLoad = ((MessageAdapter) fragment.mAdapter).getCount();
            fragment.onLoadMoreStarted();
        }
        // This is the last child on screen. An empty list has none, and then the gallery is left
        // alone.
        View childAt = absListView.getChildAt(absListView.getChildCount() - 1);
        if (childAt != null) {
            int bottom = childAt.getBottom();
            int height2 = absListView.getHeight();
            if (AndroidCompat.isHoneycombOrLater()) {
                // i + i2 == i3 only when the last adapter row is visible. The gallery is hidden
                // otherwise, or when it has nothing to show.
                if (i + i2 != i3
                    || fragment.mParticipantsGallery.isEmpty()) {
                    ParticipantsGalleryView galleryView = fragment.mParticipantsGallery;
                    // 0 is View.VISIBLE, so the gallery is hidden only if it is showing now.
                    if (galleryView.getVisibility() == 0) {
                        galleryView.setVisibility(View.GONE);
                    }
                } else {
                    ParticipantsGalleryView galleryView = fragment.mParticipantsGallery;
                    // The shift is the gap between the last row's bottom and the list bottom.
                    // Example: bottom 900 in a list of height 1000 gives -100, moving the gallery
                    // up 100 px.
                    galleryView.setTranslationY((float) (bottom - height2));
                    galleryView.setVisibility(View.VISIBLE);
                }
            } else if (i + i2 == i3) {
                if (bottom <= height2) {
                    fragment.mParticipantsGallery.showGallery();
                } else {
                    fragment.mParticipantsGallery.hideGallery();
                }
            } else {
                fragment.mParticipantsGallery.hideGallery();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // These are AbsListView scroll states: 0 idle, 1 touch scroll, 2 fling.
        switch (i) {
            case 0:
                ((MessageAdapter) fragment.mAdapter).setScrolling(false);
                // mMessageViews is filled by MessageViewAddCallback and emptied by
                // ScrapHeapRecycler, so only views still attached are flushed.
                for (MessageListItemView itemView : fragment.mMessageViews) {
                    itemView.flushRenderers();
                }
                return;
            case 1:
            case 2:
                ((MessageAdapter) fragment.mAdapter).setScrolling(true);
                return;
            default:
                return;
        }
    }
}
