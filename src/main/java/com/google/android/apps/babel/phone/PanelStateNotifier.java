/*
 * Deferred pane notification: when run, it calls the activity's panelSlideListener with
 * onPanelOpened or onPanelClosed, passing slidingPaneLayout as the view.
 */
package com.google.android.apps.babel.phone;

// Referenced classes of package com.google.android.apps.babel.phone:
//            BabelHomeActivity

final class PanelStateNotifier
    implements Runnable
{

    private BabelHomeActivity activity;
    /**
     * true replays an open and false replays a close; it is fixed at construction.
     */
    private boolean open;

    PanelStateNotifier(BabelHomeActivity babelhomeactivity, boolean flag)
    {
        activity = babelhomeactivity;
        open = flag;
    }

    public final void run()
    {
        if(open)
            activity.panelSlideListener.onPanelOpened(activity.slidingPaneLayout);
        else
            activity.panelSlideListener.onPanelClosed(activity.slidingPaneLayout);
    }
}
