/*
 * Converts an Audience of people and circles into lists of invitee ids, participant entities or
 * circles, and builds an Audience from stored participants. Each to-method hands forEachInvitee a
 * collector that appends to a fresh list, so one traversal drives all three conversions.
 * loadAudience reads the participants from a newly initialized ConversationStore and passes them
 * to fromParticipantEntities.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.CircleBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.api.PersonBuilder;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class AudienceUtils
{
    /**
     * Reports users first, then circles. A user with a null invitee id is skipped, and a repeated
     * id is reported only once. Circles are not deduplicated, and each is reported with a true
     * flag and a null photo URL.
     */
    private static void forEachInvitee(Audience audience, InviteeCallback callback) {
        // Deduplication relies on the equals and hashCode of InviteeId.
        HashSet<InviteeId> seen = new HashSet<InviteeId>();
        for (Person person : audience.getUsers()) {
            InviteeId inviteeId = person.getInviteeId();
            if (inviteeId != null && !seen.contains(inviteeId)) {
                seen.add(inviteeId);
                callback.onInviteResult(false, inviteeId, person.getName(), person.getProfilePhotoUrl());
            }
        }

        for (Circle circle : audience.getCircles()) {
            callback.onInviteResult(true, InviteeId.fromCircleId(circle.getId()), circle.getName(), null);
        }
    }

    /**
     * The list is filled only through the collector. Its content and order therefore depend on
     * what InviteeSetCollector keeps from each callback, and users are visited before circles.
     */
    public static List<InviteeId> toInviteeIds(Audience audience)
    {
        ArrayList<InviteeId> invites = new ArrayList<InviteeId>();
        forEachInvitee(audience, new InviteeSetCollector(invites));
        return invites;
    }

    public static ArrayList<ParticipantEntity> toParticipantEntities(Audience audience)
    {
        ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>();
        forEachInvitee(audience, new ParticipantCollector(participants));
        return participants;
    }

    public static ArrayList<Circle> toCircles(Audience audience)
    {
        ArrayList<Circle> participants = new ArrayList<Circle>();
        forEachInvitee(audience, new CircleInviteeCollector(participants));
        return participants;
    }

    public static Audience loadAudience(BabelAccount account, String conversationId)
    {
        ConversationStore conversationStore = new ConversationStore(account);
        // The store is initialized before its participants are read. SetConversationReadAction
        // uses the same order before touching a store.
        conversationStore.initialize();
        return fromParticipantEntities(conversationStore.getParticipants(conversationId));
    }

    /**
     * Participant types 1 and 3 both become a Person carrying the invitee id, name, phone and
     * avatar URL. Type 2 becomes a Circle, and any other type is dropped. An empty collection
     * yields an Audience built from an untouched builder.
     */
    public static Audience fromParticipantEntities(Collection<ParticipantEntity> participants)
    {
        AudienceBuilder builder = Audience.newBuilder();
        for (ParticipantEntity entity : participants) {
            switch(entity.participantType) {
            case 1:
            case 3:
                PersonBuilder personBuilder = Person.newBuilder();
                personBuilder.setInviteeId(InviteeId.fromParticipantEntity(entity));
                personBuilder.setName(entity.displayName);
                personBuilder.setPhone(entity.phoneNumber);
                personBuilder.setProfilePhotoUrl(entity.avatarUrl);
                builder.addUser(personBuilder.build());
                break;
            case 2:
                CircleBuilder circleBuilder = Circle.newBuilder();
                circleBuilder.setId(entity.circleId);
                // Only the circle id is set, so circles built here carry no name.
                builder.addCircle(circleBuilder.build());
                break;
            }
        }
        
        return builder.build();
    }
}
