/*
 * Turns the key/value maps that describe conversation system events into localized display text,
 * and converts such maps to and from strings. getEventText picks a message by event type and by
 * keys such as "participants", "actor_name", "actor", "new_name" and "actor_is_self".
 * getParticipantIds and getConversationType read further keys from the same maps. encodeMap writes
 * a map with Java object serialization and Base64, and decodeMap reverses it, so a stored string
 * is expected to come from encodeMap. A map whose "incomplete" key holds true yields empty text
 * and no participant ids.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;
import java.util.Map;

public final class ConversationEventUtil {
    /**
     * The one instance that decodeMap returns for empty input and for I/O failures, so every such
     * call returns the same object.
     */
    private static Map<String, Object> emptyMap = new com.google.api.client.util.m<>();

    /**
     * Returns null for event types without a branch here, for an invitee error whose list is empty
     * or missing, and for a membership change of unknown type. Type 6 throws
     * IllegalArgumentException. i2 is read only for renames, where 3 selects the failure text.
     */
    public static String getEventText(int i, BabelAccount babelAccount, int i2,
            Map<String, Object> map) {
        String string;
        // A present "incomplete" key must hold a non-null Boolean, because the value is cast and
        // unboxed directly.
        if (map.containsKey("incomplete") && ((Boolean) map.get("incomplete")).booleanValue()) {
            string = "";
        } else {
            Context context = EsApplication.getContext();
            string = null;
            switch (i) {
                case 4:
                    // "type" must be present as an Integer: 1 is a join, 2 is a leave, and any
                    // other value is logged and leaves the text null.
                    int intValue = ((Integer) map.get("type")).intValue();
                    List list = (List) map.get("participants");
                    switch (intValue) {
                        case 1:
                            Boolean bool = (Boolean) map.get("actor_is_self");
                            int size = list.size();
                            // A size cannot be negative, so the inner test leaves only the empty
                            // list for the "unknown" text, while one name uses the
                            // single-participant text.
                            if (size <= 1) {
                                if (size != 1) {
                                    // actor_is_self may be absent; null counts as false, so the
                                    // actor's name is shown.
                                    if (bool == null || !bool.booleanValue()) {
                                        string = context.getString(R.string.realtimechat_conversation_system_message_participant_added_unknown, map.get("actor_name"));
                                    } else {
                                        string = context.getString(R.string.realtimechat_conversation_system_message_participant_added_by_self_unknown);
                                    }
                                    BabelLog.wtf("Babel", "Shouldn't have join membership change without participants. actor:" + map.get("actor_name"));
                                    break;
                                } else if (bool == null || !bool.booleanValue()) {
                                    string = context.getString(R.string.realtimechat_conversation_system_message_participant_added, map.get("actor_name"), list.get(0));
                                    break;
                                } else {
                                    string = context.getString(R.string.realtimechat_conversation_system_message_participant_added_by_self, list.get(0));
                                    break;
                                }
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            // All names but the last are joined with ", " and the last is passed
                            // on its own, e.g. ["Ann","Bo","Cy"] gives "Ann, Bo" and "Cy".
                            for (int i3 = 0; i3 < size - 1; i3++) {
                                stringBuilder.append((String) list.get(i3));
                                if (i3 < size - 2) {
                                    stringBuilder.append(", ");
                                }
                            }
                            String str = (String) list.get(size - 1);
                            if (bool == null || !bool.booleanValue()) {
                                string = context.getString(R.string.realtimechat_conversation_system_message_participants_added, map.get("actor_name"), stringBuilder.toString(), str);
                                break;
                            } else {
                                string = context.getString(R.string.realtimechat_conversation_system_message_participants_added_by_self, stringBuilder.toString(), str);
                                break;
                            }
                        case 2:
                            if (list.size() <= 0) {
                                string = context.getString(R.string.realtimechat_conversation_system_message_participant_left_unknown);
                                BabelLog.wtf("Babel", "Shouldn't have leave membership change without participants.");
                                break;
                            }
                            // A leave names only the first participant, even if the list holds
                            // more.
                            string = context.getString(R.string.realtimechat_conversation_system_message_participant_left, list.get(0));
                            break;
                        default:
                            BabelLog.wtf("Babel", "Invalid membershipChangeType: " + intValue + " in MESSAGE_TYPE_MEMBERSHIP_CHANGE.");
                            break;
                    }
                    break;
                case 6:
                    throw new IllegalArgumentException();
                case 3:
                    // i2 == 3 reports a failed rename with the requested name before the actor or
                    // an empty name is checked.
                    if (i2 == 3) {
                        string = context.getString(R.string.realtimechat_conversation_system_message_rename_failed, map.get("new_name"));
                        break;
                    }
                    String str2 = (String) map.get("new_name");
                    Boolean bool2 = (Boolean) map.get("actor_is_self");
                    // An empty or null new name selects the text for clearing the name. Renames
                    // read the actor from "actor", not "actor_name".
                    if (TextUtils.isEmpty(str2)) {
                        if (bool2 == null || !bool2.booleanValue()) {
                            string = context.getString(R.string.realtimechat_conversation_system_message_rename_empty, map.get("actor"));
                            break;
                        }
                        string = context.getString(R.string.realtimechat_conversation_system_message_rename_empty_by_self);
                        break;
                    } else if (bool2 == null || !bool2.booleanValue()) {
                        string = context.getString(R.string.realtimechat_conversation_system_message_rename, map.get("actor"), str2);
                        break;
                    } else {
                        string = context.getString(R.string.realtimechat_conversation_system_message_rename_by_self, str2);
                        break;
                    }
                case 5:
                    List list2 = (List) map.get("participants");
                    // A missing list breaks out and the method returns null.
                    if (list2 != null) {
                        switch (list2.size()) {
                            case 0:
                                return null;
                            case 1:
                                return context.getString(R.string.realtimechat_conversation_system_message_invitee_error_one, list2.get(0));
                            case 2:
                                return context.getString(R.string.realtimechat_conversation_system_message_invitee_error_two, list2.get(0), list2.get(1));
                            case 3:
                                return context.getString(R.string.realtimechat_conversation_system_message_invitee_error_three, list2.get(0), list2.get(1), list2.get(2));
                            default:
                                // Past three, the first two names are shown plus the count of the
                                // rest: five participants give names 0 and 1 and the number 3.
                                return context.getString(R.string.realtimechat_conversation_system_message_invitee_error_over_three, list2.get(0), list2.get(1), Integer.valueOf(list2.size() - 2));
                        }
                    }
                    break;
                case 7:
                    // Types 7 and 8 are rendered by ContentHelper.
                    string = ContentHelper.getType7EventText(babelAccount, map);
                    break;
                case 8:
                    string = ContentHelper.getType8EventText(babelAccount, map);
                    break;
                default:
                    break;
            }
        }
        return string;
    }

    public static List<ParticipantId> getParticipantIds(Map<String, Object> map) {
        List<ParticipantId> list = (List) map.get("participant_ids");
        // Incomplete events give null even when a participant id list is stored.
        return (!map.containsKey("incomplete") || !((Boolean) map.get("incomplete")).booleanValue()) ? list : null;
    }

    public static int getConversationType(Map<String, Object> map) {
        // Throws if "conversation_type" is missing, because the value is unboxed.
        return ((Integer) map.get("conversation_type")).intValue();
    }

    public static Map<String, Object> decodeMap(String str) {
        // Starts as the shared empty map, which is what is returned if decoding never reaches
        // readObject or readObject fails with an I/O error.
        Map<String, Object> map = emptyMap;
        try {
            if (!TextUtils.isEmpty(str)) {
                // Flag 0 is Base64.DEFAULT, matching encodeMap. Malformed Base64 makes
                // Base64.decode throw IllegalArgumentException, which is not caught here.
                ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), 0)));
                try {
                    map = (Map) objectInputStream.readObject();
                } catch (ClassNotFoundException e) {
                    BabelLog.errorWithThrowable("Babel", "error decoding", e);
                    // A class that cannot be resolved gives null instead of the empty map, so
                    // callers can see either value on failure.
                    map = null;
                }
            }
        } catch (StreamCorruptedException e2) {
            BabelLog.errorWithThrowable("Babel", "decode object failure", e2);
        } catch (IOException e3) {
            BabelLog.errorWithThrowable("Babel", "decode object failure", e3);
        }
        return map;
    }

    public static String encodeMap(Map<String, Object> map) {
        String string;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(map);
            // Closing flushes the stream's buffered data into the byte array. Reading the bytes
            // before this could miss the end of the serialized map.
            objectOutputStream.close();
            string = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (IOException e) {
            BabelLog.errorWithThrowable("Babel", "got exception serializing strings array", e);
            // Any IOException, including the one raised for a value that does not implement
            // Serializable, makes the result null.
            string = null;
        }
        return string;
    }
}
