/*
 * Inflates a fixed placeholder layout. On entry it loads a framework animation, takes its duration
 * from an integer resource and attaches an EmojiEmptyRemoveListener built with this fragment. Exit
 * animations come from the default Fragment behavior.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class EmojiEmptyFragment extends Fragment
{
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim)
  {
    Animation animation;
    if (enter)
    {
      animation = AnimationUtils.loadAnimation(getActivity(), 17432576);
      animation.setDuration(getActivity().getResources().getInteger(2131558416));
      animation.setAnimationListener(new EmojiEmptyRemoveListener(this));
    }
    else
    {
      // Every non-entering case returns whatever the base Fragment supplies.
      animation = super.onCreateAnimation(transit, enter, nextAnim);
    }
    return animation;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(2130968657, container, false);
  }
}
