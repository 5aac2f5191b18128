package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Pager adapter with one page per cursor row; getItem(Cursor, int) builds the page's fragment
 * with the cursor moved to that row.
 */
public abstract class CursorFragmentAdapter extends CachingFragmentPagerAdapter {

    protected final Context mContext;
    protected Cursor mCursor;

    public CursorFragmentAdapter(Context context, FragmentManager fm, Cursor cursor) {
        super(fm);
        mContext = context;
        mCursor = cursor;
    }

    public abstract Fragment getItem(Cursor cursor, int position);

    @Override
    public Fragment getItem(int position) {
        if (mCursor != null && mCursor.moveToPosition(position)) {
            return getItem(mCursor, position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * Shows the rows of newCursor and returns the cursor it replaces, which the caller closes if
     * it owns it; the same cursor again changes nothing and returns null.
     */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        mCursor = newCursor;
        notifyDataSetChanged();
        return oldCursor;
    }
}
