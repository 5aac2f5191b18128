/*
 * On any change in the observed data, asks the EditAudienceFragment to recompute its content state
 * against its current root view. Invalidation keeps the DataSetObserver default.
 */
package com.google.android.apps.babel.fragments;

import android.database.DataSetObserver;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            EditAudienceFragment

final class AudienceDataObserver extends DataSetObserver
{

    private EditAudienceFragment fragment;

    AudienceDataObserver(EditAudienceFragment editaudiencefragment)
    {
        super();
        fragment = editaudiencefragment;
    }

    @Override
    public final void onChanged()
    {
        fragment.updateContentState(fragment.getView());
    }
}
