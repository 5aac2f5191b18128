/*
 * Extends MenuItem with setters that take the support-library ActionProvider and expand listener
 * and return CompatMenuItem. It also redeclares the action-view methods.
 */
package unnamed;

import android.support.v4.view.ActionProvider;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;

/**
 * Menu item that takes support-library action providers and expand listeners.
 */
public interface CompatMenuItem extends MenuItem {

  // 1. Action provider.
  CompatMenuItem setActionProvider(ActionProvider actionProvider);

  /**
   * Named apart from MenuItem's getActionProvider because Java cannot overload a method by return
   * type alone.
   */
  ActionProvider getSupportActionProvider();

  // 2. Expansion.
  CompatMenuItem setOnActionExpandListener(MenuItemCompat.OnActionExpandListener listener);

  // 3. Action view
  @Override
  boolean expandActionView();

  @Override
  boolean collapseActionView();

  @Override
  boolean isActionViewExpanded();

  @Override
  MenuItem setActionView(View view);

  @Override
  MenuItem setActionView(int layoutId);

  @Override
  View getActionView();

  @Override
  void setShowAsAction(int actionEnum);
}
