/*
 * Chat task that records a new latest-read invite timestamp. execute queues an
 * UpdateInvitationWatermarkRequest for the server and then applies the same timestamp to the local
 * conversation store through InvitationWatermarkUpdate. The account comes from the store passed to
 * the constructor.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ConversationStore;

public final class UpdateLatestReadInviteTimestampOperation extends BaseChatTask
{
  private final ConversationStore store;
  private final long timestamp;

  UpdateLatestReadInviteTimestampOperation(ConversationStore paramConversationStore, long paramLong)
  {
    super(paramConversationStore.getAccount());
    this.store = paramConversationStore;
    this.timestamp = paramLong;
  }

  @Override
  public final void execute() {
    requestQueue.addRequest(new UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest(this.timestamp));
    // Runs right after handing the request to requestQueue, without checking a server reply
    // first.
    new InvitationWatermarkUpdate(this.timestamp).applyWatermarks(this.store);
  }
}
