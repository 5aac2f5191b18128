/*
 * Immutable pairing of a gaia id with a participant type, with both values held in public final
 * fields.
 */
package com.google.android.apps.babel.protocol;

public final class ParticipantKey {
    public final String gaiaId;
    public final int participantType;

    public ParticipantKey(String gaiaId, int participantType) {
        this.gaiaId = gaiaId;
        this.participantType = participantType;
    }
}
