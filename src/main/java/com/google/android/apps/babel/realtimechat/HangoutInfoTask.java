/*
 * Asks the room server for one hangout's information by adding a GetHangoutInfoRequest to the
 * task's request queue.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutInfoRequest;

public final class HangoutInfoTask extends BaseChatTask {
    private String mHangoutId;

    /**
     * The second argument is the hangout id, stored unchanged.
     */
    public HangoutInfoTask(final BabelAccount account, final String str) {
        super(account);
        this.mHangoutId = str;
    }

    @Override
    public final void execute() {
        // A new request is built on each execute call, so running twice queues two requests.
        final RoomServerRequest$GetHangoutInfoRequest roomServerRequest$GetHangoutInfoRequest =
                new RoomServerRequest$GetHangoutInfoRequest(this.mHangoutId);
        this.requestQueue.addRequest(roomServerRequest$GetHangoutInfoRequest);
    }
}
