// Stand-in for appcompat-v7's android.support.v7.app.ActionBar: the members the app calls, handed
// on to the platform action bar.
package android.support.v7.app;

import android.content.Context;
import android.widget.SpinnerAdapter;

/**
 * Concrete here, forwarding each call to the wrapped platform bar, whereas appcompat's ActionBar
 * is abstract.
 */
public class ActionBar {
    public static final int NAVIGATION_MODE_STANDARD = android.app.ActionBar.NAVIGATION_MODE_STANDARD;
    public static final int NAVIGATION_MODE_LIST = android.app.ActionBar.NAVIGATION_MODE_LIST;

    private final android.app.ActionBar mBar;

    ActionBar(android.app.ActionBar bar) {
        mBar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        mBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayOptions(int options, int mask) {
        mBar.setDisplayOptions(options, mask);
    }

    public void setTitle(CharSequence title) {
        mBar.setTitle(title);
    }

    public void setTitle(int resId) {
        mBar.setTitle(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        mBar.setSubtitle(subtitle);
    }

    public Context getThemedContext() {
        return mBar.getThemedContext();
    }

    public int getHeight() {
        return mBar.getHeight();
    }

    public int getNavigationMode() {
        return mBar.getNavigationMode();
    }

    public void setNavigationMode(int mode) {
        mBar.setNavigationMode(mode);
    }

    public void setSelectedNavigationItem(int position) {
        mBar.setSelectedNavigationItem(position);
    }

    public void setListNavigationCallbacks(SpinnerAdapter adapter, final n callback) {
        mBar.setListNavigationCallbacks(adapter, new android.app.ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                // The platform listener's itemId is dropped and only the position is passed on,
                // while appcompat's listener receives both position and id.
                return callback.eQ(itemPosition);
            }
        });
    }
}
