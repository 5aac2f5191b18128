// Stand-in for appcompat-v7's internal MenuItemWrapperICS: sZ is setExclusiveCheckable(true) on the
// wrapped platform item. The app never creates one; the support menu inflater only tests for it.
package android.support.v7.internal.view.menu;

public abstract class MenuItemWrapperICS implements android.view.MenuItem {
    private boolean mExclusiveCheckable;

    public void sZ() {
        mExclusiveCheckable = true;
    }
}
