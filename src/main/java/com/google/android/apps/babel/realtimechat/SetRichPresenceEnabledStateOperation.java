/*
 * Chat task that, when executed, queues one server request carrying its list of Integer/Boolean
 * rich-presence pairs. It does no local work, and execute returns once the request is enqueued
 * without waiting for a reply.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ServerRequest$SetRichPresenceEnabledStateRequest;
import com.google.android.apps.babel.util.SerializablePair;

import java.util.List;

public final class SetRichPresenceEnabledStateOperation extends BaseChatTask
{
  private final List<SerializablePair<Integer, Boolean>> mRichPresenceEnabledStates;

  SetRichPresenceEnabledStateOperation(BabelAccount paramBabelAccount, List<SerializablePair<Integer, Boolean>> paramList)
  {
    super(paramBabelAccount);
    this.mRichPresenceEnabledStates = paramList;
  }

  @Override
  public final void execute() {
    // requestQueue is inherited from BaseChatTask.
    requestQueue.addRequest(new ServerRequest$SetRichPresenceEnabledStateRequest(this.mRichPresenceEnabledStates));
  }
}
