/*
 * Click listener for the block banner, acting on the fragment's current block candidate.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * Unblocks the current block candidate, confirms it with a short toast, and refreshes the banner and
 * header.
 */
final class ParticipantBlockClickListener implements View.OnClickListener {
    private ConversationFragment fragment;

    ParticipantBlockClickListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        // The candidate is read at click time, so it must be set before the banner can be clicked.
        RealTimeChatService.blockUser(fragment.mAccount, fragment.mBlockCandidate.participantId.gaiaId,
            fragment.mBlockCandidate.displayName, false, true);
        Toast.makeText(fragment.getActivity(),
            fragment.getActivity().getString(R.string.realtimechat_unblock_user_toast, fragment.mBlockCandidate.displayName),
            0).show();
        // The count is lowered before the banner and header refresh so they reflect one fewer
        // candidate.
        fragment.mBlockCandidateCount--;
        fragment.updateBlockBanner();
        fragment.updateConversationHeader();
    }
}
