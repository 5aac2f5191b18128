package com.google.android.apps.babel.hangout;

/**
 * Participant display state. Every operation is keyed by gaiaId.
 */
public interface ViewStateHelper {

    public boolean isParticipantShown(String gaiaId);

    public void showParticipant(String gaiaId);

    public void removeParticipant(String gaiaId);

    /**
     * Update all metadata for a participant.
     *
     * @param gaiaId the gaiaId associated with the update
     * @param participantName
     */
    public void updateParticipant(String gaiaId, String participantName);

    void hideParticipant(String gaiaId);

    void ignoreEndpoint(String endpointMucJid);

    void inviteParticipant(String endpointMucJid);

    boolean isEndpointMuted(String endpointMucJid);

    boolean isPinned(String endpointMucJid);

    void togglePin(String endpointMucJid);

    void blockUser(String gaiaId, String name);
}
