package com.google.android.apps.babel.protocol;

import com.google.android.apps.babel.util.BabelLog;
import com.google.chat.frontend.proto.ChatPayload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class which encapsulates presence data for a particular user and any errors that occurred in
 * operations to retrieve the presence
 */
public class UserPresence implements Serializable {
    private static final long serialVersionUID = 1L;
    public ParticipantId participantId;

    /** The presence data for the user, if present */
    public Presence presenceData;

    /** The error data for this user, if an error occurred */
    public PresenceError error;

    /**
     * A non-null attachment takes priority: the annotation is then not read and error stays null.
     * If both are null, presenceData and error both stay null.
     */
    public UserPresence(ChatPayload userPresence) {
        this.participantId = new ParticipantId(userPresence.user);
        if (userPresence.attachment != null) {
            this.presenceData = new Presence(userPresence.attachment);
        } else if (userPresence.annotation != null) {
            // Extract the error from the presence response
            this.error = new PresenceError(userPresence.annotation);
            BabelLog.warn("Babel", "Received presence error for " + participantId.gaiaId
                    + ". Details: " + error.description);
        }
    }

    /**
     * Builds one entry per payload, in input order. An empty array gives an empty list, and a null
     * array throws NullPointerException.
     */
    public static List<UserPresence> parseClientUserPresenceList
    (ChatPayload[] e) {
        List<UserPresence> up = new ArrayList<UserPresence>();
        for (ChatPayload cup : e) {
            UserPresence uP = new UserPresence(cup);
            up.add(uP);
        }

        return up;
    }
}
