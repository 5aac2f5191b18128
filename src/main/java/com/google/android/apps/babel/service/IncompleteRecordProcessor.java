package com.google.android.apps.babel.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationEventUtil;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.SqlDatabase;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.PushRequestBatch;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ParticipantHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class processes the set of incomplete messages and conversations for a
 * given GEBI. Incomplete records are records which were created with
 * placeholder values, such as participant IDs in place of names.
 * Incomplete records are hidden by setting the hidden_by field to the GEBI.
 */
public final class IncompleteRecordProcessor {

    // Columns relevant for incomplete message records.
    private static final String[] MESSAGE_PROJECTION = {
        "_id", // 0
        "text", // 1
        "type" // 2
    };

    // Columns relevant for incomplete conversation records.
    private static final String[] CONVERSATION_PROJECTION = {
        "_id", // 0
        "conversation_id", // 1
        "snippet_text", // 2
        "snippet_type" // 3
    };

    private final ConversationStore dataHelper;

    private final SqlDatabase database;

    private final String hiddenBy;

    public IncompleteRecordProcessor(String hiddenBy, BabelAccount account) {
        dataHelper = new ConversationStore(account);
        dataHelper.open();
        database = dataHelper.getDatabase();
        this.hiddenBy = hiddenBy;
    }

    /**
     * Replaces participant IDs with participant names for incomplete message and conversation records.
     *
     * @param pushRequests marked when any record changed; may be null
     */
    public final void postProcessIncompleteRecords(PushRequestBatch pushRequests) {
        // With no GEBI there is nothing to select rows by, so nothing is touched and no push
        // request is marked.
        if (hiddenBy == null) {
            return;
        }
        BabelLog.info("Babel", "postProcessIncompleteRecords for GEBI: " + hiddenBy);
        boolean messagesChanged = false;
        // Both passes share one transaction, so if an exception escapes, messages and
        // conversations keep their hidden_by marks together.
        database.beginTransaction();
        try {
            // The non-short-circuit |= makes the conversation pass run even when messages already
            // changed.
            messagesChanged |= postProcessMessages();
            messagesChanged |= postProcessConversations();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The push request is marked only after the transaction has ended.
        if (messagesChanged && pushRequests != null) {
            pushRequests.markLate(-1L);
        }
    }

    /**
     * Replaces participant IDs with participant names for incomplete
     * conversation records.
     *
     * @return true if data changed
     */
    private boolean postProcessConversations() {
        // Becomes true for any matched row, even if its snippet text is left as is.
        boolean conversationsChanged = false;

        // Refresh conversations with records hidden by the current GEBI.
        Cursor cursor = null;
        try {
            cursor = database.query("conversations",
                    CONVERSATION_PROJECTION,
                    "hidden_by=?",
                    new String[]{hiddenBy},
                    null);
            if (cursor.moveToFirst()) {
                do {
                    conversationsChanged = true;
                    ContentValues newValues = new ContentValues();

                    // Every row matched by hidden_by is made visible, whatever its snippet type
                    // and whether or not a name was substituted.
                    newValues.put("hidden_by", (String) null);

                    long rowId = cursor.getLong(0);
                    int snippetType = cursor.getInt(3);
                    String snippetText = cursor.getString(2);
                    String conversationId = cursor.getString(1);

                    // Only snippet types 4 and 5 carry participant IDs to resolve. Other types
                    // keep their snippet text and only lose the hidden_by mark.
                    switch (snippetType) {
                        case 4: {
                            // Membership change snippet: re-decode it so that
                            // it shows the current participant names.
                            Map<String, Object> map =
                                ConversationEventUtil.decodeMap(snippetText);
                            boolean changed =
                                finalizeMembershipChangeValues(map);

                            if (changed) {
                                // The incomplete flag is cleared only when a name was actually
                                // substituted. The map is re-encoded into snippet_text only in
                                // that case.
                                map.put("incomplete", false);
                                newValues.put("snippet_text",
                                        ConversationEventUtil.encodeMap(map));
                            }

                            break;
                        }
                        case 5: {
                            Map<String, Object> map =
                                ConversationEventUtil.decodeMap(snippetText);
                                boolean changed = finalizeActorValues(map);

                                if (changed) {
                                    map.put("incomplete", false);
                                    newValues.put("snippet_text",
                                            ConversationEventUtil.encodeMap(map));
                                }

                                break;
                        }
                    }

                    database.update("conversations",
                        newValues,
                        "_id=?",
                        new String[] {String.valueOf(rowId)});

                    ContentHelper.notifyConversationUpdated(dataHelper,
                            conversationId);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Find all conversations affected by this batch.
        try {
            // Second pass: rows marked affected_by this GEBI were never hidden, so only the mark
            // is cleared and listeners are told. The cursor from the first pass was already closed
            // in its finally block.
            cursor = database.query("conversations",
                CONVERSATION_PROJECTION,
                "affected_by=?",
                new String[]{hiddenBy},
                null);
            if (cursor.moveToFirst()) {
                do {
                    long rowId = cursor.getLong(0);
                    String conversationId = cursor.getString(1);

                    conversationsChanged = true;
                    // Clear the affected_by field.
                    ContentHelper.notifyConversationUpdated(dataHelper,
                            conversationId);
                    ContentValues newValues = new ContentValues();
                    newValues.put("affected_by", (String)null);
                    database.update("conversations",
                        newValues,
                        "_id=?",
                        new String[] {String.valueOf(rowId)});
                    ContentHelper.notifyConversationUpdated(dataHelper,
                            conversationId);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The list-level notification is sent once, after all per-conversation notifications.
        if (conversationsChanged) {
            ContentHelper.notifyConversationsListChanged(dataHelper);
        }

        return conversationsChanged;
    }

    /**
     * Replaces participant IDs with participant names for incomplete
     * messages.
     *
     * @return true if data changed
     */
    private boolean postProcessMessages() {
        boolean messagesChanged = false;

        Cursor cursor = null;
        try {
            cursor = database.query("messages",
                    MESSAGE_PROJECTION,
                    "hidden_by=?",
                    new String[]{hiddenBy},
                    null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues newValues = new ContentValues();
                    boolean changed = false;
                    // Set for every matched row, so a row whose text is unchanged still counts.
                    messagesChanged = true;

                    newValues.put("hidden_by", (String) null);

                    long rowId = cursor.getLong(0);
                    int messageType = cursor.getInt(2);
                    String text = cursor.getString(1);

                    // Types 3, 4/5 and 7/8 resolve the actor, the membership change and the sender
                    // respectively. Any other type only loses its hidden_by mark.
                    switch (messageType) {
                        case 3:
                            // This declaration has no braces, so its scope covers the whole switch
                            // body. The later cases assign this same variable, and wrapping case 3
                            // in braces would leave them without it.
                            Map<String, Object> map = ConversationEventUtil
                                    .decodeMap(text);
                            changed = finalizeActorValues(map);

                            if (changed) {
                                map.put("incomplete", false);
                                newValues.put("text",
                                        ConversationEventUtil.encodeMap(map));
                            }

                            break;

                        case 4: {
                            map = ConversationEventUtil.decodeMap(text);
                            changed = finalizeMembershipChangeValues(map);

                            if (changed) {
                                map.put("incomplete", false);
                                newValues.put("text",
                                        ConversationEventUtil.encodeMap(map));
                            }

                            break;
                        }
                        case 7:
                        case 8: {
                            map = ConversationEventUtil.decodeMap(text);
                            changed = finalizeSenderValues(map);

                            if (changed) {
                                map.put("incomplete", false);
                                newValues.put("text",
                                        ConversationEventUtil.encodeMap(map));
                            }

                            break;
                        }

                        // This is the last case, so the missing break has no effect.
                        case 5: {
                            // Error message
                            map = ConversationEventUtil.decodeMap(text);
                            changed = finalizeMembershipChangeValues(map);

                            if (changed) {
                                map.put("incomplete", false);
                                newValues.put("text",
                                        ConversationEventUtil.encodeMap(map));
                            } else {
                                // Only a log entry is written. The row is still unhidden with its
                                // original text.
                                BabelLog.error("Babel", "IncompleteRecordPostProcessor for MESSAGE_TYPE_ERROR: "
                                        + "finalizeMembershipChangeValues failed");
                            }
                        }
                    }

                    database.update("messages",
                            newValues,
                            "_id=?",
                            new String[] {String.valueOf(rowId)});
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Notify as long as incomplete records were found, even if none changed.
        if (messagesChanged) {
            ContentHelper.notifyMessagesUpdated(dataHelper);
        }
        return messagesChanged;
    }

    /**
     * Takes in a Map of data necessary for generating a localized
     * snippet for a membership change event.
     * This method will replace all participant IDs with participant
     * names based on their name information in the local cache.
     * Note that this method modifies the given map.
     *
     * @param map A Map of data necessary for generation of a membership
     *  change event snippet.
     * @return true if object's data has changed
     */
    private boolean finalizeMembershipChangeValues(Map<String, Object> map) {
        boolean changed = false;

        // Only ParticipantId values are replaced. Names already resolved are left alone, so a
        // second run reports no change for them.
        Object actor = map.get("actor_name");
        if (actor instanceof ParticipantId) {
            String name = dataHelper.getParticipantName((ParticipantId)actor);
            // A null or empty name falls back to a string resource rather than leaving the ID in
            // place.
            map.put("actor_name",
                    TextUtils.isEmpty(name) ?
                    EsApplication.getContext().getString(R.string.unknown_user) :
                        name);
            changed = true;
        }

        // The participants entry must be present. Its entries must each be a ParticipantId, a
        // String or null, and anything else fails the String cast below.
        List<?> participants = (List<?>)map.get("participants");
        List<String> names = new ArrayList<String>();
        for (Object obj : participants) {
            if (obj == null || !(obj instanceof ParticipantId)) {
                names.add((String)obj);
                continue;
            }
            String name = dataHelper.getParticipantName((ParticipantId)obj);
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
                changed = true;
            } else {
                names.add(EsApplication.getContext().getString(R.string.unknown_user));
                changed = true;
            }
        }

        // An empty list is only logged and is still written back.
        if (names.size() == 0) {
            BabelLog.wtf("Babel", "final finalizeMembershipChangeValues got empty name list. " + hiddenBy);
        }

        // The ID list is replaced by a new list that holds only strings or nulls.
        map.put("participants", names);

        return changed;
    }

    /**
     * Takes in a Map of event data with an "actor" entry.
     * This method will replace the actor's participant ID with the
     * participant name based on the name information in the local cache.
     * Note that this method modifies the given map.
     *
     * @param map A Map of event data.
     * @return true if object's data has changed
     */
    private boolean finalizeActorValues(Map<String, Object> map) {
        boolean changed = false;

        Object actor = map.get("actor");
        if (actor instanceof ParticipantId) {
            String name = dataHelper.getParticipantName((ParticipantId)actor);
            map.put("actor",
                    TextUtils.isEmpty(name) ?
                    EsApplication.getContext().getString(R.string.unknown_user) :
                        name);
            changed = true;
        }

        return changed;
    }

    /**
     * Takes in a Map of event data with sender and participant entries
     * and fills in the missing display names.
     * @param map A Map of data necessary for generation of an event.
     * @return true if object's data has changed
     */
    private boolean finalizeSenderValues(Map<String, Object> map) {
        boolean changed = false;

        // Make sure the sender display name is up to date.
        Object sender = map.get("sender");
        if (sender instanceof ParticipantId) {
            // Unlike the actor finalizers, this has no fallback when the display name is empty.
            map.put("sender",
                    dataHelper.getParticipantDisplayName((ParticipantId) sender));
            changed = true;
        }

        // Fill in display names for participants that have none yet.
        ParticipantHashMap particpants = (ParticipantHashMap) map.get("participants");
        List<ParticipantId> ids = (List<ParticipantId>) map.get("participant_ids");

        for (ParticipantId id : ids) {
            // Only IDs with no display name yet are filled in. Existing names are kept.
            if (particpants.get(id) == null) {
                particpants.put(id, dataHelper.getParticipantDisplayName(id));
                changed = true;
            }
        }

        // The same map object, already modified in place, is stored again.
        map.put("participants", particpants);

        return changed;
    }
}
