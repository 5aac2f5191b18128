/*
 * Turns a list of participants into one presence query. Each participant becomes a ChatIdentity
 * with a gaia id and a chat id, and the detail flag becomes the number passed to
 * buildIdentityList.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ChatIdentity;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

/** Asks for the presence of people; includeDetails also asks for their mood and devices. */
public class ServerRequest$QueryPresenceRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    public final ArrayList<ParticipantId> participantIds;
    public final boolean includeDetails;

    public ServerRequest$QueryPresenceRequest(List<ParticipantId> participantIds, boolean includeDetails) {
        // Copies the caller's list, so later changes to that list do not alter the request; a null
        // list throws NullPointerException here.
        this.participantIds = new ArrayList<ParticipantId>(participantIds);
        this.includeDetails = includeDetails;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        List<ChatIdentity> identities = new ArrayList<ChatIdentity>();
        for (ParticipantId participantId : participantIds) {
            ChatIdentity identity = new ChatIdentity();
            // Missing ids are sent as empty strings rather than left unset. Phone ids are not sent
            // at all, so a participant with only a phone id goes out with both ids empty.
            identity.gaiaId = participantId.gaiaId == null ? "" : participantId.gaiaId;
            identity.chatId = participantId.chatId == null ? "" : participantId.chatId;
            identities.add(identity);
        }
        // includeDetails true gives 1 and false gives 0. The identities keep the order of
        // participantIds.
        return buildIdentityList(this, account, timeoutMs, null, includeDetails ? 1 : 0, identities);
    }

    @Override
    public String getUrlSuffix() {
        return "presence/querypresence";
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse$QueryPresenceResponse.class;
    }
}
