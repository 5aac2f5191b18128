/*
 * Static checks of whether a circle or person is already in a collection or an Audience, plus a
 * merge that rebuilds one Audience from many with AudienceBuilder.
 */
package com.google.android.apps.babel.util;

import android.text.TextUtils;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.protocol.InviteeId;

public final class AudienceUtils {
    private AudienceUtils() {
    }

    public static boolean containsCircle(Iterable<Circle> iterable, Circle existingCircle) {
        for (Circle circle : iterable) {
            // Matches on id equality alone. Every circle in the iterable needs a non-null id, or
            // equals is called on null.
            if (circle.getId().equals(existingCircle.getId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsPerson(Iterable<Person> iterable, Person existingPerson) {
        InviteeId existingInviteeId = existingPerson.getInviteeId();
        String existingEmail = existingPerson.getEmail();

        for (Person person : iterable) {
            InviteeId inviteeId = person.getInviteeId();
            // When both sides have invitee ids, only smartEquals decides. Otherwise equal
            // non-empty emails match, so a person with no invitee id still matches by email, but
            // two people without emails never match.
            if (inviteeId != null && existingInviteeId != null) {
                if (inviteeId.smartEquals(existingInviteeId)) {
                    return true;
                }
            } else {
                String email = person.getEmail();
                if (!TextUtils.isEmpty(email)
                    && !TextUtils.isEmpty(existingEmail)
                    && email.equals(existingEmail)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean audienceContainsPerson(Audience audience, Person person) {
        return containsPerson(audience.getUsers(), person);
    }

    public static boolean audienceContainsCircle(Audience audience, Circle circle) {
        return containsCircle(audience.getCircles(), circle);
    }

    public static Audience mergeAudiences(Iterable<Audience> audiences) {
        AudienceBuilder builder = Audience.newBuilder();
        // Circles and users are added in audience order; an empty iterable builds whatever the
        // builder yields with nothing added.
        for (Audience audience : audiences) {
            builder.addCircles(audience.getCircles());
            builder.addUsers(audience.getUsers());
        }
        return builder.build();
    }
}
