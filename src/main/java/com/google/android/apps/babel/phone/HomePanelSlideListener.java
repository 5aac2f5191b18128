package com.google.android.apps.babel.phone;

import android.view.View;

import com.google.android.apps.babel.fragments.EsFragment;

import java.util.ArrayList;
import java.util.Iterator;

// Referenced classes of package com.google.android.apps.babel.phone:
//            BabelHomeActivity

final class HomePanelSlideListener
    implements android.support.v4.widget.SlidingPaneLayout.PanelSlideListener
{

    private int slideCount;
    private BabelHomeActivity activity;

    HomePanelSlideListener(BabelHomeActivity babelhomeactivity)
    {
        this(babelhomeactivity, (byte)0);
    }

    private HomePanelSlideListener(BabelHomeActivity babelhomeactivity, byte byte0)
    {
        activity = babelhomeactivity;
    }

    public final void onPanelClosed(View view)
    {
        BabelHomeActivity.logPanelEvent("onPaneClosed");
        // Drops any panel runnable still pending, so it cannot fire after the panel has already
        // settled closed.
        activity.mHandler.removeCallbacks(((Runnable) (activity.pendingPanelRunnable)));
        slideCount = 0;
        activity.getHomeActionBar().setDisplayHomeAsUpEnabled(!activity.shouldHideHomeAsUp());
        EsFragment esfragment = null;
        // Later checks overwrite esfragment. If several fragments are shown, the tertiary one
        // wins, then secondary, then conversation.
        if(activity.mConversationFragment != null && !activity.mConversationFragment.isHidden())
        {
            activity.mConversationFragment.panelClosed(view);
            esfragment = activity.mConversationFragment;
        }
        if(activity.secondaryFragment != null && !activity.secondaryFragment.isHidden())
        {
            activity.secondaryFragment.panelClosed(view);
            esfragment = activity.secondaryFragment;
        }
        if(activity.tertiaryFragment != null && !activity.tertiaryFragment.isHidden())
        {
            activity.tertiaryFragment.panelClosed(view);
            esfragment = activity.tertiaryFragment;
        }
        if(activity.listFragment != null)
            activity.listFragment.onPanelHidden();
        // esfragment stays null when none of the three is shown.
        BabelHomeActivity.access$2600(activity, esfragment, false);
        activity.supportInvalidateOptionsMenu();
    }

    public final void onPanelOpened(View view)
    {
        BabelHomeActivity.logPanelEvent("onPaneOpened");
        // As on close, a pending panel runnable is cancelled and the slide count resets to 0.
        activity.mHandler.removeCallbacks(((Runnable) (activity.pendingPanelRunnable)));
        slideCount = 0;
        if(activity.mConversationFragment != null && activity.mConversationFragment.isVisible())
            activity.mConversationFragment.panelOpened(view);
        if(activity.secondaryFragment != null && activity.secondaryFragment.isVisible())
            activity.secondaryFragment.panelOpened(view);
        if(activity.tertiaryFragment != null && activity.tertiaryFragment.isVisible())
            activity.tertiaryFragment.panelOpened(view);
        if(activity.listFragment != null)
            activity.listFragment.panelOpened(view);
        BabelHomeActivity.access$2600(activity, activity.listFragment, true);
        activity.updateListPaneState();
        activity.listFragment.updateActionBarTitle();
        activity.setTitle(activity.listFragment.getTitleText());
        activity.supportInvalidateOptionsMenu();
        if(activity.pendingOpenRunnables.size() > 0)
        {
            // Run the queued tasks from a copy so they may queue new ones
            ArrayList arraylist = (ArrayList)activity.pendingOpenRunnables.clone();
            // The queue is emptied before any task runs. If a task throws, the remaining tasks are
            // lost, not kept.
            activity.pendingOpenRunnables.clear();
            Runnable runnable;
            for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); runnable.run())
                runnable = (Runnable)iterator.next();

        }
        activity.onPanelOpenHandled();
    }

    public final void onPanelSlide(View view, float f)
    {
        // Counts slide callbacks since the last open or close. It resets to 0 in both handlers.
        slideCount = 1 + slideCount;
        // Offsets 0 and 1 are the two end positions. Anything in between counts as still sliding.
        if(f == 0.0F || f == 1.0F)
            activity.listFragment.onSlideSettled();
        else
            activity.listFragment.onSlideInProgress();
    }
}
