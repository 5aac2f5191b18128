/*
 * A HorizontalScrollView that passes each change of its horizontal scroll position to
 * scrollListener. The participant tray finds this view in its layout and sets the listener.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ParticipantTrayGLArea$HorizontalScrollNotifier extends HorizontalScrollView
{
  ScrollListener scrollListener;

  public ParticipantTrayGLArea$HorizontalScrollNotifier(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  public void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    // Only the new horizontal offset is passed on, and scrollListener must be set before the first
    // scroll event arrives.
    this.scrollListener.onScrolled(paramInt1);
  }
}
