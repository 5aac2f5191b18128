/*
 * Runnable that passes one participant's typing flag for a conversation to every listener in
 * RealTimeChatService.sCallbacks through onPresenceChanged. It carries no account, only the
 * conversation id, participant id and flag captured when it was built.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.Iterator;

final class ParticipantStateNotifier
  implements Runnable
{
  private String conversationId;
  private ParticipantId participantId;
  private boolean typing;

  ParticipantStateNotifier(String paramString, ParticipantId paramParticipantId, boolean paramBoolean)
  {
    this.conversationId = paramString;
    this.participantId = paramParticipantId;
    this.typing = paramBoolean;
  }

  @Override
  public final void run() {
    Iterator<RealtimeChatCallbacks> localIterator = RealTimeChatService.sCallbacks.iterator();
    while (localIterator.hasNext())
      ((RealtimeChatCallbacks)localIterator.next()).onPresenceChanged(this.conversationId, this.participantId, this.typing);
  }
}
