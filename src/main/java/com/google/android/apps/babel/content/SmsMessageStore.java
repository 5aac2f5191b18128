/*
 * Writes received SMS messages into an account's conversations. For each message, the sender's
 * conversation is looked up and a message row is inserted. That row is then patched with SMS
 * columns, including the ids returned by keepInSmsStore. Finally the conversation's latest message
 * is updated, the conversation is optionally marked read, and a change is notified. The store is
 * prepared once, before the loop.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.PhoneNumberUtils2;

/**
 * Keeps received SMS messages that the system did not store (class 0 "flash" messages) in the
 * account's SMS conversations, one per sender, and in the device's SMS store.
 */
public final class SmsMessageStore {
    /**
     * Only static methods; no instances.
     */
    private SmsMessageStore() {
    }

    /**
     * Stores the messages as received, with the delivery status and, for MMS, the subject given;
     * with read set they count as read.
     */
    public static void storeMessages(SmsMessage[] messages, BabelAccount account, int messageStatus, String subject,
            Boolean read) {
        ConversationStore store = new ConversationStore(account);
        store.prepare();
        for (SmsMessage sms : messages) {
            // The participant id is built from the normalized address, while sms_raw_sender keeps
            // the address as received.
            String address = PhoneNumberUtils2.normalizeOrOriginal(sms.getOriginatingAddress());
            ParticipantId sender = ParticipantId.fromPhoneNumber(address);
            ConversationRef conversation = store.getConversation(sender, true);
            // Stored in microseconds: 1,700,000,000,000 ms becomes 1,700,000,000,000,000.
            long timestamp = sms.getTimestampMillis() * 1000;
            String text = ChatMessageFormatter.toHtml(ChatMessageFormatter.parseLinks(sms.getMessageBody()), null);
            PhotoMetadata row = new PhotoMetadata();
            row.mConversationId = conversation.conversationId;
            row.mMessageId = ConversationStore.getClientGeneratedId();
            row.sender = sender;
            row.thumbnailUrl = text;
            row.sortTime = timestamp;
            row.sizeBytes = 2;
            row.orientation = 4;
            row.viewCount = 30;
            // The new row's id keys both the SMS-column update and the latest-message update.
            long rowId = store.insertMessage(row);
            ContentValues values = new ContentValues();
            values.put("transport_type", 4);
            values.put("sms_type", 0);
            values.put("sms_raw_sender", sms.getOriginatingAddress());
            values.put("sms_message_status", messageStatus);
            values.put("mms_subject", subject);
            values.put("external_ids", RealTimeChatService.keepInSmsStore(store, conversation.conversationId,
                    Telephony.Sms.Inbox.CONTENT_URI, sms.getOriginatingAddress(), sms.getMessageBody(),
                    sms.getTimestampMillis()));
            // The row is matched by its _id, passed as a bound argument.
            store.getDatabase().update("messages", values, "_id=?", new String[] {String.valueOf(rowId)});
            store.updateConversationLatestMessage(conversation.conversationId, timestamp, 0, 2, true, sender, text, null,
                    rowId);
            // A null read counts as unread.
            if (read != null && read.booleanValue()) {
                store.setLatestReadTimestamp(conversation.conversationId, timestamp);
            }
            // This runs per message, so n messages give n notifications.
            ContentHelper.notifyConversationChanged(store, conversation.conversationId);
        }
    }
}
