/*
 * Base adapter for one emoji grid page. Subclasses supply the item count and the code at each
 * position, and create() picks the subclass by category: category 0 gets a SuggestionListAdapter
 * over the recent emoji, and any other category gets an EmojiCategoryAdapter. getItem maps a
 * position's code through ComposeTextSpanHandler to a resource id, or to null.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.android.apps.babel.views.ComposeTextSpanHandler;

public abstract class EmojiGridAdapter extends BaseAdapter
{
  /**
   * Set by create(), and -1 until then.
   */
  private int category = -1;

  protected abstract int getSpecialCount();

  protected abstract int getSpecialPosition(int position);

  public static EmojiGridAdapter create(Context context, int category, RecentEmojiManager recentEmojiManager, View view)
  {
    EmojiGridAdapter adapter;
    if (category == 0)
    {
      // With no recent emoji, the grid is hidden and a placeholder image is shown instead.
      if (recentEmojiManager.getRecent().size() == 0)
      {
        view.findViewById(2131296538).setVisibility(View.GONE);
        ViewGroup placeholderGroup = (ViewGroup)view.findViewById(2131296540);
        ImageView placeholderImage = new ImageView(placeholderGroup.getContext());
        placeholderImage.setImageResource(2130838824);
        placeholderGroup.addView(placeholderImage, 0);
        placeholderGroup.setVisibility(View.VISIBLE);
      }
      else
      {
        // When recent emoji exist, the adapter gets a null view instead of the page.
        view = null;
      }
      adapter = new SuggestionListAdapter(recentEmojiManager, view);
    }
    else
    {
      adapter = new EmojiCategoryAdapter(context, category);
    }
    adapter.category = category;
    return adapter;
  }

  @Override
  public boolean areAllItemsEnabled()
  {
    return false;
  }

  @Override
  public int getCount()
  {
    return getSpecialCount();
  }

  @Override
  public Object getItem(int position)
  {
    // Positions at or past getSpecialCount use this fixed code. With a count of 10, position 12
    // looks up 8194, while position 3 looks up getSpecialPosition(3).
    int code = 8194;
    if (position < getSpecialCount())
      code = getSpecialPosition(position);
    int resourceId = ComposeTextSpanHandler.getInstance().getResourceId(code);
    Integer item;
    // A negative id from the handler means there is no resource, and null is returned.
    if (resourceId < 0)
      item = null;
    else
      item = Integer.valueOf(resourceId);
    return item;
  }

  @Override
  public long getItemId(int position)
  {
    // Every item reports id 0.
    return 0L;
  }

  @Override
  public boolean isEnabled(int position)
  {
    // Positions past the count are disabled, which is consistent with areAllItemsEnabled returning
    // false.
    return position < getSpecialCount();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    return null;
  }
}
