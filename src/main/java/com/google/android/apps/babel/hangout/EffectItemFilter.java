package com.google.android.apps.babel.hangout;

/**
 * Decides which items of an effects picker are left out, by the item's tag.
 */
interface EffectItemFilter
{
  /**
   * True to leave the item out.
   */
  boolean accept(Object paramObject);
}
