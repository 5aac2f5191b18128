/*
 * Clears the layout transition on the owner's container, so later layout changes there are not
 * animated.
 */
package com.google.android.apps.babel.fragments;

final class LayoutTransitionClearer
  implements Runnable
{
  private LayoutTransitionCallback owner;

  LayoutTransitionClearer(LayoutTransitionCallback owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    this.owner.container.setLayoutTransition(null);
  }
}
