/*
 * Records a change to a conversation's off-the-record status as a system event. The server form
 * carries the old status, the new status and the toggle, with entry type 4. The local form knows
 * only the new status, sets the other two to -1 and uses entry type 1. persistLocally inserts the
 * event and updates the conversation's status in one transaction, then notifies. applyLocally only
 * inserts the event, leaving the status update, transaction and notification to the caller.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerUpdate;

public final class OtrModificationOperation extends NotificationEntry2 {
    private final int newOtrStatus;
    private final int newOtrToggle;
    private final int oldOtrStatus;

    public OtrModificationOperation(ServerUpdate.OtrModification otrModification) {
        super(otrModification.conversationId, otrModification.senderId, otrModification.timestamp, otrModification.expirationTimestamp, otrModification.eventId, otrModification.clientGeneratedId, otrModification.notificationLevel, 4);
        this.oldOtrStatus = otrModification.oldOtrStatus;
        this.newOtrStatus = otrModification.newOtrStatus;
        this.newOtrToggle = otrModification.newOtrToggle;
    }

    public OtrModificationOperation(String conversationId, ParticipantId participantId, long timestamp, String eventId, int newOtrStatus) {
        super(conversationId, participantId, timestamp, -1, eventId, null, -1, 1);
        // -1 stands for an unknown old status and toggle, and it is passed as is to
        // updateOtrStatus.
        this.oldOtrStatus = -1;
        this.newOtrStatus = newOtrStatus;
        this.newOtrToggle = -1;
    }

    public final void persistLocally(ConversationStore conversationStore) {
        conversationStore.beginTransaction();
        try {
            insertOtrEvent(conversationStore);
            conversationStore.updateOtrStatus(this.newOtrStatus, this.newOtrToggle, this.timestamp, this.mConversationId);
            conversationStore.setTransactionSuccessful();
        } finally {
            conversationStore.endTransaction();
        }
        ContentHelper.notifyConversationChanged(conversationStore, this.mConversationId);
    }

    public final void applyLocally(ConversationStore conversationStore) {
        insertOtrEvent(conversationStore);
    }

    private void insertOtrEvent(ConversationStore conversationStore) {
        // A new status of 1 writes system event type 9, and any other value writes 10. For
        // example, a new status of 2 gives 10.
        conversationStore.insertSystemEvent(this.mConversationId, this.authorFirstName, null, this.unreadCount, this.participantId, this.newOtrStatus == 1 ? 9 : 10, this.timestamp, this.readWatermark, this.eventType, null);
    }
}
