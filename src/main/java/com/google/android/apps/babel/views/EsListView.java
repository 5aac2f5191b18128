/*
 * A ListView that can take its theme from a "theme" attribute in the layout and that rebuilds fast
 * scrolling on demand. Before Honeycomb it also registers its own data observer on each adapter.
 * An array index error thrown during touch handling is swallowed before Ice Cream Sandwich and
 * rethrown on later versions.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.videochat.util.AndroidCompat;

public class EsListView
  extends ListView
{
  private final DataSetObserver dataObserver = new ListDataObserver(this);


  public EsListView(Context context)
  {
    super(context);
  }


  public EsListView(Context context, AttributeSet attrs)
  {
    super(wrapContext(context, attrs), attrs);
  }


  public EsListView(Context context, AttributeSet attrs, int defStyle)
  {
    super(wrapContext(context, attrs), attrs, defStyle);
  }


  private static Context wrapContext(Context context, AttributeSet attrs)
  {
    if (attrs != null)
    {
      // The null namespace reads a plain "theme" attribute. A missing value gives 0 and leaves the
      // context unwrapped.
      int themeid = attrs.getAttributeResourceValue(null, "theme", 0);
      if (themeid != 0) context = new ContextThemeWrapper(context, themeid);
    }
    return context;
  }


  @Override
  public void setAdapter(ListAdapter adapter)
  {
    if (AndroidCompat.isHoneycombOrLater())
    {
      super.setAdapter(adapter);
    }
    else
    {
      // Before Honeycomb the observer is moved from the old adapter to the new one before the
      // superclass swaps them.
      ListAdapter oldAdapter = getAdapter();
      if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(this.dataObserver);
      if (adapter != null) adapter.registerDataSetObserver(this.dataObserver);
      super.setAdapter(adapter);
    }
  }


  protected final void refreshFastScroll()
  {
    if (isFastScrollEnabled())
    {
      // Turning fast scroll off and on recreates the scroller, and the size call lays it out at
      // the current size without a real size change.
      setFastScrollEnabled(false);
      setFastScrollEnabled(true);
      int w = getWidth();
      int h = getHeight();
      onSizeChanged(w, h, w, h);
    }
  }


  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    boolean ret = false;
    try
    {
      ret = super.onTouchEvent(event);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      if (AndroidCompat.isIceCreamSandwichOrLater()) throw e;
      ret = true;
    }
    return ret;
  }
}
