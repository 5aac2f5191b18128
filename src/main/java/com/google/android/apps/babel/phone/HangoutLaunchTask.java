/*
 * Loads a conversation's participants off the UI thread, then starts a hangout for that
 * conversation and finishes the calling activity. doInBackground opens a ConversationStore for the
 * account and reads the participants. onPostExecute removes the account's own entry, builds a
 * consumer HangoutRequest and picks one of two Intents builders depending on includeParticipants.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.videochat.HangoutRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class HangoutLaunchTask extends AsyncTask<Object, Void, ArrayList<ParticipantEntity>> {
    private final Activity mActivity;
    private final BabelAccount mAccount;
    private final String mConversationId;
    private final boolean includeParticipants;
    private final boolean videoEnabled;
    /**
     * The joinOrInvite value, passed unchanged to whichever intent builder is chosen.
     */
    private final int mode;
    private final boolean overrideTransition;

    public HangoutLaunchTask(Activity activity, BabelAccount account, String conversationId,
            boolean includeParticipants, boolean videoEnabled, int joinOrInvite,
            boolean overrideTransition) {
        mActivity = activity;
        mAccount = account;
        mConversationId = conversationId;
        this.includeParticipants = includeParticipants;
        this.videoEnabled = videoEnabled;
        mode = joinOrInvite;
        this.overrideTransition = overrideTransition;
    }

    @Override
    protected final ArrayList<ParticipantEntity> doInBackground(Object... unused) {
        ConversationStore store = new ConversationStore(mAccount);
        // The store is opened before it is queried.
        store.open();
        return store.getParticipants(mConversationId);
    }

    @Override
    protected final void onPostExecute(ArrayList<ParticipantEntity> participants) {
        HangoutRequest hangoutData = new HangoutRequest(mAccount.getName(),
            com.google.android.videochat.HangoutRequest.RoomType.CONSUMER,
            "conversation", mConversationId, null, null);
        ParticipantId participantId = mAccount.getParticipantId();

        // Only the first entry matching the account's participant id is removed; the loop stops
        // there.
        for (Iterator<ParticipantEntity> itr = participants.iterator(); itr.hasNext(); ) {
            ParticipantEntity p = itr.next();
            if (p.participantId.smartEquals(participantId)) {
                itr.remove();
                break;
            }
        }
        Intent intent;
        // Both branches pass the trimmed list, videoEnabled and mode; they differ only in the
        // builder used and its extra argument.
        if (includeParticipants) {
            intent = Intents.createHangoutIntent(hangoutData, participants, true, videoEnabled,
                mode);
        } else {
            intent = Intents.createHangoutWithCirclesIntent(hangoutData,
                participants, null, videoEnabled, mode);
        }
        mActivity.startActivity(intent);
        mActivity.finish();
        // The transition is overridden right after startActivity and finish, which is when Android
        // applies a pending transition.
        if (overrideTransition) {
            mActivity.overridePendingTransition(R.anim.music_host_slide_in,
                R.anim.music_host_slide_out);
        }
    }
}
