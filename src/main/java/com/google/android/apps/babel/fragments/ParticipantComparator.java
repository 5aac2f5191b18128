/*
 * Comparator that orders participant records for display: records with a gaia id come before those
 * without. When two records share that status and both have phone ids, a record with photo data
 * comes before one without, and ties go by phone id order. All other pairs compare equal.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.Comparator;

final class ParticipantComparator implements Comparator {
    private ConversationFragment fragment;

    ParticipantComparator(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final int compare(Object participantRecord,
            Object participantRecord2) {
        ParticipantRecord participantRecord3 = (ParticipantRecord) participantRecord;
        ParticipantRecord participantRecord4 = (ParticipantRecord) participantRecord2;
        ParticipantId participantId = participantRecord3.participantId;
        ParticipantId participantId2 = participantRecord4.participantId;
        // Example: a has a gaia id and b has none, so a sorts first.
        if (participantId.gaiaId != null && participantId2.gaiaId == null) {
            return -1;
        }
        // This branch is reached when both records have a gaia id or both lack one. Gaia ids are
        // never compared with each other.
        if (participantId.gaiaId != null || participantId2.gaiaId == null) {
            // If either phone id is null, the pair falls through to 0 and counts as equal.
            if (participantId.phoneId != null && participantId2.phoneId != null) {
                ConversationRef conversationRef = participantRecord3.photoData;
                ConversationRef conversationRef2 = participantRecord4.photoData;
                if (conversationRef == null && conversationRef2 != null) {
                    return 1;
                }
                if (conversationRef == null || conversationRef2 != null) {
                    // Here both have photo data or neither does, so phone ids decide, as in
                    // "+1555" < "+1666".
                    return participantId.phoneId.compareTo(participantId2.phoneId);
                }
                return -1;
            }
        } else {
            // a lacks a gaia id while b has one, so a sorts after b.
            return 1;
        }
        return 0;
    }
}
