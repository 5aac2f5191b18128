/*
 * Shows a bitmap as the view's background, optionally animated. Each setImage call first cancels
 * any running animation and stores the new bitmap. With a positive fade-out duration, it starts a
 * fade down to minAlpha with a listener attached and leaves the bitmap in the field. Otherwise it
 * sets the bitmap at once and, when animating, fades it in from minAlpha.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.android.babel.R;

public class FadeImageView
  extends ImageView
{
  /**
   * The image from the last setImage call, stored before any animation starts.
   */
  Bitmap bitmap;

  private int fadeOutDuration;

  private int fadeInDuration;

  private float minAlpha;

  Animation fadeInAnimation;

  Animation fadeOutAnimation;

  private Animation.AnimationListener animationListener;


  public FadeImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FadeImageView, 0, 0);
    try
    {
      // A fade-out duration of 0, the default, skips the fade-out step. The fade-in lasts 250 ms
      // and the minimum alpha is 0.25 unless set otherwise.
      this.fadeOutDuration = a.getInt(0, 0);
      this.fadeInDuration = a.getInt(1, 250);
      this.minAlpha = a.getFloat(2, 0.25F);
    }
    finally
    {
      a.recycle();
    }
    this.fadeInAnimation = new AlphaAnimation(this.minAlpha, 1.0F);
    this.fadeInAnimation.setDuration(this.fadeInDuration);

    this.fadeOutAnimation = new AlphaAnimation(1.0F, this.minAlpha);
    this.fadeOutAnimation.setDuration(this.fadeOutDuration);

    this.animationListener = new FadeImageAnimationListener(this);
  }


  public final void setImage(boolean animate, Bitmap image)
  {
    // The listener is detached before clearing, so it stays attached only to a fade-out started by
    // this call.
    this.fadeOutAnimation.setAnimationListener(null);
    clearAnimation();
    this.bitmap = image;
    // Without animation, the image replaces the background at once.
    if (!animate) setBackgroundDrawable(new BitmapDrawable(image))
    ; else if (this.fadeOutDuration > 0)
    {
      this.fadeOutAnimation.setAnimationListener(this.animationListener);
      startAnimation(this.fadeOutAnimation);
    }
    else
    {
      setBackgroundDrawable(new BitmapDrawable(this.bitmap));
      startAnimation(this.fadeInAnimation);
    }
  }
}
