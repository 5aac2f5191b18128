/*
 * Listener base whose methods all have empty bodies, so a subclass overrides only the events it
 * needs. The events cover conversation, participant, name, presence and settings changes,
 * operation results, request failures, loaded profiles, sync start and finish, and received
 * intents.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Intent;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.List;

public class RealtimeChatCallbacks
{
    public void onConversationUpdated(BabelAccount babelAccount, String conversationId)
    {
    }

    public void onOperationResult(int requestCode, RequestResult requestResult)
    {
    }

    public void onOperationResultWithData(int requestCode, ConversationResult specialEffectsTouchListener, RequestResult result)
    {
    }

    public void onParticipantChanged(String conversationId, ParticipantId participantId, String oldStatus, boolean blocked)
    {
    }

    public void onParticipantsAdded(String conversationId, List<ParticipantId> participantIds)
    {
    }

    /**
     * Delivers the failed ServerRequest and its exception together with the request code and
     * account, so a subclass can match the failure to its request.
     */
    public void onRequestFailed(int requestCode, BabelAccount account, ServerRequest request, Exception ex)
    {
    }

    public void onProfileLoaded(BabelAccount account, GetProfileOperation$GetProfileResponse profileResponse)
    {
    }

    /**
     * Reports a settings change as a flag plus a bit number. onConfigurationBitSet instead carries
     * the bit together with its new value.
     */
    public void onSettingsChanged(BabelAccount account, boolean configurationBitArrayChanged, int changedBitNumber)
    {
    }

    public void onNameChanged(String name, String conversationId)
    {
    }

    public void onSyncStarted()
    {
    }

    public void onSyncFinished()
    {
    }

    public void onPresenceChanged(String chatId, ParticipantId participantId, boolean online)
    {
    }

    public void onConfigurationBitSet(BabelAccount account, int whichBit, boolean value)
    {
    }

    public void onIntentReceived(Intent intent)
    {
    }
}
