package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;

/**
 * LRU cache holding up to 5 fragments. When a fragment is evicted or replaced by a different
 * one, it is removed in the adapter's current fragment transaction.
 */
final class FragmentCache extends LruCache<String, Fragment> {

    // Manager that the transaction will be performed through
    private CachingFragmentPagerAdapter fragmentManager;

    public FragmentCache(CachingFragmentPagerAdapter adapter) {
        // Capacity 5 counts fragments, since each entry has size 1.
        super(5);
        fragmentManager = adapter;
    }

    @Override
    protected final void entryRemoved(boolean evicted, String key, Fragment oldValue, Fragment newValue) {
        // Removes on eviction or when replaced by a different fragment. An explicit remove, or
        // putting the same fragment back, leaves it attached. mCurTransaction must be open when
        // this runs.
        if (evicted || (newValue != null && oldValue != newValue)) {
            fragmentManager.mCurTransaction.remove(oldValue);
        }
    }
}
