/*
 * Navigation listener for the action bar spinner. When a participant other than the one at the
 * original position is chosen, it starts a one-to-one conversation with that participant through
 * the chat service. For type 4 conversations it also leaves the current conversation.
 */
package com.google.android.apps.babel.fragments;

import android.widget.SpinnerAdapter;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.AudienceUtils;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.util.HashSet;

final class SpinnerNavListener implements android.support.v7.app.n {
    final ConversationFragment fragment;
    private SpinnerAdapter adapter;
    /**
     * The position that was selected when the listener was built. Choosing it again does nothing.
     */
    private int position;
    /**
     * Its display name is used for the new participant entity in eQ.
     */
    private ParticipantRecord selfEntry;

    SpinnerNavListener(ConversationFragment conversationFragment, SpinnerAdapter spinnerAdapter,
            int newPosition, ParticipantRecord participantRecord) {
        this.fragment = conversationFragment;
        adapter = spinnerAdapter;
        position = newPosition;
        selfEntry = participantRecord;
    }

    @Override
    public final boolean eQ(int newPosition) {
        // Items that are not ParticipantRecords are ignored, and the selection is still reported
        // as handled.
        Object item = adapter.getItem(newPosition);
        if (item instanceof ParticipantRecord) {
            ParticipantRecord participantRecord = (ParticipantRecord) item;
            if (newPosition != position) {
                // The set holds one entity, so the new audience is just the chosen participant.
                HashSet<ParticipantEntity> peopleToAdd = new HashSet<>();
                peopleToAdd.add(ParticipantEntity.fromPersonData(participantRecord.participantId,
                        null, null, selfEntry.mDisplayName, null, null));
                Audience audience = AudienceUtils.fromParticipantEntities(peopleToAdd);
                // The listener is registered before the create request, so it is in place when the
                // result comes back.
                RealTimeChatService.registerListener(new ConversationCreateListener(this, participantRecord));
                RealTimeChatService.createConversation(fragment.getAccount(), audience, false, false);
                if (fragment.mConversationType == 4) {
                    // Only type 4 conversations are left after switching, and the current id comes
                    // from the fragment.
                    RealTimeChatService.leaveConversation(fragment.mAccount, fragment.getConversationId());
                }
            }
        }
        // Returns true for every position, handled or not.
        return true;
    }
}
