/*
 * Keeps BabelHomeActivity in step with its sliding pane. On close, each visible detail fragment
 * (conversation, invitation or audience editor) is told, and the last one found gets action bar
 * focus. On open, the conversation list takes focus and the tasks queued in pendingRunnables run.
 * Both callbacks first cancel pendingOpenRunnable on mHandler and reset slideCount, and during a
 * slide the list pauses loading until the pane settles at either end.
 */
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

    /**
     * Counts onPanelSlide calls since the last open or close; both of those reset it to 0.
     */
    private int slideCount;
    private BabelHomeActivity activity;

    HomePanelSlideListener(BabelHomeActivity babelhomeactivity)
    {
        // The byte argument only selects the private constructor, and its value is ignored.
        this(babelhomeactivity, (byte)0);
    }

    private HomePanelSlideListener(BabelHomeActivity babelhomeactivity, byte byte0)
    {
        activity = babelhomeactivity;
    }

    public final void onPanelClosed(View view)
    {
        BabelHomeActivity.addDebugTrace("onPaneClosed");
        // Drops any queued pendingOpenRunnable so it does not fire after the pane has already
        // settled.
        activity.mHandler.removeCallbacks(((Runnable) (activity.pendingOpenRunnable)));
        slideCount = 0;
        // The up arrow shows only when the layout is slideable, that is, when its panes overlap
        // rather than sit side by side.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(activity.slidingPaneLayout.isSlideable());
        // If several detail fragments are showing, each is notified, but focus goes to the last
        // one checked: audience editor over invitation over conversation. It stays null if none is
        // showing.
        EsFragment esfragment = null;
        if(activity.mConversationFragment != null && !activity.mConversationFragment.isHidden())
        {
            activity.mConversationFragment.panelClosed(view);
            esfragment = activity.mConversationFragment;
        }
        if(activity.invitationFragment != null && !activity.invitationFragment.isHidden())
        {
            activity.invitationFragment.panelClosed(view);
            esfragment = activity.invitationFragment;
        }
        if(activity.uberEditAudienceFragment != null && !activity.uberEditAudienceFragment.isHidden())
        {
            activity.uberEditAudienceFragment.panelClosed(view);
            esfragment = activity.uberEditAudienceFragment;
        }
        // The list is refreshed on every close, whichever detail fragment is showing.
        if(activity.conversationListFragment != null)
            activity.conversationListFragment.refreshList();
        // false marks the closed state; onPanelOpened passes true for the list.
        BabelHomeActivity.focusActionBarFor(activity, esfragment, false);
        activity.supportInvalidateOptionsMenu();
    }

    public final void onPanelOpened(View view)
    {
        BabelHomeActivity.addDebugTrace("onPaneOpened");
        activity.mHandler.removeCallbacks(((Runnable) (activity.pendingOpenRunnable)));
        slideCount = 0;
        // isVisible() is stricter than the !isHidden() test used on close: the fragment must also
        // be added, with its view attached and shown.
        if(activity.mConversationFragment != null && activity.mConversationFragment.isVisible())
            activity.mConversationFragment.onPaneOpened();
        if(activity.invitationFragment != null && activity.invitationFragment.isVisible())
            activity.invitationFragment.panelOpened(view);
        if(activity.uberEditAudienceFragment != null && activity.uberEditAudienceFragment.isVisible())
            activity.uberEditAudienceFragment.panelOpened(view);
        if(activity.conversationListFragment != null)
            activity.conversationListFragment.panelOpened(view);
        BabelHomeActivity.focusActionBarFor(activity, activity.conversationListFragment, true);
        activity.setOptionsMenuEnabled(true);
        activity.conversationListFragment.updateActionBarTitle();
        activity.setTitle(activity.conversationListFragment.getFilterTitle());
        activity.supportInvalidateOptionsMenu();
        if(activity.pendingRunnables.size() > 0)
        {
            // Run the queued tasks from a copy so they may queue new ones
            ArrayList arraylist = (ArrayList)activity.pendingRunnables.clone();
            // Cleared before the copies run, so each queued task runs once per open; tasks queued
            // while they run wait for the next open.
            activity.pendingRunnables.clear();
            Runnable runnable;
            for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); runnable.run())
                runnable = (Runnable)iterator.next();

        }
        activity.checkForGPlusUpgrade();
    }

    public final void onPanelSlide(View view, float f)
    {
        slideCount = 1 + slideCount;
        // The offset runs from 0 to 1. Loading resumes only at either end and pauses in between;
        // for example, 0.5 pauses and 1.0 resumes.
        if(f == 0.0F || f == 1.0F)
            activity.conversationListFragment.resumeLoading();
        else
            activity.conversationListFragment.pauseLoading();
    }
}
