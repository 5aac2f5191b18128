/*
 * Supplies a pager's pages as fragments tagged by container id and position, and records detached
 * fragments in a cache keyed by that tag. instantiateItem and destroyItem queue attach, add or
 * detach steps into one shared transaction. That transaction is begun lazily and committed only in
 * finishUpdate, so pages change only after finishUpdate runs. setPrimaryItem keeps menus visible
 * for the current page alone, and no pager state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LruCache;
import android.support.v4.view.PagerAdapter;
import android.view.View;

public abstract class CachingFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    private LruCache<String, Fragment> fragmentCache;

    public CachingFragmentPagerAdapter(FragmentManager fragmentmanager) {
        super();
        
        fragmentCache = new FragmentCache(this);

        mFragmentManager = fragmentmanager;
    }

    public abstract Fragment getItem(int j);

    @Override
    public void startUpdate(View view) {
    }

    @Override
	public Object instantiateItem(View view, int position) {
		if (mCurTransaction == null) {
			mCurTransaction = mFragmentManager.beginTransaction();
		}

		// Do we already have this fragment?
		final String name = makeFragmentTag(view.getId(), position);
		// Dropping the tag from the cache here means only pages that are currently detached stay
		// cached.
		fragmentCache.remove(name);
		Fragment fragment = mFragmentManager.findFragmentByTag(name);
		// A fragment detached earlier is still held by the manager under its tag, so it is
		// reattached rather than rebuilt by getItem.
		if (fragment != null) {
			mCurTransaction.attach(fragment);
		} else {
			fragment = getItem(position);
			if (fragment == null)
				return null;
			mCurTransaction.add(view.getId(), fragment, 
					makeFragmentTag(view.getId(), position));
		}
		// Pages start with menus hidden, and setPrimaryItem turns on only the current one.
		if (fragment != mCurrentPrimaryItem) {
			fragment.setMenuVisibility(false);
		}

		return fragment;
	}

    @Override
    public void destroyItem(View view, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        Fragment fragment = (Fragment) object;
        String name = fragment.getTag();
        // An untagged fragment falls back to the computed tag; container id 5 at position 2 gives
        // android:switcher:5:2.
        if (name == null) {
            name = makeFragmentTag(view.getId(), position);
        }
        fragmentCache.put(name, fragment);
        mCurTransaction.detach(fragment);
    }

	@Override
    public void setPrimaryItem(View view, int i, Object obj) {
        Fragment fragment = (Fragment) obj;

        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null)
                mCurrentPrimaryItem.setMenuVisibility(false);
            if (fragment != null)
                fragment.setMenuVisibility(true);
            mCurrentPrimaryItem = fragment;
        }
        
    }

    @Override
    public void finishUpdate(View view) {
        if (mCurTransaction != null) {
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            // Runs the committed steps at once, so the pages are attached before the next
            // instantiateItem looks them up by tag.
            mFragmentManager.executePendingTransactions();
        }
    }

    protected String makeFragmentTag(int viewId, int i) {
        return "android:switcher:" + viewId + ":" + i;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
    	View fragmentView = ((Fragment) obj).getView();
    	// The view belongs to the fragment if the fragment's view is the view itself or one of its ancestors
    	for (Object v = view; v instanceof View; v = ((View) v)
    			.getParent()) {
    		if (v == fragmentView) {
    			return true;
    		}
    	}

    	return false;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader) {
    }
}
