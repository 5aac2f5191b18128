/*
 * Finds participants that the store marks as hidden and asks the server to look them up. They go
 * in one GetEntityByIdRequest under a freshly generated tag, and that same tag is saved back into
 * the store. finishHiddenParticipantFixup runs whether or not anything was hidden. The static
 * VERBOSE flag is false, so forced logging here depends on the Babel verbose log level unless the
 * flag is changed.
 */
package com.google.android.apps.babel.realtimechat;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.DefaultRingtone;

import java.util.List;

public final class FixupParticipantsOperation extends BaseChatTask {
    private static boolean VERBOSE = false;

    public FixupParticipantsOperation(BabelAccount babelAccount) {
        super(babelAccount);
    }

    @Override
    public final void execute() {
        if (VERBOSE) {
            BabelLog.verboseForced("Babel", "FixupAfterRequestWriterChangeOperation.performLocalOperations");
        }
        ConversationStore conversationStore = new ConversationStore(this.mAccount);
        conversationStore.prepare();
        // The store may report hidden participants and still return an empty list. In that case,
        // no request is sent and no tag is saved.
        if (conversationStore.hasHiddenParticipants()) {
            String tag = DefaultRingtone.generateRequestTag();
            List participants = conversationStore.getHiddenParticipants();
            if (VERBOSE || BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verboseForced("Babel", "FixupAfterRequestWriterChangeOperation found some hidden, so generating new GEBI request with tag " + tag + " for " + participants.size() + " participants");
            }
            if (participants.size() > 0) {
                this.requestQueue.addRequest(new ServerRequest.GetEntityByIdRequest(participants, tag, false, true));
                // The tag saved here is the one sent with the request, so the store and the
                // request share it.
                conversationStore.setHiddenParticipantsRequestTag(tag);
            }
        }
        // This runs on every path, including when no participants were hidden or the list came
        // back empty.
        conversationStore.finishHiddenParticipantFixup();
    }
}
