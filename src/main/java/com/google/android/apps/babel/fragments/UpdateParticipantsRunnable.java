/*
 * Rebuilds the host's participant set from a new list of ids. Each id that the host can resolve,
 * other than the account's own, goes into a fresh set and is added to the list if it was not in
 * the previous set. Ids from the previous set that are absent from the new list are then added
 * again with an extra true flag. Finally, either the participant list or the empty view is shown.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.ParticipantHashSet;

import java.util.List;

final class UpdateParticipantsRunnable implements Runnable {
    private ParticipantsPresenter owner;
    private List participants;

    UpdateParticipantsRunnable(ParticipantsPresenter parent, List participantsList) {
        owner = parent;
        participants = participantsList;
    }

    @Override
    public final void run() {
        // The old set is kept so that departed participants can be found: each id matched again
        // below is removed from it, and whatever remains has left.
        ParticipantHashSet missingParticipants = owner.host.participantSet;
        // A null or empty list clears the set, so every earlier participant goes through the
        // departed path below.
        if (participants == null || participants.size() <= 0) {
            owner.host.participantSet = null;
        } else {
            owner.host.participantSet = new ParticipantHashSet();
            for (ParticipantId id : (List<ParticipantId>) participants) {
                ParticipantEntity entity = owner.host.findParticipant(id);
                // An id with no known entity is skipped. It counts as neither current nor new, and
                // if it was in the old set it stays there.
                if (entity == null) {
                    continue;
                } else if (!owner.host.mAccount.getParticipantId().smartEquals(id)) {
                    // Example: with an old set {A,B} and a new list [A,C], A is removed from the
                    // old set, C is added as new, and {B} is left for the departed loop.
                    boolean needToAdd = missingParticipants == null || !missingParticipants.contains(id);
                    owner.host.participantSet.add(id);
                    if (needToAdd) {
                        owner.host.participantList.addEntry(entity, 2);
                    } else if (missingParticipants != null) {
                        missingParticipants.remove(id);
                    }
                }
            }
        }
        if (missingParticipants != null && missingParticipants.size() > 0) {
            for (ParticipantId removed : missingParticipants) {
                ParticipantEntity entity2 = owner.host.findParticipant(removed);
                if (entity2 != null) {
                    owner.host.participantList.addEntry(entity2, 2, true);
                }
            }
        }
        // The list is visible only when the conversation type is not 1 and at least one other
        // participant remains; otherwise the empty view replaces it.
        if (owner.host.mConversationType != 1 && owner.host.participantSet != null && owner.host.participantSet.size() != 0) {
            owner.host.participantList.setVisibility(View.VISIBLE);
            owner.host.emptyView.setVisibility(View.GONE);
            return;
        }
        owner.host.participantList.setVisibility(View.GONE);
        owner.host.emptyView.setVisibility(View.VISIBLE);
    }
}
