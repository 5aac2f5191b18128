package com.google.android.apps.babel.protocol;

import java.util.ArrayList;
import java.util.List;

/** People the account blocked or unblocked elsewhere. */
public class ServerUpdate$BlockNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;
    public final List<ParticipantKey> stateChanges = new ArrayList<ParticipantKey>();
}
