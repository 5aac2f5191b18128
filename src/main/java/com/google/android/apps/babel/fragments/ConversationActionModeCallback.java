/*
 * Drives multi-select on the conversation list. Checking or unchecking a row updates the list's
 * checked positions, ends the mode when no row is left checked, and invalidates the mode.
 * Invalidating reruns the menu preparation, which reads the checked rows' cursors and shows only
 * the context actions that fit the whole selection. The fragment's actionMode field holds the
 * active mode from creation until destruction, and a chosen action is passed to the fragment
 * together with the checked ids.
 */
package com.google.android.apps.babel.fragments;

import android.database.Cursor;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.listui.SwipeableListView;
import com.google.android.videochat.util.AndroidCompat;

import unnamed.ActionModeListener;
import unnamed.MultiChoiceActionMode;

final class ConversationActionModeCallback
    implements ActionModeListener
{
    /**
     * Created only on Honeycomb or later and null otherwise.
     */
    private final MultiChoiceActionMode actionMode;
    private ConversationListFragment fragment;

    public ConversationActionModeCallback(ConversationListFragment listFragment)
    {
        this.fragment = listFragment;
        if (AndroidCompat.isHoneycombOrLater())
            this.actionMode = new MultiChoiceActionMode(this);
        else
            this.actionMode = null;
    }

    public final AbsListView.MultiChoiceModeListener getMultiChoiceListener()
    {
        return this.actionMode.getMultiChoiceListener();
    }

    @Override
    public final void onDestroyActionMode()
    {
        this.fragment.actionMode = null;
    }

    @Override
    public final void onItemChecked(MultiChoiceActionMode mode, int position, boolean checked)
    {
        // The new state is written into the list's own checked array before counting, so the count
        // already includes this change.
        SparseBooleanArray checkedPositions = ((SwipeableListView)this.fragment.listView).getCheckedItemPositions();
        checkedPositions.put(position, checked);
        int size = checkedPositions.size();
        int checkedCount = 0;
        // An unchecked position can stay in the array with a false value, so only true entries are
        // counted.
        for (int j = 0; j < size; j++)
            if (checkedPositions.valueAt(j))
                checkedCount++;
        // Leave the action mode once nothing is checked any more
        if (checkedCount == 0)
            this.fragment.actionMode.finish();
        // Invalidating reruns onPrepareActionMode, which refreshes the count in the title and the
        // visible actions.
        mode.invalidate();
    }

    @Override
    public final boolean onCreateActionMode(MultiChoiceActionMode mode, Menu menu)
    {
        // Stored so that onItemChecked can finish the mode; onDestroyActionMode clears it again.
        this.fragment.actionMode = mode;
        this.fragment.getActivity().getMenuInflater().inflate(2131886084, menu);
        return true;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item)
    {
        long[] checkedIds = ((SwipeableListView)this.fragment.listView).getCheckedItemIds();
        // With nothing checked the click is ignored, but it still counts as handled.
        if (checkedIds.length > 0)
            this.fragment.handleContextAction(this.fragment.adapter, item, checkedIds);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(MultiChoiceActionMode mode, Menu menu)
    {
        // Every item starts hidden, and only the six items looked up at the end are shown again,
        // as the selection allows.
        for (int i = 0; i < menu.size(); i++)
            menu.getItem(i).setVisible(false);
        boolean anyType10 = false;
        boolean allStatusTwo = true;
        boolean lastNotState2 = true;
        boolean allStatusOneOrFlagged = true;
        boolean hasSpecialItem = false;
        SwipeableListView listView = (SwipeableListView)this.fragment.listView;
        SparseBooleanArray checkedPositions = listView.getCheckedItemPositions();
        int size = checkedPositions.size();
        // Counts rows without header and footer views. Checked keys are list positions, so the
        // header count is subtracted before the adapter is asked for an item.
        int itemCount = listView.getAdapter().getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
        boolean allFlagged = true;
        boolean lastState2;
        int checkedCount;
        boolean anyOtherType;
        if (itemCount > 0)
        {
            int headerViewsCount = listView.getHeaderViewsCount();
            checkedCount = 0;
            lastState2 = true;
            anyType10 = false;
            anyOtherType = false;
            // Collect the properties of the checked conversations
            for (int i = 0; i < size; i++)
                if (checkedPositions.valueAt(i))
                {
                    checkedCount++;
                    Object item = listView.getAdapter().getItem(checkedPositions.keyAt(i) - headerViewsCount);
                    if (item instanceof Cursor)
                    {
                        Cursor cursor = (Cursor)item;
                        if (cursor != null)
                        {
                            // Column 3 gives a status, column 2 a type compared with 10, and
                            // column 38 a flag value compared with 4. A flagged row fails the
                            // all-status-2 test but passes the status-1 test.
                            long status = cursor.getLong(3);
                            boolean isType10 = cursor.getInt(2) == 10;
                            boolean isFlagged = cursor.getInt(38) == 4;
                            if (!isFlagged)
                                allFlagged = false;
                            if ((status != 2L) || isFlagged)
                                allStatusTwo = false;
                            if ((status != 1L) && !isFlagged)
                                allStatusOneOrFlagged = false;
                            if (isType10)
                                anyType10 = true;
                            else
                                anyOtherType = true;
                            // Overwritten for each row, so it reflects the last checked row
                            // visited. Keys are visited in ascending position: with rows 3 and 5
                            // checked, row 5 decides.
                            lastState2 = cursor.getInt(15) == 2;
                            lastNotState2 = !lastState2;
                            int itemViewType = ((ConversationListAdapter)this.fragment.adapter).getItemViewType(cursor.getPosition());
                            // A checked row of view type 1 or 2 in the conversation adapter hides
                            // all six actions below.
                            if ((itemViewType == 1) || (itemViewType == 2))
                                hasSpecialItem = true;
                        }
                    }
                }
        }
        else
        {
            allStatusOneOrFlagged = true;
            hasSpecialItem = false;
            checkedCount = 0;
            lastState2 = true;
            lastNotState2 = true;
            anyOtherType = false;
        }
        boolean showOtherTypeItem = anyOtherType && !hasSpecialItem;
        boolean showType10Item = anyType10 && !hasSpecialItem;
        boolean showNotState2Item = lastNotState2 && !hasSpecialItem;
        boolean showState2Item = lastState2 && !hasSpecialItem;
        boolean showStatusTwoItem = allStatusTwo && !hasSpecialItem;
        // Needs every checked row at status 1 or flagged, and allows more than one row only if all
        // rows are flagged. For example, one unflagged status-1 row plus one flagged row gives
        // false.
        boolean showStatusOneItem = (allStatusOneOrFlagged && !((checkedCount > 1) && !allFlagged)) && !hasSpecialItem;
        // The title shows the number of checked rows, for example 3 when three conversations are
        // selected.
        mode.setTitle(this.fragment.getResources().getString(R.string.conversations_selected, new Object[] { Integer.valueOf(checkedCount) }));
        menu.findItem(2131296739).setVisible(showNotState2Item);
        menu.findItem(2131296740).setVisible(showState2Item);
        menu.findItem(2131296756).setVisible(showStatusTwoItem);
        menu.findItem(2131296754).setVisible(showOtherTypeItem);
        menu.findItem(2131296755).setVisible(showType10Item);
        menu.findItem(2131296741).setVisible(showStatusOneItem);
        return false;
    }
}
