/*
 * Converts protocol NamedEntity records into serializable participant records. Each record keeps
 * the entity's identity as a ParticipantId and its fallback display name. The static parser maps
 * an array to a fresh list in the same order, with one record per entry.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.NamedEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationParticipantData implements Serializable {
    private static final long serialVersionUID = 1;

    public final String fallbackName;
    public final ParticipantId participantId;

    public ConversationParticipantData(NamedEntity namedEntity) {
        this.participantId = new ParticipantId(namedEntity.entity);
        this.fallbackName = namedEntity.fallbackName;
    }

    public static List<ConversationParticipantData> parseClientConversationParticipantData(NamedEntity[] input) {
        List<ConversationParticipantData> list = new ArrayList();
        for (NamedEntity entity : input) {
            list.add(new ConversationParticipantData(entity));
        }
        return list;
    }
}
