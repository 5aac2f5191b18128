package com.google.android.apps.babel.phone;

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
        // 0 makes both views visible again.
        holder.primaryView.setVisibility(0);
        holder.secondaryView.setVisibility(0);
    }
}
