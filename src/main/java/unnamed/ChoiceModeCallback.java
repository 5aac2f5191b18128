/*
 * Relays the platform list's multi-choice action-mode callbacks to owner.callback, passing the
 * owner in place of the platform ActionMode. The live mode is stored in owner.actionMode when it
 * is created. It is cleared on destroy only after the callback runs, so it is still set while the
 * callback's onDestroyActionMode executes.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

final class ChoiceModeCallback implements AbsListView.MultiChoiceModeListener {

  private MultiChoiceActionMode owner;

  ChoiceModeCallback(MultiChoiceActionMode owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    owner.actionMode = mode;
    return owner.callback.onCreateActionMode(owner, menu);
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return owner.callback.onPrepareActionMode(owner, menu);
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return owner.callback.onMenuItemSelected(item);
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
    owner.callback.onDestroyActionMode();
    owner.actionMode = null;
  }

  @Override
  public final void onItemCheckedStateChanged(
      ActionMode mode, int position, long id, boolean checked) {
    owner.callback.onItemChecked(owner, position, checked);
  }

}
