// Stand-in for appcompat-v7's internal MenuItemImpl under its shrunk name: am is
// setExclusiveCheckable. The app never creates one; the support menu inflater only tests for it.
package android.support.v7.internal.view.menu;

public abstract class r implements android.view.MenuItem {
    private boolean mExclusiveCheckable;

    public void am(boolean exclusive) {
        mExclusiveCheckable = exclusive;
    }
}
