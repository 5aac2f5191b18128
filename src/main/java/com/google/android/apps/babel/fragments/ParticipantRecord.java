/*
 * Holds one participant's display data: id, name, profile URL, email, photo data, a mutable
 * visibility flag and a timestamp. Two records are equal, and hash alike, when their participant
 * ids are equal. Sets and maps therefore keep one record per participant, whatever the other
 * fields hold.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.protocol.ParticipantId;

public final class ParticipantRecord
{
    public final ParticipantId participantId;
    public final long timestamp;
    public final String mDisplayName;
    public final String profileUrl;
    public final ConversationRef photoData;
    public final String email;
    public boolean visible;

    /**
     * Id-only record with no name, URL, email or photo, visible, and timestamp 0.
     */
    public ParticipantRecord(ParticipantId participantId)
    {
        this(participantId, null, null, null, null, true, 0L);
    }

    /**
     * Same as the full constructor but with a null email.
     */
    public ParticipantRecord(ParticipantId participantId, String displayName, String profileUrl, ConversationRef photoData, boolean visible, long timestamp)
    {
        this(participantId, displayName, profileUrl, null, photoData, visible, timestamp);
    }

    public ParticipantRecord(ParticipantId participantId, String displayName, String profileUrl, String email, ConversationRef photoData, boolean visible, long timestamp)
    {
        this.participantId = participantId;
        this.mDisplayName = displayName;
        this.profileUrl = profileUrl;
        this.email = email;
        this.photoData = photoData;
        this.visible = visible;
        this.timestamp = timestamp;
    }

    @Override
    public final int hashCode()
    {
        // Needs a non-null participant id, and hashes only the id so that it stays consistent with
        // equals.
        return this.participantId.hashCode();
    }

    @Override
    public final boolean equals(Object other)
    {
        if (!(other instanceof ParticipantRecord))
            return false;
        ParticipantRecord otherRecord = (ParticipantRecord)other;
        return this.participantId.equals(otherRecord.participantId);
    }

    @Override
    public final String toString()
    {
        return this.participantId.toString() + "/" + this.mDisplayName + "/" + this.profileUrl + "/" + this.timestamp;
    }
}
