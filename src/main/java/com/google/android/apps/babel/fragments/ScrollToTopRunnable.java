/*
 * Selects the first row of the audience list, but only when the list view exists and holds at
 * least one row.
 */
package com.google.android.apps.babel.fragments;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            EditAudienceFragment

final class ScrollToTopRunnable
    implements Runnable
{

    private EditAudienceFragment fragment;

    ScrollToTopRunnable(EditAudienceFragment editaudiencefragment)
    {
        fragment = editaudiencefragment;
    }

    @Override
    public final void run()
    {
        if(fragment.listView != null && fragment.listView.getCount() > 0)
            fragment.listView.setSelection(0);
    }
}
