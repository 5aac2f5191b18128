/*
 * Defines the contract between a conversation list and its host. The host answers queries about
 * sync, archive and pin state. It is told when a conversation is acted on, removed or changes
 * state, when the data or a participant changes, when a refresh or sync starts, and when the
 * account should switch.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;

public abstract interface ConversationListCallbacks
{
  public abstract boolean hasPendingSync();

  public abstract boolean isConversationArchived(String conversationId);

  public abstract boolean isConversationPinned(String conversationId);

  public abstract boolean isSyncing();

  public abstract void onConversationAction(String conversationId, int action, ConversationData data);

  public abstract void onConversationRemoved(String conversationId);

  public abstract void onConversationStateChanged(String conversationId, int state, boolean enabled, int reason);

  public abstract void onDataChanged();

  public abstract void onParticipantUpdated(ParticipantId participantId, String name, int type, long timestamp);

  public abstract void onRefreshRequested();

  public abstract void onSyncStarted();

  public abstract boolean switchAccount(BabelAccount account);
}
