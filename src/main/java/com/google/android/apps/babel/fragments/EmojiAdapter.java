/*
 * Adapter over a resource array of hexadecimal code points; getItem turns a position into an emoji
 * object through ComposeTextSpanHandler. Instances come from create, which loads the array; the
 * plain constructor leaves it null.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.views.ComposeTextSpanHandler;
import com.google.android.videochat.util.Preconditions;

public final class EmojiAdapter extends BaseAdapter
{
  private TypedArray iconArray = null;

  public static EmojiAdapter create(Context paramContext)
  {
    EmojiAdapter localEmojiAdapter = new EmojiAdapter();
    localEmojiAdapter.iconArray = paramContext.getResources().obtainTypedArray(R.array.mood_emoji_list);
    return localEmojiAdapter;
  }

  @Override
  public final boolean areAllItemsEnabled()
  {
    // Returning false makes list views ask isEnabled for each position.
    return false;
  }

  // Entries of the array are hexadecimal code points
  public final int getCodePointAt(int paramInt)
  {
    // The index must lie between 0 and getCount() - 1. Parsing "1F60A" in base 16 gives 128522,
    // and a non-hex entry throws NumberFormatException.
    Preconditions.assertTrue(paramInt >= 0);
    Preconditions.assertTrue(paramInt < getCount());
    return Integer.parseInt(this.iconArray.getString(paramInt), 16);
  }

  @Override
  public final int getCount()
  {
    return this.iconArray.length();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    // Positions outside the array map to a fixed fallback code point instead of failing.
    int i = (paramInt >= 0) && (paramInt < getCount()) ? getCodePointAt(paramInt) : 8194;
    return ComposeTextSpanHandler.getInstance().getEmoji(i);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return 0L;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    return null;
  }

  @Override
  public final boolean isEnabled(int paramInt)
  {
    // Only the upper bound is checked, so any position below the count reports as enabled.
    return paramInt < getCount();
  }
}
