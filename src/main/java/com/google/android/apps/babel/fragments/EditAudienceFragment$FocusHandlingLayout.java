/*
 * Moves key focus between the six participant tiles of the header, which form two rows of three,
 * and hands focus to the enclosing list when moving down leaves the grid. onKeyDown looks up the
 * tile's neighbour in a static table keyed by view id, focuses that tile through a shared ancestor
 * and resets the list selection.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.apps.babel.views.EsListView;
import com.google.android.apps.babel.views.ProportionalFrameLayout;

public class EditAudienceFragment$FocusHandlingLayout extends ProportionalFrameLayout
{
  // Per view id: indexes of the neighbours to the left, right, above and below, -1 for none.
  private static final SparseArray<int[]> focusMap = new SparseArray<int[]>();

  /**
   * Indexes 0 to 2 form the top row and 3 to 5 the bottom row: tile 4, for example, has 3 on its
   * left, 5 on its right, 1 above and nothing below.
   */
  static
  {
    focusMap.put(EditAudienceFragment.PARTICIPANT_VIEW_IDS[0], new int[] { -1, 1, -1, 3 });
    focusMap.put(EditAudienceFragment.PARTICIPANT_VIEW_IDS[1], new int[] { 0, 2, -1, 4 });
    focusMap.put(EditAudienceFragment.PARTICIPANT_VIEW_IDS[2], new int[] { 1, -1, -1, 5 });
    focusMap.put(EditAudienceFragment.PARTICIPANT_VIEW_IDS[3], new int[] { -1, 4, 0, -1 });
    focusMap.put(EditAudienceFragment.PARTICIPANT_VIEW_IDS[4], new int[] { 3, 5, 1, -1 });
    focusMap.put(EditAudienceFragment.PARTICIPANT_VIEW_IDS[5], new int[] { 4, -1, 2, -1 });
  }

  public EditAudienceFragment$FocusHandlingLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    int target = -1;
    int id = getId();
    EsListView esListView = null;
    // Finds the nearest EsListView ancestor and leaves esListView null when there is none.
    for (ViewGroup parent = (ViewGroup)getParent(); parent != null; parent = (ViewGroup)parent.getParent())
    {
      if (parent instanceof EsListView)
      {
        esListView = (EsListView)parent;
        break;
      }
    }
    // Key codes 19, 20, 21 and 22 read the above, below, left and right entries; any other key
    // keeps target at -1.
    switch (keyCode)
    {
    case 19:
      target = focusMap.get(id)[2];
      break;
    case 20:
      target = focusMap.get(id)[3];
      break;
    case 21:
      target = focusMap.get(id)[0];
      break;
    case 22:
      target = focusMap.get(id)[1];
      break;
    default:
      break;
    }
    // The target tile is looked up from the ancestor three levels up, which must contain all six
    // tiles.
    if (target >= 0)
    {
      ((ViewGroup)getParent().getParent().getParent()).findViewById(EditAudienceFragment.PARTICIPANT_VIEW_IDS[target]).requestFocus();
      esListView.setSelection(0);
      return true;
    }
    // Down from a tile with no lower neighbour moves focus into the list itself and selects
    // position 2.
    if ((keyCode == 20) && (esListView != null))
    {
      esListView.requestFocus();
      esListView.setSelection(2);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public EditAudienceFragment$FocusHandlingLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public EditAudienceFragment$FocusHandlingLayout(Context context)
  {
    super(context);
  }
}
