/*
 * Abstract base that holds a ToastView and leaves subclasses to fill in an avatar view and a text
 * view through bindViews.
 */
package com.google.android.apps.babel.hangout;

import android.widget.TextView;

import com.google.android.apps.babel.views.AvatarView;

abstract class AvatarBinder
{
  private ToastView view;

  AvatarBinder(ToastView paramToastView)
  {
    this(paramToastView, (byte)0);
  }

  private AvatarBinder(ToastView paramToastView, byte paramByte)
  {
    this.view = paramToastView;
  }

  abstract void bindViews(AvatarView paramAvatarView, TextView paramTextView);
}
