package com.google.android.apps.babel.views;

import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.List;

/**
 * Interface definition that a cache for participants must implement.
 */
public abstract class ParticipantCache {
    public abstract boolean hasParticipants(String conversationId);
    public abstract List<ParticipantEntity> getParticipants(String conversationId);
    /** Set the participants for this conversation. */
    public abstract void setParticipants(String conversationId, List<ParticipantEntity> participants);
    public abstract int getParticipantCount(String conversationId);

    public abstract void setStatus(String conversationId, int status);

    /**
     * Only types 2 and 3 are valid. Every other value, including 0 and negatives, returns false.
     */
    public static boolean isValidType(int type) {
        return (type == 2) || (type == 3);
    }
}
