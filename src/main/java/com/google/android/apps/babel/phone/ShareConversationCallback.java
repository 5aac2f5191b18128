/*
 * Conversation list callbacks for the share flow, where picking a conversation opens it with the
 * share intent attached. Sync, removal, state change, participant update and refresh callbacks
 * call Preconditions.fail. Archive, pin and account switch queries answer false, and the
 * data-changed and sync-started callbacks do nothing.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationData;
import com.google.android.apps.babel.fragments.ConversationListCallbacks;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.DeviceCapabilities;
import com.google.android.videochat.util.Preconditions;

// Referenced classes of package com.google.android.apps.babel.phone:
//            ShareIntentActivity

final class ShareConversationCallback
    implements ConversationListCallbacks
{

    /**
     * Source of the account and of the incoming share intent.
     */
    private ShareIntentActivity activity;

    ShareConversationCallback(ShareIntentActivity shareintentactivity)
    {
        this(shareintentactivity, (byte)0);
    }

    private ShareConversationCallback(ShareIntentActivity shareintentactivity, byte byte0)
    {
        activity = shareintentactivity;
    }

    public final boolean hasPendingSync()
    {
        Preconditions.fail("Should not get called");
        // false is returned only if fail returns normally.
        return false;
    }

    public final boolean isConversationArchived(String s)
    {
        return false;
    }

    public final boolean isConversationPinned(String s)
    {
        return false;
    }

    public final boolean isSyncing()
    {
        Preconditions.fail("Should not get called");
        return false;
    }

    public final void onConversationAction(String s, int i, ConversationData conversationdata)
    {
        // Builds a focus-conversation intent for the sharing account and the picked conversation
        // id and type.
        Intent intent = Intents.createFocusConversationIntent(activity.mAccount, s, i);
        Intent intent1 = activity.getIntent();
        // This writes onto the activity's own intent, so the conversation id stays on it after
        // this call too.
        intent1.putExtra("conversation_id", s);
        DeviceCapabilities.logIntent("ShareIntentActivity.openConversation", intent1);
        // The whole incoming intent travels as the "share_intent" extra of the new screen's
        // intent.
        intent.putExtra("share_intent", intent1);
        // setFlags replaces any flags the factory set rather than adding to them.
        intent.setFlags(0x800000);
        // Request code 0; the result comes back through ShareIntentActivity.onActivityResult.
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.conversation_open_enter, R.anim.conversation_open_exit);
    }

    public final void onConversationRemoved(String s)
    {
        Preconditions.fail("Should not get called");
    }

    public final void onConversationStateChanged(String s, int i, boolean flag, int j)
    {
        Preconditions.fail("Should not get called");
    }

    /**
     * Data changes need no handling here, so they are ignored without failing.
     */
    public final void onDataChanged()
    {
    }

    public final void onParticipantUpdated(ParticipantId participantid, String s, int i, long l)
    {
        Preconditions.fail("Should not get called");
    }

    public final void onRefreshRequested()
    {
        Preconditions.fail("Should not get called");
    }

    public final void onSyncStarted()
    {
    }

    /**
     * Answering false turns down the switch; the share flow stays on its current account.
     */
    public final boolean switchAccount(BabelAccount babelaccount)
    {
        return false;
    }
}
