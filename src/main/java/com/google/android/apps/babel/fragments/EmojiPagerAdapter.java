/*
 * Pages the emoji picker across six categories. Page 0 holds the recent emoji. Each page is
 * inflated, given an adapter from EmojiGridAdapter.create and an EmojiPickerListener that share
 * one RecentEmojiManager, and its grid is stored by position in a SparseArray. setPrimaryItem uses
 * that array to change the paused flag on the outgoing and incoming grids. destroyItem clears a
 * grid's cache and drops it from the array, so only live pages are tracked.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.EmojiGridView;
import com.google.android.apps.babel.views.ScrollViewWithNotifier;

final class EmojiPagerAdapter extends PagerAdapter
{
  private final TextCallback eventHandler;
  private final RecentEmojiManager emojiCache;
  private final SparseArray<EmojiGridView> gridViews;
  /**
   * Position of the current primary page. It is -1 before the first call, so the first
   * setPrimaryItem always proceeds.
   */
  private int selectedPage;

  public EmojiPagerAdapter(Context context, TextCallback eventHandler)
  {
    this.eventHandler = eventHandler;
    this.emojiCache = new RecentEmojiManager(context);
    this.gridViews = new SparseArray<EmojiGridView>();
    this.selectedPage = -1;
  }

  @Override
  public final int getCount()
  {
    // Fixed page count, so positions 0 to 5 reach EmojiGridAdapter.create as categories.
    return 6;
  }

  @Override
  public final boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }

  @Override
  public final void setPrimaryItem(ViewGroup container, int position, Object object)
  {
    // ViewPager calls this on every layout pass, so repeated calls for the same page return early.
    if (this.selectedPage == position)
      return;
    // On the first call, get(-1) returns null, so no earlier grid is touched.
    EmojiGridView previousGrid = this.gridViews.get(this.selectedPage);
    this.selectedPage = position;
    if (previousGrid != null)
      previousGrid.setPaused(false);
    EmojiGridView currentGrid = this.gridViews.get(position);
    if (currentGrid != null)
      currentGrid.setPaused(true);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position)
  {
    long startTime = SystemClock.elapsedRealtime();
    // attachToRoot is false so that the page is added explicitly below and returned as the key
    // object. isViewFromObject relies on that identity.
    View page = ((LayoutInflater)container.getContext().getSystemService("layout_inflater")).inflate(2130968659, container, false);
    EmojiGridView gridView = (EmojiGridView)page.findViewById(2131296539);
    EmojiGridAdapter adapter = EmojiGridAdapter.create(container.getContext(), position, this.emojiCache, page);
    gridView.setAdapter(adapter);
    TextCallback callback = this.eventHandler;
    RecentEmojiManager recentEmojiManager = this.emojiCache;
    gridView.setListener(new EmojiPickerListener(position, callback, adapter, recentEmojiManager));
    gridView.setScrollView((ScrollViewWithNotifier)page.findViewById(2131296538));
    container.addView(page);
    if (BabelLog.isLoggable("Babel", Log.DEBUG))
    {
      long endTime = SystemClock.elapsedRealtime();
      BabelLog.debug("Babel", "Emoji: Category Adapter instantiateItem @" + endTime + " took: " + (endTime - startTime) + " Adapter has " + adapter.getCount() + " items.");
    }
    // Stored so that setPrimaryItem and destroyItem can reach this grid by position.
    this.gridViews.put(position, gridView);
    return page;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    EmojiGridView gridView = this.gridViews.get(position);
    if (gridView != null)
    {
      gridView.clearCache();
      this.gridViews.remove(position);
    }
    // The page view is removed even when no grid was stored for the position.
    container.removeView((View)object);
  }
}
