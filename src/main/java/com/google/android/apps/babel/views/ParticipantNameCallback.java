/*
 * Callback that receives a participant id together with a name.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.protocol.ParticipantId;

public interface ParticipantNameCallback {
    void onParticipantNamed(ParticipantId participantId, String name);
}
