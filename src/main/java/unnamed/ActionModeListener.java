/*
 * Declares callbacks that get a MultiChoiceActionMode with its Menu at creation and preparation.
 * They also get checked-state changes by id, menu item selections and destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Listener for events from action mode.
 */
public interface ActionModeListener {
  boolean onCreateActionMode(MultiChoiceActionMode actionMode, Menu menu);

  boolean onPrepareActionMode(MultiChoiceActionMode actionMode, Menu menu);

  void onItemChecked(MultiChoiceActionMode actionMode, int id, boolean checked);

  boolean onMenuItemSelected(MenuItem item);

  void onDestroyActionMode();
}
