// Stand-in for appcompat-v7's android.support.v7.app.ActionBarActivity (not served at 19.x): a
// support-v4 FragmentActivity whose support action bar wraps the platform action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
    private ActionBar mActionBar;

    /** The window's action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        if (mActionBar == null && getActionBar() != null) {
            mActionBar = new ActionBar(getActionBar());
        }
        return mActionBar;
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
