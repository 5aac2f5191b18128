/*
 * Sends a watermark update for a conversation, but only if the user is still on it when this runs.
 * The account and conversation id are captured at construction. On run, the update goes ahead only
 * if the fragment is visible and focused and still shows that same account and conversation. In
 * that case RealTimeChatService.updateConversationWatermark is called and the conversation is
 * refreshed.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.BabelLog;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

final class WatermarkRunnable
    implements Runnable
{

    private BabelAccount account;
    private String conversationId;
    private ConversationFragment fragment;

    WatermarkRunnable(ConversationFragment conversationfragment)
    {
        fragment = conversationfragment;
        conversationId = conversationfragment.mConversationId;
        account = conversationfragment.mAccount;
    }

    @Override
    public final void run()
    {
        boolean flag;
        // Comparing with the captured values drops the update if the fragment switched account or
        // conversation while this was queued.
        if(!fragment.isHidden() && account != null && account.equals(fragment.mAccount) && fragment.isFocused() && TextUtils.equals(conversationId, fragment.mConversationId))
            flag = true;
        else
            flag = false;
        // At verbose level only, logs the decision with the hidden and focused state and both
        // conversation ids.
        if(BabelLog.isLoggable("Babel", Log.VERBOSE))
        {
            StringBuilder stringbuilder = new StringBuilder("should send updateConversationWatermark? ");
            stringbuilder.append(flag);
            stringbuilder.append(" ");
            stringbuilder.append(fragment.isHidden());
            stringbuilder.append(" ");
            stringbuilder.append(fragment.isFocused());
            stringbuilder.append(" ");
            stringbuilder.append(conversationId);
            stringbuilder.append(" ");
            stringbuilder.append(fragment.mConversationId);
            BabelLog.verboseForced("Babel", stringbuilder.toString());
        }
        if(flag)
        {
            RealTimeChatService.updateConversationWatermark(fragment.mAccount, fragment.mConversationId);
            ConversationFragment.refreshConversation(fragment);
        }
    }
}
