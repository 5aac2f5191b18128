/*
 * Runnable used as a timeout for resolving a conversation id. When it runs, it logs and exits the
 * session with code 4.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Class which terminates the call on the time-out.
 */
final class ConversationTimeoutTask implements Runnable {
    private HangoutSession session;

    ConversationTimeoutTask(HangoutSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        BabelLog.debug("Babel", "Conversation id resolve timed out");
        session.exit(4);
    }
}
