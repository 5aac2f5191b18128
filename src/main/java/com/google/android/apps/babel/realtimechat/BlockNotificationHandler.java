/*
 * Applies a server block notification to the local conversation store, marking each listed
 * participant's gaia id as blocked or unblocked.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ParticipantKey;
import com.google.android.apps.babel.protocol.ServerUpdate$BlockNotification;

public final class BlockNotificationHandler extends RealTimeChatUpdate
{
    private ServerUpdate$BlockNotification blockNotification;

    public BlockNotificationHandler(ServerUpdate$BlockNotification notification)
    {
        super();
        this.blockNotification = notification;
    }

    public final void applyStateChanges(ConversationStore store)
    {
        for (ParticipantKey key : this.blockNotification.stateChanges)
        {
            // Keys of type 0 are skipped. Type 1 sets blocked to true, and any other non-zero type
            // sets it to false.
            if (key.participantType != 0)
            {
                store.setBlocked(key.gaiaId, key.participantType == 1);
            }
        }
    }
}
