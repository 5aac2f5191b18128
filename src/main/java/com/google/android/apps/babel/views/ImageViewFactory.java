/*
 * Supplies child views to a ViewSwitcher: each makeView call creates a new ImageView that fits its
 * image centered and uses the layout params given at construction.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

final class ImageViewFactory
  implements ViewSwitcher.ViewFactory
{
  private Context context;
  private FrameLayout.LayoutParams layoutParams;

  ImageViewFactory(Context context, FrameLayout.LayoutParams layoutParams)
  {
    this.context = context;
    this.layoutParams = layoutParams;
  }

  public final View makeView()
  {
    ImageView imageView = new ImageView(this.context);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // Every view made gets the same LayoutParams object, so a change to it affects all of them.
    imageView.setLayoutParams(this.layoutParams);
    return imageView;
  }
}
