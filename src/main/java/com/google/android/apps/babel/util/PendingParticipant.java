/*
 * One queued presence request: a participant id and the account to query it under.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;

final class PendingParticipant {
    ParticipantId participantId;
    BabelAccount mAccount;
}
