/*
 * Handles, for a BlockedPeopleFragment, the results and failures of the blocked-people load and of
 * single block requests. A load is recognized by comparing the token with the fragment's
 * realtimeToken. A block is recognized by finding the token in blockedIdsByPosition, which the
 * click listener fills when it sends the request. A successful block adds the stored position to
 * blockedPositions and refreshes the list and view state. A failed block drops the pending entry
 * and shows a toast naming the person.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.DefaultRingtone;

final class BlockedPeopleRequestCallback extends RealtimeChatCallbacks {
    private BlockedPeopleFragment fragment;

    BlockedPeopleRequestCallback(BlockedPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOperationResult(int token, RequestResult result) {
        ServerResponse response = result.getResponse();
        // Both the token and the response type must match. A load response carrying another token
        // is not a BlockUserResponse, so it is ignored by the branch below.
        if (fragment.realtimeToken == token
                && ServerResponse.LoadBlockedPeopleResponse.class.isInstance(response)) {
            // Get blocked people request complete.
            BlockedPeopleFragment.resetRealtimeToken(fragment);
        } else if (ServerResponse.BlockUserResponse.class.isInstance(response)) {
            // The -1 default marks a token that is not a pending block, so such responses change
            // nothing.
            int position = fragment.blockedIdsByPosition.get(token, -1);
            if (position >= 0) {
                // Block succeeded.
                BlockedPeopleFragment.removePendingRequest(fragment, token);
                fragment.blockedPositions.add(position);
                fragment.blockedAdapter.notifyDataSetChanged();
                // The view state is recomputed after the adapter change so it reflects the new
                // blocked position.
                fragment.updateViewState(fragment.getView());
            }
        }
    }

    @Override
    public final void onRequestFailed(int token, BabelAccount account, ServerRequest request,
            Exception exception) {
        Context activity = fragment.getActivity();
        if (fragment.realtimeToken == token
                && OzServerRequest.LoadBlockedPeopleRequest.class.isInstance(request)) {
            BlockedPeopleFragment.resetRealtimeToken(fragment);
            // The toast wording depends on whether Google+ is enabled.
            int toastTextId = BlockingServerRequestHandler.isGooglePlusEnabled() ?
                    R.string.blocked_people_loading_failed_text_gplus :
                    R.string.blocked_people_loading_failed_text;
            DefaultRingtone.showToast(activity, activity.getResources().getString(toastTextId));
        } else if (fragment.blockedIdsByPosition.indexOfKey(token) >= 0
                && OzServerRequest.BlockUserRequest.class.isInstance(request)) {
            // The name saved when the request was sent fills the toast string's format argument.
            String name = fragment.blockedNamesByPosition.get(token);
            BlockedPeopleFragment.removePendingRequest(fragment, token);
            fragment.blockedAdapter.notifyDataSetChanged();
            int toastTextId = BlockingServerRequestHandler.isGooglePlusEnabled() ?
                    R.string.block_toast_text_gplus :
                    R.string.block_toast_text;
            DefaultRingtone.showToast(activity, activity.getResources().getString(toastTextId, name));
        }
    }
}
