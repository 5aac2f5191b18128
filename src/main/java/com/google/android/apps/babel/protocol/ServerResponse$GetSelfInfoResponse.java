/*
 * Parses an ItemListResponse and keeps the first item's id, display name and photo. Each of the
 * three is null when the list is empty or the needed part of that item is missing.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ItemEntry;
import com.google.chat.frontend.proto.ItemListResponse;

/** The account's own ids, name and photo: the first entity of the answer. */
public class ServerResponse$GetSelfInfoResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ParticipantId participantId;
    public final String displayName;
    public final String avatarUrl;

    public ServerResponse$GetSelfInfoResponse(byte[] bytes) {
        this(ItemListResponse.parseFrom(bytes));
    }

    private ServerResponse$GetSelfInfoResponse(ItemListResponse proto) {
        super(proto.header, 0L);
        // Any items after the first are ignored. An empty list leaves self null, so all three
        // fields end up null.
        ItemEntry self = proto.items.length > 0 ? proto.items[0] : null;
        // The id and the profile are checked separately: an item with an id but no profile still
        // yields a ParticipantId, with a null name and photo.
        participantId = self == null || self.id == null ? null : new ParticipantId(self.id);
        displayName = self == null || self.profile == null ? null : self.profile.displayName;
        avatarUrl = self == null || self.profile == null ? null : self.profile.photoUrl;
    }
}
