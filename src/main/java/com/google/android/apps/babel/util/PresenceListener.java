/*
 * Callbacks for a change in one participant's presence and for a general presence refresh.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;

public interface PresenceListener
{
    void onPresenceChanged(final ParticipantId p0, final Presence p1);
    
    void onPresenceRefresh();
}
