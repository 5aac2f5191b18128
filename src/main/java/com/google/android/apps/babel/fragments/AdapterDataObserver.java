/*
 * Forwards change and invalidation events from whatever this observer is registered on to the
 * PartitionedAdapter. That adapter's own observers are then told to re-read it.
 */
package com.google.android.apps.babel.fragments;

import android.database.DataSetObserver;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            PartitionedAdapter

final class AdapterDataObserver extends DataSetObserver
{

    private PartitionedAdapter adapter;

    AdapterDataObserver(PartitionedAdapter partitionedadapter)
    {
        this(partitionedadapter, (byte)0);
    }

    /**
     * The byte argument is ignored; the package constructor passes 0 for it.
     */
    private AdapterDataObserver(PartitionedAdapter partitionedadapter, byte byte0)
    {
        super();
        adapter = partitionedadapter;
    }

    @Override
    public final void onChanged()
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated()
    {
        adapter.notifyDataSetInvalidated();
    }
}
