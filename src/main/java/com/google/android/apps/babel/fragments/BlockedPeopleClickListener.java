/*
 * Starts a block request for a person when their list item is bound, unless the item's list
 * position already has a request pending. The fragment's maps are shared with the request
 * callback. Each request token maps to the row position and to the person's name, and the callback
 * uses these when the result arrives.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.SparseIntArrayUtil;
import com.google.android.apps.babel.views.BlockedPeopleCallback;
import com.google.android.apps.babel.views.BlockedPeopleListItemView;

final class BlockedPeopleClickListener implements BlockedPeopleCallback {
    private BlockedPeopleFragment fragment;

    BlockedPeopleClickListener(BlockedPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBlockedPersonBound(BlockedPeopleListItemView v) {
        String name = v.getName();
        // The raw list position goes through the fragment's adjustment first, and that adjusted
        // value is what is stored and compared.
        int position = BlockedPeopleFragment.adjustForBlockedPositions(fragment, fragment.listView.getPositionForView(v));
        // The value check stops a rebind of the same row from sending a second request while one
        // is pending for that position.
        if (!SparseIntArrayUtil.containsValue(fragment.blockedIdsByPosition, position)) {
            fragment.registerRealtimeListener();
            // We have a valid block request to send.
            int blockToken = RealTimeChatService.blockUser(fragment.mAccount,
                    v.getParticipantId().gaiaId, name, false, false);
            fragment.blockedIdsByPosition.put(blockToken, position);
            fragment.blockedNamesByPosition.put(blockToken, name);
        }
        fragment.blockedAdapter.notifyDataSetChanged();
    }
}
