/*
 * Lookup keyed by ParticipantId: whether a participant is present, whether it is self, and its
 * entity.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;

public interface ParticipantLookup
{
    ParticipantEntity getParticipantEntity(final ParticipantId participantId);
    
    boolean hasParticipant(final ParticipantId participantId);
    
    boolean isSelf(final ParticipantId participantId);
}
