package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Listener for events from action mode.
 */
public interface ActionModeListener {
  boolean onCreateActionMode(ActionModeHost actionMode, Menu menu);

  boolean onPrepareActionMode(ActionModeHost actionMode, Menu menu);

  /**
   * Called when the item with the given id changes its checked state.
   */
  void onItemChecked(ActionModeHost actionMode, int id, boolean checked);

  boolean onMenuItemSelected(MenuItem item);

  void onDestroyActionMode();
}
