/*
 * Parses an EntryBatch, passes its header to ServerResponse with a second argument of 0, and turns
 * its entries into a list of UserPresence that getUserAvailabilityList hands out.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.EntryBatch;

import java.util.List;

/** The presence of each person asked about, or why it could not be had. */
public class ServerResponse$QueryPresenceResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    private final List<UserPresence> mUserAvailabilityList;

    public ServerResponse$QueryPresenceResponse(byte[] bytes) {
        this(EntryBatch.parseFrom(bytes));
    }

    private ServerResponse$QueryPresenceResponse(EntryBatch proto) {
        super(proto.header, 0L);
        // The list is built once here by UserPresence.parseClientUserPresenceList. The getter
        // returns this same reference, not a copy.
        mUserAvailabilityList = UserPresence.parseClientUserPresenceList(proto.entries);
    }

    public final List<UserPresence> getUserAvailabilityList() {
        return mUserAvailabilityList;
    }
}
