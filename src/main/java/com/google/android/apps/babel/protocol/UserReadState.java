package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ReadState3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's read state in each conversation
 */
public class UserReadState implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Participant to which this read state applies */
    public final ParticipantId participantId;

    /**
     * The latest event that the user has read, or the latest event that should be marked as read,
     * in the conversation
     */
    public long latestReadTimestamp;

    public UserReadState(ReadState3 entry) {
        this.participantId = new ParticipantId(entry.chat);
        // The timestamp is copied as received, with no check or conversion.
        this.latestReadTimestamp = entry.latestReadTimestamp;
    }

    /**
     * Builds one entry per read state, in input order. An empty array gives an empty list, and a
     * null array throws NullPointerException.
     */
    public static List<UserReadState> parseClientUserReadStateList(ReadState3[] e) {
        List<UserReadState> up = new ArrayList<UserReadState>();
        for (ReadState3 cup : e) {
            UserReadState uP = new UserReadState(cup);
            up.add(uP);
        }
        return up;
    }
}
