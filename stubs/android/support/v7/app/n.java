// Stand-in for appcompat-v7's ActionBar.OnNavigationListener under its shrunk name: eQ is
// onNavigationItemSelected with the item position.
package android.support.v7.app;

public interface n {
    boolean eQ(int itemPosition);
}
