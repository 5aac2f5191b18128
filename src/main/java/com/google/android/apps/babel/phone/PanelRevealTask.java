/*
 * Runnable that, when run, sets both primaryView and secondaryView of the ConversationRowHolder
 * given at construction to VISIBLE.
 */
package com.google.android.apps.babel.phone;

import android.view.View;

// Referenced classes of package com.google.android.apps.babel.phone:
//            ConversationRowHolder

final class PanelRevealTask
    implements Runnable
{

    private ConversationRowHolder holder;

    PanelRevealTask(ConversationRowHolder conversationrowholder)
    {
        holder = conversationrowholder;
    }

    public final void run()
    {
        holder.primaryView.setVisibility(View.VISIBLE);
        holder.secondaryView.setVisibility(View.VISIBLE);
    }
}
