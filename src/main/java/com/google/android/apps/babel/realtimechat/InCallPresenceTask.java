/*
 * Holds an enabled flag and a presence value fixed at construction; execute wraps both in a
 * set-in-call-presence request and adds it to the inherited request queue.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$SetInCallPresenceRequest;

public final class InCallPresenceTask extends BaseChatTask {
    private final int inCallPresence;
    private final boolean inCallEnabled;

    /**
     * The int is stored unchanged, with no range check here.
     */
    InCallPresenceTask(final BabelAccount account, final boolean inCallEnabled, final int inCallPresence) {
        super(account);
        this.inCallPresence = inCallPresence;
        this.inCallEnabled = inCallEnabled;
    }

    @Override
    public final void execute() {
        final ServerRequest$SetInCallPresenceRequest request = new ServerRequest$SetInCallPresenceRequest(this.inCallEnabled, this.inCallPresence);
        this.requestQueue.addRequest(request);
    }
}
