/*
 * Passes a search entities response to the adapter only when the token equals the adapter's
 * pendingSearchRequestId. A response for any other token, or of any other type, is dropped, so
 * only the currently pending search reaches onSearchEntitiesResponse.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;

final class PeopleSearchResponseCallback extends RealtimeChatCallbacks {
    private PeopleSearchListAdapter adapter;

    PeopleSearchResponseCallback(PeopleSearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onOperationResult(int token, RequestResult result) {
        if (adapter.pendingSearchRequestId == token
                && result.getResponse() instanceof ServerResponse.SearchEntitiesResponse) {
            adapter.onSearchEntitiesResponse(
                    (ServerResponse.SearchEntitiesResponse) result.getResponse());
        }
    }
}
